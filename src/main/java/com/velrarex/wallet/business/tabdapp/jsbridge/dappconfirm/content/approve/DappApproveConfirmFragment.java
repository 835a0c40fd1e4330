/*
 * Shows an approval request: it reuses the base content and then reveals the approval block. The
 * info line takes the trigger data's parameter "0". The token name falls back to the contract
 * address when no token bean is known. The details come from DappApproveTransactionDetailFragment.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.approve;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmContentFragment;

/**
 * The confirmation of a DApp's approval: who may spend which token of the wallet.
 */
public class DappApproveConfirmFragment extends DappConfirmContentFragment<EmptyPresenter, EmptyModel> {
    public static DappApproveConfirmFragment getInstance(DappDetailParam param) {
        return withParam(new DappApproveConfirmFragment(), param);
    }

    @Override
    protected Fragment detailFragment() {
        return DappApproveTransactionDetailFragment.getInstance(param);
    }

    @Override
    protected void processData() {
        // super must run first because it assigns param, which every line below reads.
        super.processData();
        approveLayout.setVisibility(View.VISIBLE);
        tvApproveInfo.setText(getString(R.string.approve_info, param.getTriggerData().getParameterMap().get("0")));
        tvApproveTokenName.setText(param.getTokenBean() != null ? param.getTokenBean().getName() : param.getContractAddress());
        approveLayoutTips.setText(R.string.approve_layout_tips);
    }
}
