/*
 * Content fragment for any contract type the host matches to none of the other kinds. It adds
 * nothing to the base content beyond choosing DappCommonTransactionDetailFragment as the detail
 * shown in the first tab.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.common;

import androidx.fragment.app.Fragment;

import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmContentFragment;

/**
 * The confirmation of a DApp's transaction of any other contract type.
 */
public class DappCommonConfirmFragment extends DappConfirmContentFragment<EmptyPresenter, EmptyModel> {
    public static DappCommonConfirmFragment getInstance(DappDetailParam param) {
        return withParam(new DappCommonConfirmFragment(), param);
    }

    @Override
    protected Fragment detailFragment() {
        return DappCommonTransactionDetailFragment.getInstance(param);
    }
}
