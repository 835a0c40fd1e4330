/*
 * Declares the DApp submission wizard's roles. The view supplies the step indicator and the pager
 * and hears the upload's success or error text; the model sends the finished body; the presenter
 * fills the pager, marks steps and uploads.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.dapp.DappCommitBody;
import com.velrarex.wallet.customview.stepview.HorizontalStepView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DappCommitContract {
    interface View extends BaseView {
        HorizontalStepView getStepView();

        ViewPager2 getViewPager();

        void uploadSuccess();

        void uploadFailure(String error);
    }

    interface Model extends BaseModel {
        Observable<ResponseBody> upload(DappCommitBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** Puts the three step pages into the screen's pager. */
        abstract void init(FragmentManager fragmentManager);

        /** Marks the step at the zero-based position. */
        abstract void updateStepView(int position);

        /**
         * The view hears uploadSuccess, or uploadFailure with the error text.
         */
        abstract void upload(DappCommitBody body);
    }
}
