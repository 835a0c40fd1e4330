package com.velrarex.wallet.business.tabassets.tronpower.stake;

import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.business.tabvote.vote.VoteModel;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

import org.tron.api.GrpcAPI;
import org.tron.net.TronAPI;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.StringTronUtil;

/**
 * Loads an account's resources and stakes from the node and hands stakes and their ends to the
 * confirm screen; estimates what a stake gets.
 */
public class StakeTRXPresenter extends StakeTRXContract.Presenter {
    /** About the bandwidth of a TRX transfer and the energy the node counts for a TRC20 transfer. */
    static final long TRANSFER_BANDWIDTH = 270, TRC20_TRANSFER_ENERGY = 6624;

    @Override
    protected void onStart() {
    }

    @Override
    public void load(String address) {
        Observable.fromCallable(() -> {
            byte[] owner = StringTronUtil.decode58Check(address);
            return new Object[]{TronAPI.queryAccount(owner, false), TronAPI.getAccountResource(owner)};
        }).compose(RxSchedulers.io_main()).subscribe(loaded -> {
            if (mView != null) {
                mView.onLoaded((Protocol.Account) loaded[0], (GrpcAPI.AccountResourceMessage) loaded[1]);
            }
        }, error -> {
            if (mView != null) {
                mView.onLoadFailed();
            }
        });
    }

    @Override
    public void loadVotes(String address) {
        new VoteModel().load(address).subscribe(votes -> {
            if (mView != null) {
                mView.onVotes(votes);
            }
        }, error -> { });
    }

    @Override
    public void stake(String owner, long amount, BalanceContract.ResourceCode resource, String receiver) {
        confirm(() -> ParamBuildUtils.getStakeParamBuilder(owner, amount, resource, receiver));
    }

    @Override
    public void unstake(String owner, Protocol.Account.FreezeV2 stake) {
        String receiver = stake.getReceiver().isEmpty() ? owner : StringTronUtil.encode58Check(stake.getReceiver().toByteArray());
        confirm(() -> ParamBuildUtils.getUnStakeParamBuilder(owner, stake.getAmount(), stake.getType(), receiver));
    }

    private void confirm(Callable<BaseParam> build) {
        Observable.fromCallable(build).compose(RxSchedulers.io_main()).subscribe(param -> {
            if (mView != null) {
                ConfirmTransactionNewActivity.startActivity(mView.getIContext(), param, false);
            }
        }, error -> {
            if (mView != null) {
                mView.toast(error.getMessage());
            }
        });
    }

    /**
     * The resource of a day that amount sun staked gets: its share of the network's, once it is
     * staked too.
     */
    public static long resourcePerDay(long amount, BalanceContract.ResourceCode resource,
                                      GrpcAPI.AccountResourceMessage totals) {
        boolean energy = resource == BalanceContract.ResourceCode.ENERGY;
        double trx = amount / 1e6;
        return (long) (trx * (energy ? totals.getTotalEnergyLimit() : totals.getTotalNetLimit())
                / ((energy ? totals.getTotalEnergyWeight() : totals.getTotalNetWeight()) + trx));
    }

    /** The transfers a day's resource pays for: TRC20 transfers for energy, TRX transfers for bandwidth. */
    public static long transactionsPerDay(long resourcePerDay, BalanceContract.ResourceCode resource) {
        return resourcePerDay / (resource == BalanceContract.ResourceCode.ENERGY ? TRC20_TRANSFER_ENERGY : TRANSFER_BANDWIDTH);
    }
}
