/*
 * Binds MarketOptionFragment's views from its layout and routes taps on the price header, the
 * change header and the volume row to onViewClicked. unbind reverses all of it once. The three
 * clickable views are kept in their own fields, so their listeners can still be removed after the
 * fragment's fields are nulled.
 */
package com.velrarex.wallet.business.tabmarket.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.NoNetView;

public class MarketOptionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a second unbind finds it null and throws.
     */
    private MarketOptionFragment target;
    /**
     * These three hold the price header, the change header and the volume row, in that order, for
     * listener removal in unbind.
     */
    private View view7f09103d;
    private View view7f0905f0;
    private View view7f0905ef;

    public MarketOptionFragment_ViewBinding(final MarketOptionFragment target, View source) {
        this.target = target;
        target.rvContent = Utils
                .findRequiredViewAsType(source, R.id.market_option_content, "field 'rvContent'",
                        RecyclerView.class);
        // noNetView and emptyView are found as plain Views with no type cast, matching their View
        // declarations in the fragment.
        target.noNetView = Utils.findRequiredView(source, R.id.no_net_view, "field 'noNetView'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'emptyTvName'",
                TextView.class);
        // One local is reused for each view that is both a field and a click target; each is saved
        // to its own field before the local is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils
                .castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view7f09103d = view;
        // All three listeners call the same onViewClicked, which tells the taps apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils
                .castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        view7f0905f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvMarketVol gets no listener of its own; volume taps reach onViewClicked only through
        // the ll_market_token_vol view.
        target.tvMarketVol = Utils
                .findRequiredViewAsType(source, R.id.market_vol, "field 'tvMarketVol'",
                        TextView.class);
        view = Utils
                .findRequiredView(source, R.id.ll_market_token_vol, "field 'llTokenVol' and method 'onViewClicked'");
        target.llTokenVol = Utils
                .castView(view, R.id.ll_market_token_vol, "field 'llTokenVol'", LinearLayout.class);
        view7f0905ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon,
                "field 'ivEmptyIcon'", ImageView.class);
        target.placeHolderView = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolderView'");
        target.noNetViewInner = Utils.findRequiredViewAsType(source, R.id.no_net_view_inner, "field 'noNetViewInner'",
                NoNetView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and then nulling this.target makes any later unbind throw.
        MarketOptionFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.noNetView = null;
        target.emptyView = null;
        target.emptyTvName = null;
        target.tvPrice = null;
        target.tvChange = null;
        target.tvMarketVol = null;
        target.llTokenVol = null;
        target.ivEmptyIcon = null;
        target.placeHolderView = null;
        target.noNetViewInner = null;

        // Removing each listener drops the anonymous listener's reference to target, so these
        // views no longer keep the fragment reachable.
        view7f09103d.setOnClickListener(null);
        view7f09103d = null;
        view7f0905f0.setOnClickListener(null);
        view7f0905f0 = null;
        view7f0905ef.setOnClickListener(null);
        view7f0905ef = null;
    }
}
