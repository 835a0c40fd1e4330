/*
 * Shows a transaction's confirm screen and sends the transaction on tap. getInstance puts the
 * param into the arguments under "key_param". processData reads it back, fills the from, to,
 * amount and note rows, adds the fee view that suits the contract type, and asks for the account
 * with this fragment as the callback. onRefreshAccountComplete passes the result on to that fee
 * view and fills the fragment's own fee, bandwidth and energy rows. Only then does it enable the
 * go button, which disables itself again before it signs and broadcasts.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalFeeResourceView;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.TransactionFeeResourceView;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.TransactionResourceView;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

import org.tron.api.GrpcAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

/**
 * The confirm screen's content: from, to, amount and note, the fee with the bandwidth and energy
 * it burns, and the button that signs and broadcasts.
 */
public class ConfirmTransferFragment extends BaseConfirmFragment<EmptyPresenter, EmptyModel>
        implements BaseConfirmFragment.AccountCallback {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.ll_energy)
    LinearLayout llEnergy;
    @BindView(R.id.bt_go)
    Button btGo;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_fee_amount_bw)
    TextView tvFeeAmountBw;
    @BindView(R.id.tv_no_bandwidth)
    TextView tvNoBandwidth;
    @BindView(R.id.tv_no_energy)
    TextView tvNoEnergy;
    @BindView(R.id.tv_from_address)
    TextView tvFromAddress;
    @BindView(R.id.rl_from_address)
    RelativeLayout rlFromAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.rl_note)
    RelativeLayout rlNote;
    @BindView(R.id.rl_middle_three)
    ViewGroup serviceChargeLayout;

    /**
     * Read from the arguments in processData; every later step, the fee computation included, uses
     * it.
     */
    private BaseParam param;
    /** The fee view of the transaction's kind. */
    private BaseConfirmFragment.AccountCallback feeView;

    /**
     * processData reads the param back under the same key, so both places must keep "key_param".
     */
    public static ConfirmTransferFragment getInstance(BaseParam param) {
        ConfirmTransferFragment fragment = new ConfirmTransferFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_confirm_transfer;
    }

    @Override
    protected void processData() {
        param = getArguments().getParcelable("key_param");
        tvFromAddress.setText(param.getFromAddress());
        // An empty or null to-address, amount or note hides its row. For the amount, the text view
        // is its own row.
        showOrHide(rlAddress, tvAddress, param.getToAddress());
        showOrHide(tvRealMoney, tvRealMoney, param.getAmount());
        showOrHide(rlNote, tvNote, param.getNote());

        // TransferContract gets the amount-and-fee view, TriggerSmartContract the contract-call
        // view, and every other type the plain fee view. All three are AccountCallbacks and
        // LinearLayouts, so the cast when it is added holds.
        Protocol.Transaction.Contract.ContractType type = param.getTransactionType();
        if (type == Protocol.Transaction.Contract.ContractType.TransferContract) {
            TransactionResourceView view = new TransactionResourceView(mContext, null);
            view.bindData(param);
            feeView = view;
        } else if (type == Protocol.Transaction.Contract.ContractType.TriggerSmartContract) {
            GlobalFeeResourceView view = new GlobalFeeResourceView(mContext, null);
            view.bindData(param);
            feeView = view;
        } else {
            TransactionFeeResourceView view = new TransactionFeeResourceView(mContext, null);
            view.bindData(param);
            feeView = view;
        }
        // feeView is set before refreshAccount is called, because the account callback forwards to
        // it.
        llMiddle.addView((View) feeView);

        // Stays disabled until a successful account refresh has shown the fee.
        btGo.setEnabled(false);
        btGo.setOnClickListener(v -> {
            // Disabled before signing, so a second tap can't start a second sign and broadcast.
            btGo.setEnabled(false);
            signAndBroadcast(mContext, this, param, null);
        });
        refreshAccount(this, param, this);
    }

    private static void showOrHide(View row, TextView text, String value) {
        if (StringTronUtil.isEmpty(value)) {
            row.setVisibility(View.GONE);
        } else {
            text.setText(value);
        }
    }

    /**
     * Runs when the account refresh ends; result false is shown as an unreachable node.
     */
    @Override
    public void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction,
                                         Pair<Protocol.Account, GrpcAPI.AccountResourceMessage> accountAndResource) {
        // A null tvFee means the fragment's views are not bound, so nothing is updated, the fee
        // view included.
        if (tvFee == null) {
            return;
        }
        feeView.onRefreshAccountComplete(result, transaction, accountAndResource);
        // On failure the button stays disabled, so the transaction can't be sent without a fee
        // shown.
        if (!result) {
            tvFee.setText(R.string.node_unreachable);
            return;
        }
        Fee fee = Fee.of(param, transaction, accountAndResource.second);
        tvFee.setText(getString(R.string.balance_placeholder, StringTronUtil.sunToTrx(fee.total())));
        tvFeeAmountBw.setText(getString(R.string.bandwidth_bytes, fee.bandwidth));
        // Example: with bandwidthBurn 0 the no-bandwidth line is hidden; with energy 0 the whole
        // energy row goes.
        tvNoBandwidth.setVisibility(fee.bandwidthBurn > 0 ? View.VISIBLE : View.GONE);
        llEnergy.setVisibility(fee.energy > 0 ? View.VISIBLE : View.GONE);
        // When energy must be burnt, the count goes into the no_energy string; otherwise it goes
        // into the energy_units string.
        tvNoEnergy.setText(fee.energyBurn > 0 ? getString(R.string.no_energy, fee.energy)
                : getString(R.string.energy_units, fee.energy));
        btGo.setEnabled(true);
    }

    /**
     * Only the close id finishes the activity; any other view is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close_one) {
            mContext.finish();
        }
    }
}
