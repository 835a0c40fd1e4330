/*
 * Wires the views of a MarketFragmentV3 layout into that fragment's fields and attaches a click
 * handler to the search icon, and unbind later undoes both. The constructor looks up each view in
 * the given source by resource id. A missing view, or one of the wrong type, fails with the quoted
 * field description. unbind clears the fields and the listener, and it can succeed only once per
 * binding.
 */
package com.velrarex.wallet.business.tabmarket.home;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.BannerRecyclerView;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayoutV2;
import com.velrarex.wallet.customview.xtablayout.XTabLayoutV2;

public class MarketFragmentV3_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null state to detect a second call.
     */
    private MarketFragmentV3 target;
    /**
     * Keeps the search icon view so unbind can still detach its click listener after the
     * fragment's ivSearch field has been cleared.
     */
    private View view7f0908ef;

    public MarketFragmentV3_ViewBinding(final MarketFragmentV3 target, View source) {
        this.target = target;
        target.bannerView = Utils
                .findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'",
                        BannerRecyclerView.class);
        target.tabLayout = Utils
                .findRequiredViewAsType(source, R.id.tab_tags, "field 'tabLayout'",
                        XTabLayoutV2.class);
        target.tabViewPager = Utils
                .findRequiredViewAsType(source, R.id.tab_content, "field 'tabViewPager'",
                        ViewPager2.class);
        target.appBarLayout = Utils
                .findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'",
                        AppBarLayout.class);
        target.ptrLayout = Utils
                .findRequiredViewAsType(source, R.id.rc_frame, "field 'ptrLayout'",
                        PtrHTFrameLayoutV2.class);
        target.coordinatorLayout = Utils
                .findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'",
                        CoordinatorLayout.class);
        // The search icon is looked up once, then both cast into ivSearch and given a listener,
        // which is why the description names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = Utils
                .castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view7f0908ef = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
        // been handled, so rapid repeated taps do not reach onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dividerLine = Utils
                .findRequiredViewAsType(source, R.id.iv_inner_divider_line, "field 'dividerLine'",
                        ImageView.class);
        target.noNetView = Utils.findRequiredViewAsType(source, R.id.no_net_view, "field 'noNetView'",
                NoNetView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and then nulling this.target makes a second unbind throw instead of
        // writing into a released fragment.
        MarketFragmentV3 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.tabLayout = null;
        target.tabViewPager = null;
        target.appBarLayout = null;
        target.ptrLayout = null;
        target.coordinatorLayout = null;
        target.ivSearch = null;
        target.dividerLine = null;
        target.noNetView = null;

        // Removing the listener drops the anonymous listener's reference to target, so the search
        // view no longer keeps the fragment reachable.
        view7f0908ef.setOnClickListener(null);
        view7f0908ef = null;
    }
}
