package com.velrarex.wallet.business.tabassets.tronpower.stake;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.VoteBean;

import org.tron.api.GrpcAPI;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;

/**
 * Staking TRX for energy or bandwidth, an account's resources and stakes, and the end of a stake:
 * the stake screens, the resource screen and the unstake list.
 */
public interface StakeTRXContract {
    interface View extends BaseView {
        /** The account, its resources and the network's totals. */
        void onLoaded(Protocol.Account account, GrpcAPI.AccountResourceMessage resource);

        void onLoadFailed();

        /** The account's votes and what they earn, on the screens that show them. */
        default void onVotes(VoteBean votes) {
        }
    }

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void load(String address);

        public abstract void loadVotes(String address);

        /** Opens the confirm screen of a stake of amount sun for the resource of the receiver's. */
        public abstract void stake(String owner, long amount, BalanceContract.ResourceCode resource, String receiver);

        /** Opens the confirm screen of the end of a stake whose time has come. */
        public abstract void unstake(String owner, Protocol.Account.FreezeV2 stake);
    }
}
