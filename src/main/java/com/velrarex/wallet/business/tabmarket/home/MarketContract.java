/*
 * Declares the market list's view, model and presenter contract: the presenter reads the list
 * widgets and sort state from the view, asks the model for pages of markets as RxJava observables,
 * and reports back through showLoading, noDataOrNoNet and dismissLoadingDialog. The model's
 * getMarkets takes a list type, a page from 0, a page size, a sort type and order, and a wallet
 * address; getList20 is the whole TRC20 list in one call.
 */
package com.velrarex.wallet.business.tabmarket.home;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.RowsBean;
import com.velrarex.wallet.bean.market.MarketListOutput;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

import io.reactivex.Observable;

import java.util.List;

public interface MarketContract {
    interface View extends BaseView {
        int getType();

        void refresh();

        RecyclerView getRcList();

        /** The list's own pull-to-refresh layout, or null when its host has one. */
        PtrHTFrameLayout getfPtrLayout();

        android.view.View getRlEmptyView();

        android.view.View getRlNonetView();

        TextView getTvName();

        void showLoading(boolean loading);

        /** NO_NET, NO_DATA or NORMAL of the screen. */
        void noDataOrNoNet(int type);

        int getSelectType();

        boolean getPrice();

        boolean getChange();

        void dismissLoadingDialog();
    }

    interface Model extends BaseModel {
        /**
         * MarketPresenter passes an address only for type 1, the favourites, and null for the
         * other types; MarketHomePresenter also passes the selected wallet's address with type 1.
         */
        Observable<MarketListOutput> getMarkets(int type, int page, int size, int sortType, int sortOrder, String address);

        /** The whole TRC20 list, by volume, largest first. */
        Observable<MarketListOutput> getList20();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** The page of the latest request, from 0. */
        int pageIdx;

        /**
         * Must run before getData, since it gives the list its adapter and scroll listener; in
         * MarketPresenter it also starts the first TRC20 load when the view has its own pull
         * layout.
         */
        abstract void dosome();

        abstract void getData(int dataType, int pageIdx, int sortType, int sortOrder);

        abstract void sortVol(boolean flag);

        abstract void sortPrice(boolean flag);

        abstract void sortChange(boolean flag);

        abstract void getTRC20();

        abstract List<RowsBean> getList20();

        abstract void updateCurrency();

        /**
         * Disposes the request in flight, so a late answer can't land on a list that has since
         * been reloaded.
         */
        abstract void cancle();
    }
}
