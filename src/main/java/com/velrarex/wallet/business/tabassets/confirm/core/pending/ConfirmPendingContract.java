/*
 * Ties the pending result screen together: the presenter pulls its input from the view's argument
 * bundle and answers with onSuccess or onFail, while the model holds nothing.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending;

import android.os.Bundle;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.token.TransactionInfoBean;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

public interface ConfirmPendingContract {
    interface View extends BaseView {
        void onSuccess(TransactionInfoBean transactionInfoBean, BaseParam baseParam);

        /**
         * RPCReturn is the node's message decoded as text, empty when there is none.
         */
        void onFail(BaseParam param, int unsuccessfulTransactions, String RPCReturn);

        /**
         * The result's arguments: StateKey, BaseParam, RPCReturn and UnsuccessfulTransactions.
         */
        Bundle getIArguments();
    }

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void initData();
    }
}
