/*
 * Shows the vote tab as one list: a header row at position 0 bound to the whole VoteBean, then one
 * row for each witness in the shown list, shifted down by one. setData replaces both and redraws
 * every row. Until it is called, data is null and the list is empty, header included. Each witness
 * row writes what the user types straight back into that witness's input field, so the entered
 * votes live in the Witness objects and not in the views.
 */
package com.velrarex.wallet.adapter.vote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.holder.VoteHeaderHolder;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabvote.vote.VoteContract;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.utils.TextChanged;

import java.util.ArrayList;
import java.util.List;

/**
 * The vote tab's list: the account's header, then the witnesses shown with their votes entered.
 */
public class VoteItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final VoteContract.Presenter presenter;
    private VoteBean data;
    /**
     * Row n shows element n-1, since the header takes row 0.
     */
    private List<VoteBean.Witness> shown = new ArrayList<>();

    public VoteItemListAdapter(VoteContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setData(VoteBean data, List<VoteBean.Witness> shown) {
        this.data = data;
        this.shown = shown;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly
        // without a second lookup.
        return position == 0 ? R.layout.item_vote_header : R.layout.item_vote;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return viewType == R.layout.item_vote ? new ViewHolder(view) : new VoteHeaderHolder(view, presenter);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((VoteHeaderHolder) holder).bind(data);
        } else {
            ((ViewHolder) holder).bind(shown.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // With 3 shown witnesses the list has 4 rows. With no data it has none, so the header is
        // never bound to null.
        return data == null ? 0 : shown.size() + 1;
    }

    static class ViewHolder extends BaseHolder {
        TextView id;
        TextView tvPersonName;
        TextView address;
        TextView voteCount;
        EditText etInput;
        LinearLayout root;
        RelativeLayout rlInput;
        TextView rewardRatio;
        private VoteBean.Witness witness;

        ViewHolder(View view) {
            super(view);
            // The parsed value goes into input, not the raw text. The layout's view must be a
            // CurrencyEditText or this cast fails.
            etInput.addTextChangedListener((TextChanged) text -> {
                if (witness != null) {
                    witness.input = ((CurrencyEditText) etInput).getValue();
                }
            });
        }

        void bind(VoteBean.Witness w) {
            // Detached first, because the setText below fires the watcher. Without this, rebinding
            // a recycled holder would write into the witness it showed before, or echo a value
            // back into this one.
            witness = null;
            id.setText(String.valueOf(w.rank));
            tvPersonName.setText(w.name);
            address.setText(w.address);
            voteCount.setText(itemView.getContext().getString(R.string.votes_placeholder, w.votes));
            // Shows the share the voters keep: a brokerage of 20 gives 80.
            rewardRatio.setText(itemView.getContext().getString(R.string.vote_reward_ratio, 100 - w.brokerage));
            // The hint shows the votes already cast. The text shows only what the user entered,
            // and stays empty when nothing is.
            etInput.setHint(String.valueOf(w.myVotes));
            etInput.setText(w.input == null ? "" : String.valueOf(w.input));
            witness = w;
        }
    }
}
