/*
 * Shows a VoteBean's vote figures and sends the header's taps to one of two places. One tap goes
 * to the presenter to claim the reward; any other opens the page on getting votes. Votes left are
 * derived as votePower minus voted(), while the balance and the reward are in sun and converted to
 * TRX for display.
 */
package com.velrarex.wallet.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.instructions.TrxInstructionsActivity;
import com.velrarex.wallet.business.tabvote.vote.VoteContract;

import org.tron.walletserver.StringTronUtil;

/**
 * The vote tab's header: the account's votes left, vote rights, votes, TRX and reward to claim.
 */
public class VoteHeaderHolder extends BaseHolder {
    TextView remainingTp;
    TextView surplusAvailable;
    LinearLayout llGetvote;
    LinearLayout llTp;
    TextView myVote;
    TextView totalVote;
    LinearLayout llVoteCount;
    TextView trxReward;
    TextView tvRewards;
    ImageView ivRewards;
    private final VoteContract.Presenter presenter;

    public VoteHeaderHolder(View itemView, VoteContract.Presenter presenter) {
        super(itemView);
        this.presenter = presenter;
    }

    public void bind(VoteBean data) {
        Context context = itemView.getContext();
        // For example, 100 vote rights with 30 votes cast show 70 left.
        remainingTp.setText(context.getString(R.string.vote_left, data.votePower - data.voted()));
        surplusAvailable.setText(context.getString(R.string.vote_available_trx, StringTronUtil.sunToTrx(data.balance)));
        myVote.setText(context.getString(R.string.vote_voted, data.voted()));
        totalVote.setText(context.getString(R.string.vote_rights, data.votePower));
        trxReward.setText(context.getString(R.string.vote_reward, StringTronUtil.sunToTrx(data.reward)));
        // The claim text is enabled only for a positive reward; a reward of zero or less disables
        // it.
        tvRewards.setEnabled(data.reward > 0);
    }

    public void onViewClicked(View view) {
        // Any view other than ll_getReward opens the instructions on getting votes.
        if (view.getId() == R.id.ll_getReward) {
            presenter.getReward();
        } else {
            TrxInstructionsActivity.startGetVotes(view.getContext());
        }
    }
}
