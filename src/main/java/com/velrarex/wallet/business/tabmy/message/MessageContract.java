package com.velrarex.wallet.business.tabmy.message;

import androidx.fragment.app.FragmentManager;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.MessageListOutput;

import io.reactivex.Observable;

public interface MessageContract {
    interface View extends BaseView {
        String getWalletName();

        void showOrHideWaitReadIcon();
    }

    /** An address's messages of a kind (0 all, 1 transfers, 2 event rewards, 3 other) from the backend. */
    interface Model extends BaseModel {
        Observable<MessageListOutput> getMessages(String address, int type);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** Adds the four tabs' pages, hidden, and loads their lists. */
        abstract void addSome(FragmentManager fragmentManager);

        /** Shows the page of tab index, hides the others. */
        abstract void onTabClick(int index);
    }
}
