/*
 * Fills the vote home's header from a VoteBean and sends its buttons back to the VoteMainActivity
 * that hosts it. processData casts the context to that activity, so the fragment works only inside
 * it. The activity calls bind each time its data loads.
 */
package com.velrarex.wallet.business.tabassets.vote;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.instructions.TrxInstructionsActivity;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainActivity;

import org.tron.walletserver.StringTronUtil;

/**
 * The vote home's header: votes available of the vote rights, votes cast, their APR, available TRX
 * and the reward with its claim; vote, higher rewards (the list by APR) and stake.
 */
public class VoteHeaderFragment extends BaseFragment<EmptyPresenter, EmptyModel> {
    TextView tvAvailableVotes;
    TextView tvTotalVotes;
    TextView tvVoted;
    TextView tvApr;
    TextView tvAvailableTrx;
    TextView tvProfit;
    RelativeLayout rlProfitContainer;
    View btnGetProfit;
    RelativeLayout btnVote;
    View btnPromote;
    View aprContainer;
    TextView tvAprTitle;
    View llVotingRightsContainer;
    View toStake;
    TextView tvAvailableTitle;
    View llVotingContainer;

    @Override
    protected int setLayout() {
        return R.layout.fg_vote_header;
    }

    @Override
    protected void processData() {
        VoteMainActivity host = (VoteMainActivity) mContext;
        // Claim, vote and the higher-rewards button all call back into the host; higher rewards
        // switches the witness list to APR order.
        btnGetProfit.setOnClickListener(v -> host.getReward());
        btnVote.setOnClickListener(v -> host.vote());
        btnPromote.setOnClickListener(v -> host.sort(true));
        toStake.setOnClickListener(v -> TrxInstructionsActivity.startGetVotes(mContext));
    }

    public void bind(VoteBean data) {
        // Available votes are the vote rights minus the votes already cast: 100 rights with 30
        // voted shows 70.
        tvAvailableVotes.setText(String.valueOf(data.votePower - data.voted()));
        tvTotalVotes.setText(getString(R.string.vote_rights, data.votePower));
        tvVoted.setText(getString(R.string.vote_voted, data.voted()));
        tvApr.setText(VoteBean.percent(data.apr()));
        tvAvailableTrx.setText(getString(R.string.vote_available_trx, StringTronUtil.sunToTrx(data.balance)));
        tvProfit.setText(getString(R.string.vote_reward, StringTronUtil.sunToTrx(data.reward)));
        // Claim is disabled when the reward is zero; the host's getReward checks reward > 0 as
        // well.
        btnGetProfit.setEnabled(data.reward > 0);
    }
}
