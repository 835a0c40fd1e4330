/*
 * Lists chain names, and for the one equal to SpAPI's current chain shows the node address and a
 * check mark. A tap hands the tapped name to the consumer, which decides what picking means.
 */
package com.velrarex.wallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;

import java.util.List;
import java.util.function.Consumer;

import org.tron.net.SpAPI;

/**
 * The chains to pick from: each one's name and node, the chain in use marked; a tap picks one.
 */
public class ChainSettingAdapter extends RecyclerView.Adapter<ChainSettingAdapter.ViewHolder> {
    /**
     * The caller's list is held, not copied; changes to it need a notify call to show.
     */
    private final List<String> chains;
    private final Consumer<String> onPick;

    public ChainSettingAdapter(List<String> chains, Consumer<String> onPick) {
        this.chains = chains;
        this.onPick = onPick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chain, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String chain = chains.get(position);
        // Compared on each bind, so after the current chain changes a rebind is what moves the
        // mark.
        boolean inUse = chain.equals(SpAPI.THIS.getCurrentChainName());
        holder.tvNodeName.setText(chain);
        // Other rows get an empty node text, which also clears text left by a recycled row.
        holder.tvNode.setText(inUse ? SpAPI.THIS.getIP() : "");
        // INVISIBLE keeps the mark's space, so rows stay aligned.
        holder.ivSelect.setVisibility(inUse ? View.VISIBLE : View.INVISIBLE);
        holder.root.setOnClickListener(v -> onPick.accept(chain));
    }

    @Override
    public int getItemCount() {
        return chains.size();
    }

    public static class ViewHolder extends BaseHolder {
        ImageView ivSelect;
        TextView tvNodeName;
        TextView tvNode;
        ImageView back3;
        RelativeLayout root;
        LinearLayout llSelect;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
