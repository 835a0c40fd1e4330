/*
 * Declares the DApp home screen's three roles. The view supplies the wallet address, the list, the
 * pull-to-refresh frame and hears whether a load worked; the model fetches the home data and
 * uploads one visit; the presenter wires the list in init, loads with getData, records visits and
 * hands out the hot category.
 */
package com.velrarex.wallet.business.tabdapp;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.dapp.DappHomeBean;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayoutV2;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public interface DappHomeContract {
    interface View extends BaseView {
        String getAddress();

        RecyclerView getRcList();

        PtrHTFrameLayoutV2 getFrameLayout();

        void loadSuccessful();

        void loadFailed();
    }

    interface Model extends BaseModel {
        Observable<DappHomeBean> getDappHome();

        Observable<ResponseBody> uploadHistory(UploadHistoryResponse visit);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void init(FragmentManager fragmentManager);

        abstract void getData();

        abstract void uploadHistoryDapp(UploadHistoryResponse visit);

        /**
         * In DappHomePresenter this stays null until a load returns a category marked hot.
         */
        abstract DappHomeBean.DataBeanXXX getHotBean();
    }
}
