/*
 * Shows one account's resources and votes. processData settles which address to show; load then
 * asks the presenter for the account with its resource counts and for its votes, which come back
 * through onLoaded and onVotes, or through onLoadFailed. Pull to refresh and every
 * BroadcastSuccess event repeat load, so the numbers follow a stake, unstake or vote made from the
 * screens opened here. The buttons pass the same owner address on to those screens.
 */
package com.velrarex.wallet.business.tabassets.tronpower.management;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.instructions.TrxInstructionsActivity;
import com.velrarex.wallet.business.tabassets.tronpower.stake.StakeTRXActivity;
import com.velrarex.wallet.business.tabassets.tronpower.stake.StakeTRXContract;
import com.velrarex.wallet.business.tabassets.tronpower.stake.StakeTRXModel;
import com.velrarex.wallet.business.tabassets.tronpower.stake.StakeTRXPresenter;
import com.velrarex.wallet.business.tabassets.tronpower.unstake.UnStakeActivity;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.CircularProgressView;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

import org.tron.api.GrpcAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.StringTronUtil;

/**
 * An account's resources: its energy and bandwidth used of what it has, the TRX it staked for
 * each, its available TRX and its votes with what they earn; pull to refresh; stake, unstake and
 * vote from here.
 */
public class ResourceManagementActivity extends BaseActivity<StakeTRXPresenter, StakeTRXModel>
        implements StakeTRXContract.View {
    View ivBack;
    View ivHelp;
    PtrHTFrameLayout ptrLayout;
    View llContent;
    View tvStakedDetails;
    TextView tvEnergy;
    TextView tvEnergyTotal;
    CircularProgressView cpEnergy;
    TextView tvBandwidth;
    TextView tvBandwidthTotal;
    CircularProgressView cpBandwidth;
    TextView tvTrxBalance;
    TextView btUnStake;
    TextView btStake;
    View ivTrxHelp;
    View llVote;
    TextView tvVotingTps;
    TextView tvVotingApr;
    TextView btVote;
    View ivVotesHelp;
    /**
     * Fixed once in processData and passed to every screen opened from here.
     */
    private String owner;

    /** The resources of the account at address (the selected wallet's when null). */
    public static void start(Context context, String address) {
        // processData treats an empty address the same as a missing one.
        context.startActivity(new Intent(context, ResourceManagementActivity.class).putExtra("address", address));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_resource_management, 0);
    }

    @Override
    protected void processData() {
        owner = getIntent().getStringExtra("address");
        // The selected wallet is read once here, so a later wallet switch does not change this
        // screen's account.
        if (StringTronUtil.isEmpty(owner)) {
            owner = WalletUtils.getSelectedWallet().getAddress();
        }
        ivBack.setOnClickListener(v -> finish());
        ivHelp.setOnClickListener(v -> TrxInstructionsActivity.start(this, getString(R.string.resources),
                getString(R.string.energy_info), getString(R.string.bandwidth_info), "", "", "", "", false));
        ptrLayout.setOnRefresh(this::load);
        // a stake, an unstake or a vote went through
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> load());
        load();
    }

    private void load() {
        // Both the account and its votes are requested again on every refresh.
        mPresenter.load(owner);
        mPresenter.loadVotes(owner);
    }

    @Override
    public void onLoaded(Protocol.Account account, GrpcAPI.AccountResourceMessage resource) {
        // Called first so the refresh indicator stops after a successful load, as onLoadFailed
        // also stops it after a failure.
        ptrLayout.refreshComplete();
        show(tvEnergy, tvEnergyTotal, cpEnergy, resource.getEnergyUsed(), resource.getEnergyLimit());
        // Bandwidth adds the free allowance to the staked one for both used and limit; for
        // example, 300 of 600 free plus 200 of 400 staked shows 500 of 1000.
        show(tvBandwidth, tvBandwidthTotal, cpBandwidth, resource.getFreeNetUsed() + resource.getNetUsed(),
                resource.getFreeNetLimit() + resource.getNetLimit());
        tvTrxBalance.setText(getString(R.string.balance_placeholder, StringTronUtil.sunToTrx(account.getBalance())));
        long energy = 0, bandwidth = 0;
        // Sums the staked amounts per resource across the FreezeV2 entries; entries of any other
        // type add to neither total.
        for (Protocol.Account.FreezeV2 stake : account.getFrozenV2List()) {
            energy += stake.getType() == BalanceContract.ResourceCode.ENERGY ? stake.getAmount() : 0;
            bandwidth += stake.getType() == BalanceContract.ResourceCode.BANDWIDTH ? stake.getAmount() : 0;
        }
        ((TextView) tvStakedDetails).setText(getString(R.string.staked_details,
                StringTronUtil.sunToTrx(energy), StringTronUtil.sunToTrx(bandwidth)));
    }

    /** A resource used of what the account has. */
    private void show(TextView used, TextView total, CircularProgressView progress, long usedValue, long limit) {
        used.setText(String.valueOf(usedValue));
        total.setText(getString(R.string.of_total, limit));
        // Integer percentage rounded down, e.g. 250 used of 1000 gives 25; a zero limit shows 0
        // instead of dividing by zero, and the multiplication is done in long before the cast to
        // int.
        progress.setProgress(limit == 0 ? 0 : (int) (usedValue * 100 / limit));
    }

    @Override
    public void onVotes(VoteBean votes) {
        tvVotingTps.setText(getString(R.string.votes_used, votes.voted(), votes.votePower));
        tvVotingApr.setText(getString(R.string.votes_apr, VoteBean.percent(votes.apr())));
    }

    @Override
    public void onLoadFailed() {
        ptrLayout.refreshComplete();
        toast(getString(R.string.net_error));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_unstake:
                // Each action screen gets the owner, so it acts on the account shown here even
                // when that is not the selected wallet.
                UnStakeActivity.start(this, owner);
                break;
            case R.id.bt_stake:
                StakeTRXActivity.start(this, owner);
                break;
            case R.id.iv_available_trx_tip:
                toast(getString(R.string.available_trx_tip));
                break;
            case R.id.bt_vote:
                // Only the owner is passed to the vote screen; the other arguments are null or
                // false.
                VoteMainActivity.start(this, null, false, owner, null, null);
                break;
            case R.id.iv_available_votes_tip:
                toast(getString(R.string.votes_tip));
                break;
        }
    }
}
