package com.velrarex.wallet.adapter.market;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.R;

/**
 * The banner's one placeholder until a banner loads: loading, or after a failure an offer to try
 * again; a tap goes to the outer click listener.
 */
public class MarketBannerPlaceHolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View.OnClickListener outerClickListener;
    private boolean failed;

    public void setOuterClickListener(View.OnClickListener listener) {
        outerClickListener = listener;
    }

    /** The load failed: the placeholder offers to try again. */
    public void updateRefreshLoad() {
        failed = true;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MarketBannerInnerAdapter.bannerHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(failed ? R.string.market_banner_retry : R.string.loading);
        holder.itemView.setOnClickListener(outerClickListener);
    }
}
