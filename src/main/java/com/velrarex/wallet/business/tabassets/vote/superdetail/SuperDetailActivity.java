/*
 * Shows one witness's figures and lets the account change its votes for it through
 * VoteMainPresenter. processData settles the account, wires the buttons and asks the presenter to
 * load. onLoaded keeps the vote data, finds the witness whose address came in the intent and fills
 * the views. Vote and change open a batch dialog with this witness's count seeded; take back sets
 * the count to zero and sends at once. The button handlers read data and witness, which onLoaded
 * sets.
 */
package com.velrarex.wallet.business.tabassets.vote.superdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.instructions.TrxInstructionsActivity;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainContract;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainPresenter;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.business.tabvote.vote.VoteModel;
import com.velrarex.wallet.customview.dialog.BatchVoteDetailDialog;
import com.velrarex.wallet.utils.UIUtils;

import org.tron.net.WalletUtils;

/**
 * One witness: rank, name, address, URL, votes and their share, produced blocks, what a vote
 * earns, and the account's votes for it with vote, take back and change.
 */
public class SuperDetailActivity extends BaseActivity<VoteMainPresenter, VoteModel> implements VoteMainContract.View {
    TextView tvRanking;
    TextView tvName;
    TextView tvAddress;
    ImageView ivCopy;
    TextView tvYield;
    RelativeLayout rlTop;
    TextView tvProfits;
    View divider;
    TextView tvTotal;
    TextView tvPercentage;
    TextView tvProduced;
    TextView tvVotes;
    TextView tvUrl;
    ImageView ivUrlCopy;
    TextView tvVotingOnsiderations;
    ViewGroup rlVoted;
    TextView votedNumber;
    TextView tvBlockRadio;
    ViewGroup btnNoVote;
    TextView tvMultiSignWarning;
    ViewGroup btnsVoted;
    TextView btnVote;
    TextView btnCancelVote;
    TextView btnUpdateVote;
    private String owner;
    private VoteBean data;
    private VoteBean.Witness witness;

    /** The witness at the address, for the account at owner; the selected wallet's when null. */
    public static void start(Context context, String owner, String witness) {
        context.startActivity(new Intent(context, SuperDetailActivity.class).putExtra("owner", owner)
                .putExtra("address", witness));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_super_detail, 0);
    }

    @Override
    protected void processData() {
        owner = getIntent().getStringExtra("owner");
        if (owner == null) {
            owner = WalletUtils.getSelectedWallet().getAddress();
        }
        btnVote.setOnClickListener(v -> edit());
        btnUpdateVote.setOnClickListener(v -> edit());
        // Sets this witness's entered count to zero, then sends the votes that data.newVotes()
        // builds from the loaded data.
        btnCancelVote.setOnClickListener(v -> {
            witness.input = 0L;
            mPresenter.vote(owner, data.newVotes(), null);
        });
        mPresenter.load(owner);
    }

    @Override
    public void onLoaded(VoteBean data) {
        this.data = data;
        // Sum of every witness's votes, the divisor of the share: 300 votes out of 1200 shows 25.
        long total = 0;
        for (VoteBean.Witness w : data.witnesses) {
            total += w.votes;
            // One pass both sums and picks the witness whose address equals the intent's address
            // extra; a row that does not match leaves the current value.
            witness = w.address.equals(getIntent().getStringExtra("address")) ? w : witness;
        }
        // No view is filled when the address is not among the loaded witnesses.
        if (witness == null) {
            return;
        }
        tvRanking.setText(String.valueOf(witness.rank));
        tvName.setText(witness.name);
        tvAddress.setText(witness.address);
        tvUrl.setText(witness.url);
        tvYield.setText(VoteBean.percent(witness.apr));
        // The ratio shown is the part the witness does not keep: a brokerage of 20 shows 80.
        tvProfits.setText(getString(R.string.vote_reward_ratio, 100 - witness.brokerage));
        tvVotes.setText(getString(R.string.votes_placeholder, witness.votes));
        tvTotal.setText(getString(R.string.vote_total_all, total));
        tvPercentage.setText(VoteBean.percent(100.0 * witness.votes / total));
        tvProduced.setText(getString(R.string.vote_produced, witness.produced));
        // Produced over produced plus missed, with the divisor at least 1 so a witness with no
        // blocks shows 0: 95 produced and 5 missed shows 95.
        tvBlockRadio.setText(VoteBean.percent(100.0 * witness.produced / Math.max(1, witness.produced + witness.missed)));
        votedNumber.setText(getString(R.string.vote_voted, witness.myVotes));
        // Voted and not-voted states swap the badge and the two button groups.
        boolean voted = witness.myVotes > 0;
        rlVoted.setVisibility(voted ? View.VISIBLE : View.GONE);
        btnsVoted.setVisibility(voted ? View.VISIBLE : View.GONE);
        btnNoVote.setVisibility(voted ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadFailed() {
        toast(getString(R.string.net_error));
    }

    /** The account's votes after the vote, this witness's count to change: at first all votes left. */
    private void edit() {
        if (witness.input == null) {
            // Seeds the count once with the current votes plus the unspent vote power: 100
            // current, power 1000, 600 used gives 500. A value already entered is kept.
            witness.input = witness.myVotes + data.votePower - data.voted();
        }
        // The dialog gets the whole vote data with this seed in place, and whatever votes it
        // returns go straight to the presenter for owner.
        new BatchVoteDetailDialog(this, data, true, votes -> mPresenter.vote(owner, votes, null)).show();
    }

    public void onClick(View view) {
        // Back and the rules link work without a witness; opening or copying the URL, or copying
        // the address, needs one. Any other clicked view copies the address for iv_copy and the
        // URL otherwise.
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.tv_voting_onsiderations) {
            TrxInstructionsActivity.startVotingRules(this);
        } else if (witness != null && view.getId() == R.id.tv_url) {
            CommonWebActivityV3.start(this, witness.url, witness.name, -2, true);
        } else if (witness != null) {
            UIUtils.copy(view.getId() == R.id.iv_copy ? witness.address : witness.url);
            toast(getString(R.string.copy_susscess));
        }
    }
}
