/*
 * Feeds a banner carousel that can scroll almost endlessly. notifyData replaces the banners and
 * redraws, the count is Integer.MAX_VALUE once any banner exists, and binding maps each position
 * back onto the list. bannerHolder is also used by MarketBannerPlaceHolderAdapter, so both
 * adapters show the same text layout.
 */
package com.velrarex.wallet.adapter.market;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.market.MarketBannerBean;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners over and over, for rolling both ways: position p shows banner p modulo their count.
 * A tap opens the banner's page.
 */
public class MarketBannerInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MarketBannerBean.DataBean> banners = new ArrayList<>();

    public void notifyData(MarketBannerBean bean) {
        banners.clear();
        banners.addAll(bean.getData());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0 rows, which also keeps the modulo in onBindViewHolder from
        // dividing by zero.
        return banners.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return bannerHolder(parent);
    }

    /** A holder of one banner's view, a text. */
    static RecyclerView.ViewHolder bannerHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_market_banner, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, with 3 banners, position 7 binds banner 7 % 3 = 1.
        MarketBannerBean.DataBean banner = banners.get(position % banners.size());
        ((TextView) holder.itemView).setText(banner.getTitle());
        holder.itemView.setOnClickListener(v -> CommonWebActivityV3.start(v.getContext(), banner.getUrl(),
                banner.getTitle(), -2, true));
    }
}
