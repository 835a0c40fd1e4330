/*
 * Declares the favorite DApps screen's roles. The view takes a first page, a no-network state, the
 * outcome of a refresh and the results, failure or end of loading more; the model pages favorites
 * by address, page and size and deletes favorites by id; the presenter loads, loads more and
 * deletes.
 */
package com.velrarex.wallet.business.tabdapp.dapphistory;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.business.tabdapp.dapphistory.bean.DAppDataBean;
import com.velrarex.wallet.business.tabdapp.dapphistory.bean.DAppFavoriteOutput;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public interface DAppFavoriteContract {
    interface View extends BaseView {
        void updateData(List<DAppDataBean> data);

        void showNoNetView();

        void updateComplete(boolean isSuccess);

        void loadMoreComplete(List<DAppDataBean> data);

        void loadMoreFail();

        void loadMoreDone();
    }

    interface Model extends BaseModel {
        Observable<DAppFavoriteOutput> getFavorites(String address, int page, int size);

        /**
         * Deletes all the given ids for one address in a single request.
         */
        Observable<ResponseBody> deleteFavorites(String address, List<Integer> ids);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getData();

        public abstract void getMoreData();

        public abstract void deleteData();
    }
}
