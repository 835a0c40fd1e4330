package com.velrarex.wallet.adapter.vote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.bean.VoteBean;

import java.util.List;

/**
 * The witnesses of the votes about to be cast; onChange hears of every change to them.
 */
public abstract class VoteEntriesAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    final List<VoteBean.Witness> entries;
    final Runnable onChange;

    VoteEntriesAdapter(List<VoteBean.Witness> entries, Runnable onChange) {
        this.entries = entries;
        this.onChange = onChange;
    }

    static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /** No votes for the witness: it leaves the list. */
    void remove(VoteBean.Witness witness) {
        witness.input = 0L;
        entries.remove(witness);
        notifyDataSetChanged();
        onChange.run();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
