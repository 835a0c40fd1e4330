/*
 * Binds a DappMessageSignConfirmFragment's view fields to views found under the given source view.
 * Clicks on the close view go to the fragment's onViewClicked through a debouncing listener. The
 * constructor does all lookups at once. unbind reverses them by nulling the fragment's fields and
 * removing the listener, and it may run only once per binding.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.messagesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalTitleHeaderView;

public class DappMessageSignConfirmFragment_ViewBinding implements Unbinder {
    private DappMessageSignConfirmFragment target;

    private View view7f0a030d;

    public DappMessageSignConfirmFragment_ViewBinding(final DappMessageSignConfirmFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes ButterKnife's required lookup throw, with
        // the quoted field text in the message, so binding fails at once rather than leaving a
        // null field.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        // iv_close is cast to LinearLayout, so the layout must supply a LinearLayout (or subclass)
        // under that id.
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", LinearLayout.class);
        // The raw view is kept only so unbind can later detach its listener.
        view7f0a030d = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", GlobalTitleHeaderView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
        target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.iv_icon_tag, "field 'ivIconTag'", ImageView.class);
    }

    @Override
    public void unbind() {
        DappMessageSignConfirmFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.ivClose = null;
        target.headerView = null;
        target.ivIcon = null;
        target.ivIconTag = null;

        // Clearing the listener drops the anonymous class's captured reference to the fragment.
        view7f0a030d.setOnClickListener(null);
        view7f0a030d = null;
    }
}
