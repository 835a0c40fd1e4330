/*
 * Contract of the multi-signature list: the view asks the presenter to load an address's
 * transactions, the model fetches them, and the presenter hands the view either the list or a
 * failure message.
 */
package com.velrarex.wallet.business.tabmy.dealsign;

import com.velrarex.tron_base.frame.base.*;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;

import io.reactivex.Observable;

import java.util.List;

public interface DealSignContract {
    interface View extends BaseView {
        void showTransactions(List<DealSignBean> transactions);

        /** The list could not be loaded: the backend's message. */
        void showFailure(String message);
    }

    interface Model extends BaseModel {
        /**
         * The answer carries a code; the presenter reads data only when the code is 0.
         */
        Observable<DealSignBean.Output> getTransactions(String address);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void loadTransactions(String address);
    }
}
