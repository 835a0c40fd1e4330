/*
 * Shows a transaction's total fee and a row each for burnt bandwidth, burnt energy and the account
 * activation fee. Each row is visible only when its amount in sun is above zero. bindData only
 * stores the param. The rows are filled when onRefreshAccountComplete reports, which needs the
 * param already bound. A subclass reuses this logic with its own layout through the protected
 * constructor.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

import org.tron.api.GrpcAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

/**
 * A transaction's fee: the TRX burnt for bandwidth and energy and the fee for creating the
 * recipient's account, each row shown where it applies.
 */
public class TransactionFeeResourceView extends LinearLayout implements BaseConfirmFragment.AccountCallback {
    LinearLayout feeLayout;
    TextView tvFee;
    View rlAccountUpdatePermission;
    TextView tvRightAccountUpdatePermission;
    View rlActiveAccount;
    TextView tvRightActiveAccount;
    View rlCreateRepresentatives;
    TextView tvRightCreateRepresentatives;
    View rlTRC10Issue;
    TextView tvRightTRC10Issue;
    View rlMultisignTransaction;
    TextView tvRightMultisignTransaction;
    View rlCreateBancorTransaction;
    TextView tvRightCreateBancorTransaction;
    TextView tvBandResource;
    TextView tvEnergyResource;
    View burnEnergyView;
    View burnBandView;
    ImageView ivTips;
    ImageView ivArrow;
    LinearLayout feeContentLayout;

    protected BaseParam param;

    public TransactionFeeResourceView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.view_transaction_fee_resource);
    }

    /**
     * Takes the layout to inflate so that a subclass can bring its own; it is inflated before
     * ButterKnife.bind runs.
     */
    protected TransactionFeeResourceView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, layoutId, this);
        ButterKnife.bind(this);
    }

    public void bindData(BaseParam param) {
        this.param = param;
    }

    @Override
    public void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction,
                                         Pair<Protocol.Account, GrpcAPI.AccountResourceMessage> accountAndResource) {
        // On failure only the fee text changes; the rows keep what they showed before.
        if (!result) {
            tvFee.setText(R.string.node_unreachable);
            return;
        }
        // Needs bindData to have run first, as the confirm fragment ensures before it asks for the
        // account.
        BaseConfirmFragment.Fee fee = BaseConfirmFragment.Fee.of(param, transaction, accountAndResource.second);
        tvFee.setText(trx(fee.total()));
        // Example: bandwidthBurn 0 hides burnBandView, while energyBurn 420000 shows
        // burnEnergyView with that amount in TRX.
        showRow(burnBandView, tvBandResource, fee.bandwidthBurn);
        showRow(burnEnergyView, tvEnergyResource, fee.energyBurn);
        showRow(rlActiveAccount, tvRightActiveAccount, fee.activateFee);
    }

    private void showRow(View row, TextView value, long sun) {
        // The text is set even on a hidden row, so it is current if the row is shown later.
        row.setVisibility(sun > 0 ? VISIBLE : GONE);
        value.setText(trx(sun));
    }

    /**
     * Formats an amount in sun as TRX through the balance placeholder, for the total and for each
     * row.
     */
    protected String trx(long sun) {
        return getContext().getString(R.string.balance_placeholder, StringTronUtil.sunToTrx(sun));
    }
}
