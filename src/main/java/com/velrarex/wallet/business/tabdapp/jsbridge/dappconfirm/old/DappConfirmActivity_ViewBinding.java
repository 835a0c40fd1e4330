/*
 * Binds DappConfirmActivity's view fields to views in its layout and routes clicks from nine views
 * to a single onViewClicked(View) method. The activity must tell the sources apart, presumably by
 * view id. The two-argument constructor does every lookup and listener registration. unbind nulls
 * each bound field, then detaches the nine listeners through the view references kept in this
 * class. After unbind, the activity's view fields are null, and a second unbind throws.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.old;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;

public class DappConfirmActivity_ViewBinding implements Unbinder {
    private DappConfirmActivity target;

    /**
     * Each of these nine fields holds a view that got a click listener in the constructor, and it
     * is kept only so unbind can detach it.
     */
    private View view7f0a072f;
    private View view7f0a05e0;
    private View view7f0a0b06;
    private View view7f0a0995;
    private View view7f0a059d;
    private View view7f0a0129;
    private View view7f0a028d;
    private View view7f0a032c;
    private View view7f0a0312;

    /**
     * Lookups start from the window's decor view, so they search the whole window content. This
     * must run after the activity has set its content view, or the required lookups throw.
     */
    public DappConfirmActivity_ViewBinding(DappConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DappConfirmActivity_ViewBinding(final DappConfirmActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text only labels the exception message when the view is missing. It records
        // that this view is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.safe_bt, "field 'safeBt' and method 'onViewClicked'");
        target.safeBt = Utils.castView(view, R.id.safe_bt, "field 'safeBt'", Button.class);
        view7f0a072f = view;
        // Every click listener here forwards to the same onViewClicked, passing the clicked view
        // as p0. Debouncing means a rapid second tap on any of them is dropped until the first is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.safeText1 = Utils.findRequiredViewAsType(source, R.id.safe_text1, "field 'safeText1'", TextView.class);
        target.safeText2 = Utils.findRequiredViewAsType(source, R.id.safe_text2, "field 'safeText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.quick_bt, "field 'quickBt' and method 'onViewClicked'");
        target.quickBt = Utils.castView(view, R.id.quick_bt, "field 'quickBt'", Button.class);
        view7f0a05e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.quickText1 = Utils.findRequiredViewAsType(source, R.id.quick_text1, "field 'quickText1'", TextView.class);
        target.quickText2 = Utils.findRequiredViewAsType(source, R.id.quick_text2, "field 'quickText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.white_bt, "field 'whiteBt' and method 'onViewClicked'");
        target.whiteBt = Utils.castView(view, R.id.white_bt, "field 'whiteBt'", Button.class);
        view7f0a0b06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.whiteText1 = Utils.findRequiredViewAsType(source, R.id.white_text1, "field 'whiteText1'", TextView.class);
        target.whiteText2 = Utils.findRequiredViewAsType(source, R.id.white_text2, "field 'whiteText2'", TextView.class);
        // cancle is bound under that exact name, so the activity's field and this id must keep
        // that spelling.
        view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
        target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", Button.class);
        view7f0a0129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go, "field 'go' and method 'onViewClicked'");
        target.go = Utils.castView(view, R.id.go, "field 'go'", Button.class);
        view7f0a028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
        target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
        target.tvLeftname = Utils.findRequiredViewAsType(source, R.id.tv_leftname, "field 'tvLeftname'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTotalblance = Utils.findRequiredViewAsType(source, R.id.tv_totalblance, "field 'tvTotalblance'", TextView.class);
        // left and right are typed as LinearLayout, while to is an ImageView and imageRight a
        // SimpleDraweeView. A layout change to another view type makes the cast in the lookup
        // fail.
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", LinearLayout.class);
        target.to = Utils.findRequiredViewAsType(source, R.id.to, "field 'to'", ImageView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", SimpleDraweeView.class);
        target.tvToaddress = Utils.findRequiredViewAsType(source, R.id.tv_toaddress, "field 'tvToaddress'", TextView.class);
        target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
        target.tvCost2 = Utils.findRequiredViewAsType(source, R.id.tv_cost2, "field 'tvCost2'", TextView.class);
        target.tvFunction2 = Utils.findRequiredViewAsType(source, R.id.tv_function2, "field 'tvFunction2'", TextView.class);
        target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve_tips, "field 'tvApprove'", TextView.class);
        // rl_cost, rl_function and line are bound as plain View with no cast, so any view type
        // under these ids binds.
        target.rl_cost = Utils.findRequiredView(source, R.id.rl_cost, "field 'rl_cost'");
        target.rl_function = Utils.findRequiredView(source, R.id.rl_function, "field 'rl_function'");
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // The ok button is both a field and a click source. Its view is kept under view7f0a059d
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
        view7f0a059d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
        target.rlParams = Utils.findRequiredViewAsType(source, R.id.rl_params, "field 'rlParams'", RelativeLayout.class);
        // ivDown is an ImageView, yet it is wired like the buttons, so taps on it also arrive at
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
        target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        view7f0a032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvParams2 = Utils.findRequiredViewAsType(source, R.id.tv_params2, "field 'tvParams2'", TextView.class);
        // tvParams is a TextView that takes clicks. tvParams2 above is bound only as a field and
        // gets no listener.
        view = Utils.findRequiredView(source, R.id.tv_params, "field 'tvParams' and method 'onViewClicked'");
        target.tvParams = Utils.castView(view, R.id.tv_params, "field 'tvParams'", TextView.class);
        view7f0a0995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_close_one is bound for its click alone. No activity field is set, so view7f0a0312 is
        // its only reference here.
        view = Utils.findRequiredView(source, R.id.iv_close_one, "method 'onViewClicked'");
        view7f0a0312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DappConfirmActivity target = this.target;
        // Taking target into a local and nulling the field first makes any later unbind call hit
        // this check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor set on the activity is cleared. Activity code that touches
        // these views after unbind gets a NullPointerException.
        target.safeBt = null;
        target.safeText1 = null;
        target.safeText2 = null;
        target.quickBt = null;
        target.quickText1 = null;
        target.quickText2 = null;
        target.whiteBt = null;
        target.whiteText1 = null;
        target.whiteText2 = null;
        target.cancle = null;
        target.go = null;
        target.llSelected = null;
        target.tvBlance = null;
        target.tvLeftname = null;
        target.tvName = null;
        target.tvTotalblance = null;
        target.left = null;
        target.to = null;
        target.imageRight = null;
        target.tvToaddress = null;
        target.tvUrl = null;
        target.right = null;
        target.tvCost2 = null;
        target.tvFunction2 = null;
        target.tvApprove = null;
        target.rl_cost = null;
        target.rl_function = null;
        target.line = null;
        target.ok = null;
        target.llPassword = null;
        target.rootview = null;
        target.rlParams = null;
        target.ivDown = null;
        target.tvParams2 = null;
        target.tvParams = null;

        // Removing each listener drops the anonymous class's captured reference to the activity,
        // so the views no longer hold it. Every kept view is cleared, including iv_close_one,
        // which has no activity field.
        view7f0a072f.setOnClickListener(null);
        view7f0a072f = null;
        view7f0a05e0.setOnClickListener(null);
        view7f0a05e0 = null;
        view7f0a0b06.setOnClickListener(null);
        view7f0a0b06 = null;
        view7f0a0995.setOnClickListener(null);
        view7f0a0995 = null;
        view7f0a059d.setOnClickListener(null);
        view7f0a059d = null;
        view7f0a0129.setOnClickListener(null);
        view7f0a0129 = null;
        view7f0a028d.setOnClickListener(null);
        view7f0a028d = null;
        view7f0a032c.setOnClickListener(null);
        view7f0a032c = null;
        // This is the last of the nine kept views. After this, the binding holds no references to
        // views or to the activity.
        view7f0a0312.setOnClickListener(null);
        view7f0a0312 = null;
    }
}
