/*
 * Connects JoinCommunityActivity's layout to its fields and its click handler. The constructor
 * looks up four TextViews and the NoNetView under the given root view. It then attaches a
 * debouncing listener to seven row views, and every listener forwards to the single
 * target.onViewClicked(View), which tells the rows apart by the clicked view. The row views are
 * kept in private fields only so that unbind() can detach their listeners later. unbind() may run
 * once; a second call throws.
 */
package com.velrarex.wallet.business.tabmy.joincommunity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.NoNetView;

public class JoinCommunityActivity_ViewBinding implements Unbinder {
    /**
     * Each of these view fields holds one clickable row, so that unbind() can clear its listener;
     * all of them are null after unbind().
     */
    private View view7f0a06f8;
    private View view7f0a066b;
    private View view7f0a06f9;
    private View view7f0a0708;
    private View view7f0a0709;
    private View view7f0a0706;
    private View view7f0a066c;
    /**
     * The activity whose fields are filled in; a null value marks bindings that are already
     * cleared, which is the state unbind() checks for.
     */
    private JoinCommunityActivity target;

    public JoinCommunityActivity_ViewBinding(JoinCommunityActivity activity) {
        // The decor view is the search root, so every view in the activity's window can be found;
        // the window must already hold the inflated layout, or the required lookups below throw.
        this(activity, activity.getWindow().getDecorView());
    }

    public JoinCommunityActivity_ViewBinding(final JoinCommunityActivity target, View source) {
        this.target = target;

        // If the id is missing or the view is not a TextView, each required lookup throws, and the
        // quoted field description goes into the message, so a layout that drops one of these ids
        // fails here rather than later on a null field.
        target.tvEn = Utils.findRequiredViewAsType(source, R.id.tv_en, "field 'tvEn'", TextView.class);
        target.tvZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tvZh'", TextView.class);
        target.tvTwitter = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'tvTwitter'", TextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        target.noNetView = Utils.findRequiredViewAsType(source, R.id.no_net_view, "field 'noNetView'", NoNetView.class);
        View view;
        // These rows are bound only to a method, not to a field, so the found view is stored in a
        // private field just so it can be unbound.
        view = Utils.findRequiredView(source, R.id.rl_en_arrow, "method 'onViewClicked'");
        view7f0a066b = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap on a row calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_en_copy, "method 'onViewClicked'");
        view7f0a066c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zh_arrow, "method 'onViewClicked'");
        view7f0a0708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zh_copy, "method 'onViewClicked'");
        view7f0a0709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_twitter_arrow, "method 'onViewClicked'");
        view7f0a06f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_twitter_copy, "method 'onViewClicked'");
        view7f0a06f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The wechat entry has a copy row but no arrow row, which brings the bound rows to seven.
        view = Utils.findRequiredView(source, R.id.rl_wechat_copy, "method 'onViewClicked'");
        view7f0a0706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        JoinCommunityActivity target = this.target;
        // A second unbind() fails here with a clear message, because the row fields below are
        // already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEn = null;
        target.tvZh = null;
        target.tvTwitter = null;
        target.tvWechat = null;
        target.noNetView = null;

        // Each anonymous listener captures target, so removing it cuts the path from the view back
        // to the activity; these pairs can run in any order.
        view7f0a066b.setOnClickListener(null);
        view7f0a066b = null;
        view7f0a066c.setOnClickListener(null);
        view7f0a066c = null;
        view7f0a0708.setOnClickListener(null);
        view7f0a0708 = null;
        view7f0a0709.setOnClickListener(null);
        view7f0a0709 = null;
        view7f0a06f8.setOnClickListener(null);
        view7f0a06f8 = null;
        view7f0a06f9.setOnClickListener(null);
        view7f0a06f9 = null;
        view7f0a0706.setOnClickListener(null);
        view7f0a0706 = null;
    }
}
