/*
 * Wires a DappZConfirmActivity's view fields and click handlers to the views in its layout, and
 * undoes that wiring on unbind. The constructors look up each view by resource id, cast it to the
 * field's type, and store it on the activity. The ok button and the close area both send their
 * clicks to the activity's onViewClicked. The binding keeps those two views so that unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class DappZConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind clears it; a null value marks the bindings as cleared.
     */
    private DappZConfirmActivity target;
    /**
     * Kept apart from target.ok because unbind nulls that field first but still needs this view to
     * remove its listener.
     */
    private View okView;
    private View llCloseView;

    public DappZConfirmActivity_ViewBinding(DappZConfirmActivity target) {
        // Binds against the decor view, so any view in the activity window's full layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public DappZConfirmActivity_ViewBinding(DappZConfirmActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.ivOptions1 = Utils.findRequiredViewAsType(source, R.id.iv_options_1, "field 'ivOptions1'", ImageView.class);
        target.tvOptions1 = Utils.findRequiredViewAsType(source, R.id.tv_options_1, "field 'tvOptions1'", TextView.class);
        target.ivOptions2 = Utils.findRequiredViewAsType(source, R.id.iv_options_2, "field 'ivOptions2'", ImageView.class);
        target.tvOptions2 = Utils.findRequiredViewAsType(source, R.id.tv_options_2, "field 'tvOptions2'", TextView.class);
        target.ivOptions3 = Utils.findRequiredViewAsType(source, R.id.iv_options_3, "field 'ivOptions3'", ImageView.class);
        target.tvOptions3 = Utils.findRequiredViewAsType(source, R.id.tv_options_3, "field 'tvOptions3'", TextView.class);
        target.rlOptions = Utils.findRequiredViewAsType(source, R.id.rl_options, "field 'rlOptions'", RelativeLayout.class);
        target.tvAccount1 = Utils.findRequiredViewAsType(source, R.id.tv_account_1, "field 'tvAccount1'", TextView.class);
        target.tvTopAddress = Utils.findRequiredViewAsType(source, R.id.tv_top_address, "field 'tvTopAddress'", TextView.class);
        target.tvAccount2 = Utils.findRequiredViewAsType(source, R.id.tv_account_2, "field 'tvAccount2'", TextView.class);
        target.tvBottomAddress = Utils.findRequiredViewAsType(source, R.id.tv_bottom_address, "field 'tvBottomAddress'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        View view;
        // One lookup serves both the ok field and its click handler: the view is cast and stored,
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
        okView = view;
        // The debouncing listener ignores a click that follows another too closely, so one gesture
        // does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.rlOption1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rlOption1'", RelativeLayout.class);
        target.rlOption2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rlOption2'", RelativeLayout.class);
        target.rlOption3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rlOption3'", RelativeLayout.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        // The close area has no field on the activity; only its listener and the reference kept
        // here exist.
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
        llCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DappZConfirmActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching views that
        // are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOptions1 = null;
        target.tvOptions1 = null;
        target.ivOptions2 = null;
        target.tvOptions2 = null;
        target.ivOptions3 = null;
        target.tvOptions3 = null;
        target.rlOptions = null;
        target.tvAccount1 = null;
        target.tvTopAddress = null;
        target.tvAccount2 = null;
        target.tvBottomAddress = null;
        target.etPassword = null;
        target.ok = null;
        target.llPassword = null;
        target.rlOption1 = null;
        target.rlOption2 = null;
        target.rlOption3 = null;
        target.line2 = null;

        // Removing the listeners drops the anonymous handlers, which hold a reference to the
        // activity.
        okView.setOnClickListener(null);
        okView = null;
        llCloseView.setOnClickListener(null);
        llCloseView = null;
    }
}
