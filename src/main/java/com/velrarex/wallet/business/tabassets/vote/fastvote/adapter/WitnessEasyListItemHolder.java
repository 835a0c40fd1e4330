/*
 * Shows one witness in a row and, when editable, lets the vote count be typed or stepped with
 * minus and plus. Typed or stepped text is written back to the bound witness's input field, so the
 * adapter's list carries the edits. bind clears the holder's witness before it fills the views and
 * sets it again as its last step.
 */
package com.velrarex.wallet.business.tabassets.vote.fastvote.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.utils.TextChanged;

/**
 * A witness: rank, name, APR, votes, the account's votes; where votes are entered, minus and plus.
 */
public class WitnessEasyListItemHolder extends BaseHolder {
    LinearLayout contentLayout;
    TextView tvRanking;
    TextView tvName;
    TextView tvApr;
    TextView tvVotesCount;
    TextView tvTips;
    RelativeLayout rlAlreadyVoted;
    CurrencyEditText etInput;
    ImageView ivMinus;
    ImageView ivPlus;
    /**
     * The witness that edits are written to; null while bind refills the views.
     */
    private VoteBean.Witness witness;

    public WitnessEasyListItemHolder(View itemView) {
        super(itemView);
        // Writes back only when a witness is bound; because bind nulls the field before its own
        // setText, a recycled row does not write the new row's text into the previous witness.
        etInput.addTextChangedListener((TextChanged) text -> {
            if (witness != null) {
                witness.input = etInput.getValue();
            }
        });
        // Steps down from target() and stops at zero: a target of 5 gives 4, a target of 0 stays
        // 0. The setText fires the listener above, which stores the value in input.
        ivMinus.setOnClickListener(v -> etInput.setText(String.valueOf(Math.max(0, witness.target() - 1))));
        // Steps up from target() by one, stored through the same text listener.
        ivPlus.setOnClickListener(v -> etInput.setText(String.valueOf(witness.target() + 1)));
    }

    void bind(VoteBean.Witness w, boolean editable) {
        witness = null;
        tvRanking.setText(String.valueOf(w.rank));
        tvName.setText(w.name);
        tvApr.setText(VoteBean.percent(w.apr));
        tvVotesCount.setText(itemView.getContext().getString(R.string.votes_placeholder, w.votes));
        tvTips.setText(itemView.getContext().getString(R.string.vote_voted, w.myVotes));
        // The already-voted badge shows only when the account has more than zero votes on this
        // witness.
        rlAlreadyVoted.setVisibility(w.myVotes > 0 ? View.VISIBLE : View.GONE);
        int inputVisibility = editable ? View.VISIBLE : View.GONE;
        etInput.setVisibility(inputVisibility);
        ivMinus.setVisibility(inputVisibility);
        ivPlus.setVisibility(inputVisibility);
        // With no entry the hint shows the account's current votes; the text is the entered count,
        // or empty when input is null.
        etInput.setHint(String.valueOf(w.myVotes));
        etInput.setText(w.input == null ? "" : String.valueOf(w.input));
        witness = w;
    }
}
