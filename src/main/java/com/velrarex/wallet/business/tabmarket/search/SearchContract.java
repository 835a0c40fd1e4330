/*
 * Contract of the market search screen: its presenter sets up the result list from the view with
 * addSome, then on each search filters the TRC20 markets the view holds, falling back to the
 * market model's getList20 when the view has none.
 */
package com.velrarex.wallet.business.tabmarket.search;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.RowsBean;
import com.velrarex.wallet.bean.token.TRC10MarketListBean;
import com.velrarex.wallet.business.tabmarket.home.MarketContract;
import com.velrarex.wallet.customview.dialog.CustomDialog;

import java.util.List;

public interface SearchContract {
    interface View extends BaseView {
        void setEmptyView(int type, ViewGroup parent);

        RecyclerView getRlContent();

        EditText getEtSearch();

        LinearLayout getNodata();

        LinearLayout getLLContent();

        /** The TRC20 markets the screen was given, or null. */
        List<RowsBean> getList20();

        List<TRC10MarketListBean> getList10();

        RelativeLayout getNoNet();

        CustomDialog getDialog();

        TextView getOk();

        TextView getCancle();

        CheckBox getCk();
    }

    /**
     * The model is the plain MarketContract.Model, since SearchModel is a MarketModel with nothing
     * added.
     */
    abstract class Presenter extends BasePresenter<View, MarketContract.Model> {
        abstract void addSome();

        /**
         * Needs addSome first, which sets the adapter and reads the view's list; with no list it
         * loads one and searches again once it arrives.
         */
        abstract void doSearch20();
    }
}
