/*
 * Contract of the market home screen: its presenter loads the banner, tells whether the selected
 * wallet has favourites, and fetches the TRC20 list for search. Its model adds the banner request
 * to the market list requests of MarketContract.Model.
 */
package com.velrarex.wallet.business.tabmarket.home;

import android.content.Context;

import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.RowsBean;
import com.velrarex.wallet.bean.market.MarketBannerBean;

import io.reactivex.Observable;

import java.util.List;

public interface MarketContractV3 {
    interface View extends BaseView {
        /** bean is null when the request failed. */
        void onBannerGet(boolean success, MarketBannerBean bean);

        /**
         * Called before the banner request starts; onBannerGet then follows once with its result.
         */
        void beforeGetBanner();

        void onSearchDataGet(List<RowsBean> list);

        void onPullToRefresh();
    }

    interface Model extends MarketContract.Model {
        Observable<MarketBannerBean> getBanner();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void getBannerData();

        abstract boolean hasFavorite(Context context);

        abstract void getList20();
    }
}
