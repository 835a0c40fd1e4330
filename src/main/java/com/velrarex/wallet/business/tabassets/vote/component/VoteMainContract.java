/*
 * Connects the vote screens to their presenter. The view receives a loaded VoteBean or a failure.
 * The presenter loads by address and turns votes or a reward claim into parameters for the confirm
 * screen, using VoteContract's model.
 */
package com.velrarex.wallet.business.tabassets.vote.component;

import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;
import com.velrarex.wallet.business.tabvote.vote.VoteContract;

import java.util.Map;

/**
 * The vote home, search and detail: an account's voting data; votes and claims to confirm.
 */
public interface VoteMainContract {
    interface View extends BaseView {
        void onLoaded(VoteBean data);

        void onLoadFailed();
    }

    abstract class Presenter extends BasePresenter<View, VoteContract.Model> {
        public abstract void load(String address);

        /**
         * VoteMainActivity's cancel all calls this with an empty map.
         */
        public abstract void vote(String owner, Map<String, Long> votes, MultiSignPermissionData permissionData);

        public abstract void withdraw(String owner, long reward, MultiSignPermissionData permissionData);
    }
}
