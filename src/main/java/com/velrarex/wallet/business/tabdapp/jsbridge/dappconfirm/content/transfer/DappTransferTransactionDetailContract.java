/*
 * Contract between the transfer detail view and its presenter: the presenter looks up an account
 * by address and reports back through bindDataToResourceUI whether that account is active.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer;

import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.tron_base.frame.base.EmptyModel;

public interface DappTransferTransactionDetailContract {
    interface View extends BaseView {
        /**
         * isActive: 1 when the receiver's account exists, 0 when the transfer creates it.
         */
        void bindDataToResourceUI(int isActive);
    }

    abstract class Presenter extends BasePresenter<View, EmptyModel> {
        public abstract void getAccount(String address);
    }
}
