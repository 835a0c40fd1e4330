/*
 * Detail panel for the common case: it reads its param from "key_param" and shows the note row
 * only when the note is non-empty. It binds the host's confirm button to the param and registers
 * that button as the fee view's callback before the fee view receives the param. Account refresh
 * results arrive through AccountCallback and go straight to the fee view. Its clicks open the
 * explorer for the TRC10 asset or for the contract.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.common;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalFeeResourceView;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmNewActivity;

import org.tron.api.GrpcAPI;
import org.tron.net.SpAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

/**
 * The details of a DApp's transaction of another contract type: its note and its fee.
 */
public class DappCommonTransactionDetailFragment extends BaseFragment<EmptyPresenter, EmptyModel>
        implements BaseConfirmFragment.AccountCallback {
    RelativeLayout rlAddress;
    TextView tvOutAddress;
    TextView tvReceivedAddress;
    TextView tvOwnerName;
    TextView tvReceivedName;
    RelativeLayout rlAmount;
    TextView tvAmount;
    RelativeLayout rlApproveAmount;
    TextView tvApproveAmount;
    RelativeLayout rlContract;
    TextView tvContractAddress;
    TextView tvName;
    RelativeLayout rlTokenId;
    TextView tvTokenId;
    RelativeLayout rlNote;
    TextView tvNote;
    GlobalFeeResourceView resourceView;

    private DappDetailParam param;

    /**
     * Uses the same "key_param" key that processData reads; the two must match.
     */
    public static DappCommonTransactionDetailFragment getInstance(DappDetailParam param) {
        DappCommonTransactionDetailFragment fragment = new DappCommonTransactionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_dapp_confirm_transaction_detail;
    }

    @Override
    protected void processData() {
        param = getArguments().getParcelable("key_param");
        if (!StringTronUtil.isEmpty(param.getNote())) {
            rlNote.setVisibility(View.VISIBLE);
            tvNote.setText(param.getNote());
        }
        ((DappConfirmNewActivity) getActivity()).getConfirmBtn().onBind(param);
        // The casts require a DappConfirmNewActivity host; the callback is set before bindData, so
        // anything the fee view reports while binding already reaches the button.
        resourceView.setFeeResourceCallback(((DappConfirmNewActivity) getActivity()).getConfirmBtn());
        resourceView.bindData(param);
    }

    public void onViewClicked(View view) {
        // tv_token_id opens the TRC10 page for the asset name, and any other clicked view opens
        // the contract page; with the language set to "2" the link ends in ?lang=zh.
        String page = view.getId() == R.id.tv_token_id ? IRequest.getTRC10Url(param.getAssetName())
                : IRequest.getContractUrl(param.getContractAddress());
        CommonWebActivityV3.start(mContext, page + (SpAPI.THIS.useLanguage().equals("2") ? "?lang=zh" : "?lang=en"),
                getString(R.string.tronscan), -2, true);
    }

    @Override
    public void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction,
                                         Pair<Protocol.Account, GrpcAPI.AccountResourceMessage> accountAndResource) {
        // Passed on unchanged, since the fee view is the only part of this panel that uses account
        // data.
        resourceView.onRefreshAccountComplete(result, transaction, accountAndResource);
    }
}
