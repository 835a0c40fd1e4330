/*
 * Edits the pending vote counts in place, working on the entries list the caller passed in. Each
 * row shows a witness's name and target count. Whatever is typed is written back to that witness's
 * input, and the shared onChange listener is told. The delete icon drops the witness through
 * remove.
 */
package com.velrarex.wallet.adapter.vote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.utils.TextChanged;

import java.util.List;

/**
 * The votes about to be cast, each count editable.
 */
public class BatchVoteDialogeAdapter extends VoteEntriesAdapter<BatchVoteDialogeAdapter.ViewHolder> {
    public BatchVoteDialogeAdapter(List<VoteBean.Witness> entries, Runnable onChange) {
        super(entries, onChange);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_batch_vote));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VoteBean.Witness w = entries.get(position);
        // Clearing witness before setText stops the text listener from writing the displayed value
        // back and firing onChange during binding; the witness is set again only afterwards.
        holder.witness = null;
        holder.tvPersonName.setText(w.name);
        holder.etInput.setText(String.valueOf(w.target()));
        holder.witness = w;
        holder.icDeleteCandidate.setOnClickListener(v -> remove(w));
    }

    class ViewHolder extends BaseHolder {
        TextView tvPersonName;
        EditText etInput;
        ImageView icDeleteCandidate;
        private VoteBean.Witness witness;

        ViewHolder(View view) {
            super(view);
            // One listener serves the holder for its whole life and acts on whichever witness the
            // holder is bound to at that moment.
            etInput.addTextChangedListener((TextChanged) text -> {
                if (witness != null) {
                    Long value = ((CurrencyEditText) etInput).getValue();
                    // A null value from getValue counts as 0 votes.
                    witness.input = value == null ? 0 : value;
                    onChange.run();
                }
            });
        }
    }
}
