/*
 * Lists the witnesses of a vote contract from the entries list, numbered from 1. Each row shows
 * the votes the witness will get after the vote and a delete button that hands the witness to
 * remove. The entries list, inflate and remove come from VoteEntriesAdapter.
 */
package com.velrarex.wallet.adapter.vote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;

import java.util.List;

/**
 * The votes of a vote contract, numbered.
 */
public class VoteWitnessContractAdapter extends VoteEntriesAdapter<VoteWitnessContractAdapter.ViewHolder> {
    public VoteWitnessContractAdapter(List<VoteBean.Witness> entries, Runnable onChange) {
        super(entries, onChange);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_vote_witness_contract));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VoteBean.Witness w = entries.get(position);
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvName.setText(w.name);
        holder.tvAddress.setText(w.address);
        // target() is the entered votes when there are any, else the votes already cast.
        holder.tvVote.setText(String.valueOf(w.target()));
        // The listener captures the witness, not the position, so a delete after earlier rows have
        // shifted still removes the right entry.
        holder.llDelete.setOnClickListener(v -> remove(w));
    }

    static class ViewHolder extends BaseHolder {
        TextView tvAddress;
        TextView tvVote;
        TextView tvName;
        LinearLayout llBg;
        TextView tvIndex;
        ImageView ivDelete;
        LinearLayout llDelete;

        ViewHolder(View view) {
            super(view);
        }
    }
}
