/*
 * Content fragment for transfers of TRX, of an asset, or the contract calls the host treats as
 * transfers. It only chooses DappTransferTransactionDetailFragment as its detail, and getInstance
 * stores the param through withParam.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer;

import androidx.fragment.app.Fragment;

import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmContentFragment;

/**
 * The confirmation of a DApp's transfer of TRX, a TRC10 or a TRC20 token.
 */
public class DappTransferConfirmFragment extends DappConfirmContentFragment<EmptyPresenter, EmptyModel> {
    public static DappTransferConfirmFragment getInstance(DappDetailParam param) {
        return withParam(new DappTransferConfirmFragment(), param);
    }

    @Override
    protected Fragment detailFragment() {
        return DappTransferTransactionDetailFragment.getInstance(param);
    }
}
