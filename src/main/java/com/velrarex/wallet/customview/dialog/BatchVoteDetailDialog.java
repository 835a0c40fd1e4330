/*
 * The list holds the VoteBean witnesses with a positive target or any typed input, shown through
 * one of two adapters. Each adapter calls update after a change. update sums target over the
 * listed entries and enables sending only for a total from 1 to votePower. Sending closes the
 * dialog and hands data.newVotes() to the callback. onClick zeroes every listed input and empties
 * the list.
 */
package com.velrarex.wallet.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.vote.BatchVoteDialogeAdapter;
import com.velrarex.wallet.adapter.vote.VoteWitnessContractAdapter;
import com.velrarex.wallet.bean.VoteBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The votes about to be cast: each witness the account's votes will go to with its count, their
 * total against the vote rights. More votes than the rights can't be sent.
 */
public class BatchVoteDetailDialog extends Dialog {
    RecyclerView recyclerView;
    LinearLayout ll_back;
    ImageView iv_back;
    TextView avail_votes;
    TextView tvTotalCount;
    TextView tvWitnessCount;
    Button btnVote;
    TextView tvNotEnough;
    TextView btClearAll;
    ImageView carLogo;
    View layoutCar;
    private final VoteBean data;
    private final List<VoteBean.Witness> entries = new ArrayList<>();

    /** editable: counts change here, else they are only deleted; onVote takes them by address. */
    public BatchVoteDetailDialog(Context context, VoteBean data, boolean editable, Consumer<Map<String, Long>> onVote) {
        super(context);
        this.data = data;
        setContentView(R.layout.dialog_batch_vote);
        ButterKnife.bind(this);
        for (VoteBean.Witness w : data.witnesses) {
            // A witness with a typed count of 0 stays listed, so its count can still be raised.
            // Witnesses with neither a target nor an input are left out.
            if (w.target() > 0 || w.input != null) {
                entries.add(w);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(editable ? new BatchVoteDialogeAdapter(entries, this::update)
                : new VoteWitnessContractAdapter(entries, this::update));
        ll_back.setOnClickListener(v -> dismiss());
        btnVote.setOnClickListener(v -> {
            dismiss();
            // The dialog closes before the callback runs, so the callback can open other screens
            // without this one on top.
            onVote.accept(data.newVotes());
        });
        update();
    }

    private void update() {
        long total = 0;
        for (VoteBean.Witness w : entries) {
            total += w.target();
        }
        avail_votes.setText(getContext().getString(R.string.vote_rights, data.votePower));
        tvTotalCount.setText(getContext().getString(R.string.votes_placeholder, total));
        tvWitnessCount.setText(getContext().getString(R.string.vote_witness_count, entries.size()));
        tvNotEnough.setVisibility(total > data.votePower ? View.VISIBLE : View.GONE);
        // With votePower 100, totals from 1 to 100 enable the button. A total of 0 or 120 disables
        // it, and 120 also shows the not-enough line.
        btnVote.setEnabled(total > 0 && total <= data.votePower);
    }

    public void onClick(View view) {
        for (VoteBean.Witness w : entries) {
            // The entries are the VoteBean's own witness objects, so these zeros stay on them
            // after the list is cleared and the dialog closes.
            w.input = 0L;
        }
        entries.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        update();
    }
}
