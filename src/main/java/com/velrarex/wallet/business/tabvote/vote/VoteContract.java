/*
 * Contract of the vote tab. The view hands its widgets to the presenter, which wires the list,
 * pull-to-refresh, search box and role selector itself and drives the screen through the show and
 * update calls. The model does the node work: load gathers the account and witness data, while
 * vote and withdraw turn a request into a transaction param for the confirm screen. Presenter
 * methods other than getReward are package-private, so only classes in this package call them.
 */
package com.velrarex.wallet.business.tabvote.vote;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

import java.util.Map;

import io.reactivex.Observable;

public interface VoteContract {
    interface View extends BaseView {
        PtrHTFrameLayout getPl();

        RecyclerView getRv();

        EditText getSearchEt();

        void showLoading(boolean show);

        /**
         * Receives text already formatted, refreshed once a second while the countdown runs.
         */
        void updateCountDown(String content);

        LinearLayout getRoleSelect();

        /**
         * Receives a string resource id, one of the presenter's role labels.
         */
        void updateSelectRole(int what);

        void showSearch(boolean show);

        void showOrHideBg(boolean flag);

        void showOrHideNoData(boolean flag);

        void showOrHideNoNet(boolean flag);
    }

    /** An account's voting data from the node; the params of its votes and reward claims. */
    interface Model extends BaseModel {
        Observable<VoteBean> load(String address);

        /**
         * votes maps a witness address to its vote count; VotePresenter passes a null
         * permissionData.
         */
        Observable<BaseParam> vote(String owner, Map<String, Long> votes, MultiSignPermissionData permissionData);

        Observable<BaseParam> withdraw(String owner, long reward, MultiSignPermissionData permissionData);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void addSome();

        abstract void vote();

        abstract void reset();

        abstract void showSelectRole();

        abstract String getSelectAddress();

        /**
         * Starts the countdown to the next maintenance time, which stoptThread ends; calling
         * startThread again replaces the running one.
         */
        abstract void startThread();

        abstract void stoptThread();

        /**
         * The host activity forwards its results here, so the address chosen on the change-address
         * screen reaches the presenter.
         */
        abstract void onActivityResult(int requestCode, int resultCode, Intent data);

        /** Claims the account's voting reward. */
        public abstract void getReward();
    }
}
