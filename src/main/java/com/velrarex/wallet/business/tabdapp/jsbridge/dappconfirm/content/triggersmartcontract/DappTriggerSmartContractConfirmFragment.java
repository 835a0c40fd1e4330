/*
 * Content for a contract call: after the base setup it asks its presenter for project info about
 * the called contract, keyed by the contract address. The answer puts the project's name and logo
 * into the approve block. When no project is known, that block is hidden.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.triggersmartcontract;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.velrarex.wallet.bean.dapp.DappProjectIOutput;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmContentFragment;

/**
 * The confirmation of a DApp's contract call, with the called contract's project from the backend.
 */
public class DappTriggerSmartContractConfirmFragment extends
        DappConfirmContentFragment<DappTriggerSmartContractConfirmPresenter, DappTriggerSmartContractConfirmModel>
        implements DappTriggerSmartContractConfirmContract.View {
    public static DappTriggerSmartContractConfirmFragment getInstance(DappDetailParam param) {
        return withParam(new DappTriggerSmartContractConfirmFragment(), param);
    }

    @Override
    protected Fragment detailFragment() {
        return DappTriggerSmartContractDetailFragment.getInstance(param);
    }

    @Override
    protected void processData() {
        super.processData();
        // Runs after super, because super's processData is what assigns param.
        mPresenter.getProjectInfo(param.getContractAddress());
    }

    @Override
    public void updateHeaderInfoForProject(DappProjectIOutput.DataBean project, boolean official) {
        // Without a bound approve block there is nothing to update, so the answer is dropped.
        if (approveLayout == null) {
            return;
        }
        approveLayout.setVisibility(project == null ? View.GONE : View.VISIBLE);
        if (project != null) {
            tvApproveTokenName.setText(project.name);
            ivApproveIcon.setImageURI(project.logo);
        }
    }
}
