/*
 * Binds an address-entry screen's views into fields of MultiSelectAddressActivity and sends clicks
 * on six of those views to its single onViewClicked handler, using ButterKnife's lookup helpers.
 * The constructor looks up each view by id under a root view, casts it where the field is typed,
 * and attaches debouncing click listeners. It keeps the target and each clicked view so that
 * unbind can later clear the activity's fields and detach every listener. Call unbind only once
 * per binding, because a second call throws.
 */
package com.velrarex.wallet.business.tabassets.mutil;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ErrorView;
import com.velrarex.wallet.customview.TrimEditText;

public class MultiSelectAddressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared, which is why a
     * repeated unbind throws.
     */
    private MultiSelectAddressActivity target;
    /**
     * These six fields hold the views that received click listeners, and only unbind reads them,
     * to remove those listeners.
     */
    private View view7f0a03a2;
    private View view7f0a0329;
    private View view7f0a0998;
    private View view7f0a0305;
    private View view7f0a0a6a;
    private View view7f0a03ca;

    /**
     * The window's decor view is used as the root, so the activity's content must already be set
     * or the required lookups below fail.
     */
    public MultiSelectAddressActivity_ViewBinding(MultiSelectAddressActivity multiSelectAddressActivity) {
        this(multiSelectAddressActivity, multiSelectAddressActivity.getWindow().getDecorView());
    }

    public MultiSelectAddressActivity_ViewBinding(final MultiSelectAddressActivity multiSelectAddressActivity, View view) {
        this.target = multiSelectAddressActivity;
        // findRequiredView throws if the id is absent under the root; the description string names
        // the field and method for that error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView and fails with the same
        // description otherwise.
        multiSelectAddressActivity.ivScan = (ImageView) Utils.castView(findRequiredView, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        this.view7f0a03a2 = findRequiredView;
        // The debouncing listener ignores a second click that arrives before it re-enables on a
        // later main-thread pass, so a quick double tap reaches the handler once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All six listeners call the same handler with the clicked view, so onViewClicked
                // must tell them apart by the view's id.
                multiSelectAddressActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        // Assigned without a cast, so the activity's field only needs to accept a plain View.
        multiSelectAddressActivity.ivDelete = findRequiredView2;
        this.view7f0a0329 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                multiSelectAddressActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_paste, "field 'tvPaste' and method 'onViewClicked'");
        multiSelectAddressActivity.tvPaste = findRequiredView3;
        this.view7f0a0998 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                multiSelectAddressActivity.onViewClicked(view2);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call and throws if the
        // id is missing or the type differs.
        multiSelectAddressActivity.errorView = (ErrorView) Utils.findRequiredViewAsType(view, R.id.error_view, "field 'errorView'", ErrorView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        multiSelectAddressActivity.ivBack = findRequiredView4;
        this.view7f0a0305 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                multiSelectAddressActivity.onViewClicked(view2);
            }
        });
        multiSelectAddressActivity.tvTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        multiSelectAddressActivity.tvMainTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
        multiSelectAddressActivity.tvStep = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_step, "field 'tvStep'", TextView.class);
        multiSelectAddressActivity.rlMain = Utils.findRequiredView(view, R.id.rl_main, "field 'rlMain'");
        // The lookup is by id, not by field name: the view with id rl_address ends up in rlInputBg
        // and rl_input in rlInputInnerBg.
        multiSelectAddressActivity.rlInputBg = Utils.findRequiredView(view, R.id.rl_address, "field 'rlInputBg'");
        multiSelectAddressActivity.rlInputInnerBg = Utils.findRequiredView(view, R.id.rl_input, "field 'rlInputInnerBg'");
        multiSelectAddressActivity.etInputAddress = (TrimEditText) Utils.findRequiredViewAsType(view, R.id.et_input_address, "field 'etInputAddress'", TrimEditText.class);
        multiSelectAddressActivity.btNext = (Button) Utils.findRequiredViewAsType(view, R.id.btn_next, "field 'btNext'", Button.class);
        multiSelectAddressActivity.frameData = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.frame_data, "field 'frameData'", FrameLayout.class);
        multiSelectAddressActivity.frameSearch = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.frame_search, "field 'frameSearch'", FrameLayout.class);
        multiSelectAddressActivity.rlData = Utils.findRequiredView(view, R.id.rl_data, "field 'rlData'");
        // The tutorial text and the second tip icon get only a listener and no activity field; the
        // binding keeps them so unbind can detach those listeners.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_tutorial, "method 'onViewClicked'");
        this.view7f0a0a6a = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                multiSelectAddressActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_tip2, "method 'onViewClicked'");
        this.view7f0a03ca = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                multiSelectAddressActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        MultiSelectAddressActivity multiSelectAddressActivity = this.target;
        if (multiSelectAddressActivity != null) {
            // Cleared first, so a second call finds null and reaches the throw below.
            this.target = null;
            multiSelectAddressActivity.ivScan = null;
            multiSelectAddressActivity.ivDelete = null;
            multiSelectAddressActivity.tvPaste = null;
            multiSelectAddressActivity.errorView = null;
            multiSelectAddressActivity.ivBack = null;
            multiSelectAddressActivity.tvTitle = null;
            multiSelectAddressActivity.tvMainTitle = null;
            multiSelectAddressActivity.tvStep = null;
            multiSelectAddressActivity.rlMain = null;
            multiSelectAddressActivity.rlInputBg = null;
            multiSelectAddressActivity.rlInputInnerBg = null;
            multiSelectAddressActivity.etInputAddress = null;
            multiSelectAddressActivity.btNext = null;
            multiSelectAddressActivity.frameData = null;
            multiSelectAddressActivity.frameSearch = null;
            multiSelectAddressActivity.rlData = null;
            // Each listener is removed before its reference is dropped, since the anonymous
            // listeners capture the activity and would otherwise keep it reachable from the views.
            this.view7f0a03a2.setOnClickListener(null);
            this.view7f0a03a2 = null;
            this.view7f0a0329.setOnClickListener(null);
            this.view7f0a0329 = null;
            this.view7f0a0998.setOnClickListener(null);
            this.view7f0a0998 = null;
            this.view7f0a0305.setOnClickListener(null);
            this.view7f0a0305 = null;
            this.view7f0a0a6a.setOnClickListener(null);
            this.view7f0a0a6a = null;
            this.view7f0a03ca.setOnClickListener(null);
            this.view7f0a03ca = null;
            return;
        }
        // Reached only when unbind runs after an earlier call already cleared the bindings.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
