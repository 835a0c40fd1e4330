/*
 * Binds each annotated view of the fragment's layout to its field and attaches click listeners
 * that route to the fragment's two onViewClicked overloads. The four View fields keep the
 * clickable views so that unbind can detach their listeners. unbind then nulls every bound field
 * and may run only once.
 */
package com.velrarex.wallet.business.tabmarket.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

public class MarketFragmentTwo_ViewBinding implements Unbinder {
    private MarketFragmentTwo target;

    /**
     * Each field keeps one clickable view, so unbind can remove its listener after the target's
     * fields are nulled.
     */
    private View view5e5;
    private View viewf4d;
    private View view72a;
    private View view205;

    public MarketFragmentTwo_ViewBinding(final MarketFragmentTwo target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view5e5 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The search icon calls the no-argument overload, unlike the other three views,
                // which pass the clicked view so the fragment can switch on its id.
                target.onViewClicked();
            }
        });
        // These views are bound without listeners.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rlNoda = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlNoda'", RelativeLayout.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.btLoadding = Utils.findRequiredViewAsType(source, R.id.bt_loadding, "field 'btLoadding'", ImageView.class);
        target.rlReload = Utils.findRequiredViewAsType(source, R.id.rl_reload, "field 'rlReload'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_no_net, "field 'llNoNet' and method 'onViewClicked'");
        target.llNoNet = Utils.castView(view, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        view72a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.rcFrame = Utils.findRequiredViewAsType(source, R.id.rc_frame, "field 'rcFrame'", PtrHTFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewf4d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        view205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MarketFragmentTwo target = this.target;
        // A second unbind call throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSearch = null;
        target.rlTop = null;
        target.rlNoda = null;
        target.tvReload = null;
        target.btLoadding = null;
        target.rlReload = null;
        target.llNoNet = null;
        target.rlNonet = null;
        target.tvName = null;
        target.rlList = null;
        target.rcFrame = null;
        target.tvPrice = null;
        target.tvChange = null;

        // Listeners are removed after the fields are cleared, using the views kept at bind time.
        view5e5.setOnClickListener(null);
        view5e5 = null;
        view72a.setOnClickListener(null);
        view72a = null;
        viewf4d.setOnClickListener(null);
        viewf4d = null;
        view205.setOnClickListener(null);
        view205 = null;
    }
}
