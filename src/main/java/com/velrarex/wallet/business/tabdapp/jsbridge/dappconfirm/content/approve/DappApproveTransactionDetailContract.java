package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.approve;

import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.tron_base.frame.base.EmptyModel;

public interface DappApproveTransactionDetailContract {
    interface View extends BaseView {
        /**
         * isActive: 1 when the receiver's account exists, 0 when the transaction creates it.
         */
        void bindDataToResourceUI(int isActive);
    }

    abstract class Presenter extends BasePresenter<View, EmptyModel> {
    }
}
