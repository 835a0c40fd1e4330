/*
 * Gathers an account's voting picture from the node in one call: its balance, unclaimed reward,
 * voting power and votes, the next maintenance time, and every witness with rank, name, stats,
 * brokerage and estimated APR. vote and withdraw wrap the ParamBuildUtils builders in
 * fromCallable. The build therefore runs only on subscription, and any exception reaches the
 * subscriber's error callback.
 */
package com.velrarex.wallet.business.tabvote.vote;

import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import org.tron.net.TronAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

public class VoteModel implements VoteContract.Model {
    /** The voters' reward of a block (TRX) and the blocks of a year, that a vote's APR comes from. */
    static final double VOTE_REWARD_PER_BLOCK = 160, BLOCKS_PER_YEAR = 28800 * 365;

    /** Without an address: the witnesses alone. */
    @Override
    public Observable<VoteBean> load(String address) {
        return Observable.fromCallable(() -> {
            byte[] owner = StringTronUtil.decode58Check(address);
            // When decode58Check returns null, the default Account stands in, so balance, frozen
            // amounts and votes all read as zero and the reward is set to 0 without a query.
            Protocol.Account account = owner == null ? Protocol.Account.getDefaultInstance() : TronAPI.queryAccount(owner, false);
            VoteBean bean = new VoteBean();
            bean.balance = account.getBalance();
            bean.reward = owner == null ? 0 : TronAPI.getReward(owner);
            bean.nextMaintenance = TronAPI.getNextMaintenanceTime();
            for (Protocol.Account.FreezeV2 frozen : account.getFrozenV2List()) {
                bean.votePower += frozen.getAmount();
            }
            // Frozen amounts are in sun; dividing by 1,000,000 gives whole TRX and drops the
            // remainder, so 2,500,000 plus 1,700,000 sun give 4 votes of power.
            bean.votePower /= 1_000_000;
            List<Protocol.Witness> witnesses = TronAPI.listWitnesses();
            // The sum of all witnesses' votes; it must be complete before the second pass because
            // each APR divides by it.
            long total = 0;
            for (Protocol.Witness witness : witnesses) {
                total += witness.getVoteCount();
            }
            for (Protocol.Witness witness : witnesses) {
                byte[] bytes = witness.getAddress().toByteArray();
                VoteBean.Witness w = new VoteBean.Witness();
                // Rank is the position in the order listWitnesses returns, starting at 1.
                w.rank = bean.witnesses.size() + 1;
                w.address = StringTronUtil.encode58Check(bytes);
                // Together with getBrokerage below, this adds two node calls for each witness.
                w.name = TronAPI.queryAccount(bytes, false).getAccountName().toStringUtf8();
                w.url = witness.getUrl();
                w.votes = witness.getVoteCount();
                w.produced = witness.getTotalProduced();
                w.missed = witness.getTotalMissed();
                w.brokerage = TronAPI.getBrokerage(bytes);
                // The yearly voter reward minus the witness's brokerage percentage, spread over
                // all votes. With brokerage 20 and 10,000,000,000 total votes: 160 × 10,512,000 ×
                // 80 / 10^10 ≈ 13.46.
                w.apr = VOTE_REWARD_PER_BLOCK * BLOCKS_PER_YEAR * (100 - w.brokerage) / total;
                for (Protocol.Vote vote : account.getVotesList()) {
                    // Adds the account's votes for this witness; with no matching vote it stays 0.
                    w.myVotes += vote.getVoteAddress().equals(witness.getAddress()) ? vote.getVoteCount() : 0;
                }
                bean.witnesses.add(w);
            }
            return bean;
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseParam> vote(String owner, Map<String, Long> votes, MultiSignPermissionData permissionData) {
        return Observable.<BaseParam>fromCallable(() -> ParamBuildUtils.getVoteParamBuilder(owner, votes, permissionData))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseParam> withdraw(String owner, long reward, MultiSignPermissionData permissionData) {
        return Observable.<BaseParam>fromCallable(() -> ParamBuildUtils.getProfitParamBuilder(owner, reward, permissionData))
                .compose(RxSchedulers.io_main());
    }
}
