/*
 * Feeds a list of witnesses into rows built from item_witness_easy, each filled by
 * WitnessEasyListItemHolder.bind with the one editable flag fixed at construction. setData swaps
 * in the caller's list and redraws every row. Each row's content layout gets a click listener that
 * passes that row's witness to the consumer.
 */
package com.velrarex.wallet.business.tabassets.vote.fastvote.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Witness rows, with votes entered when editable; a tap hands the row's witness to onClick.
 */
public class WitnessEasyListAdapter extends RecyclerView.Adapter<WitnessEasyListItemHolder> {
    private final boolean editable;
    private final Consumer<VoteBean.Witness> onClick;
    /**
     * Starts empty so getItemCount is zero before setData; setData keeps the caller's list object
     * itself, so edits the holders write into its witnesses stay in that list.
     */
    private List<VoteBean.Witness> witnesses = new ArrayList<>();

    public WitnessEasyListAdapter(boolean editable, Consumer<VoteBean.Witness> onClick) {
        this.editable = editable;
        this.onClick = onClick;
    }

    public void setData(List<VoteBean.Witness> witnesses) {
        this.witnesses = witnesses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WitnessEasyListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WitnessEasyListItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_witness_easy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WitnessEasyListItemHolder holder, int position) {
        VoteBean.Witness witness = witnesses.get(position);
        holder.bind(witness, editable);
        // The listener is set again on every bind so a recycled row reports the witness it shows
        // now, not the one it showed before.
        holder.contentLayout.setOnClickListener(v -> onClick.accept(witness));
    }

    @Override
    public int getItemCount() {
        return witnesses.size();
    }
}
