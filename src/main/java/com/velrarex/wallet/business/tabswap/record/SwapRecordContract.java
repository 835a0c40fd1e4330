/*
 * Ties the swap record screens to their presenter and model. The model returns the backend's
 * response for an address as an Observable. The presenter's getData loads it and calls showRecords
 * on success or showNoNet on failure.
 */
package com.velrarex.wallet.business.tabswap.record;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.swap.SwapRecordBean;
import com.velrarex.wallet.bean.swap.SwapRecordOutput;

import java.util.List;

import io.reactivex.Observable;

public interface SwapRecordContract {
    interface View extends BaseView {
        void showRecords(List<SwapRecordBean> records);

        /**
         * Called on any failure of the request, not only on network errors.
         */
        void showNoNet();
    }

    interface Model extends BaseModel {
        Observable<SwapRecordOutput> getSwapRecords(String address);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getData();
    }
}
