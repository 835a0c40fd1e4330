/*
 * Connects CommitSuccessActivity's four annotated views to their layout ids and routes their
 * clicks to its onClick, then undoes both on unbind. The constructor looks up each id under the
 * source view and throws if a view is missing or of the wrong type. It assigns the typed view to
 * the activity field and keeps the clickable view so unbind can later detach its listener. unbind
 * must run at most once; a second call throws.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class CommitSuccessActivity_ViewBinding implements Unbinder {
    private CommitSuccessActivity target;

    /**
     * Kept only so unbind can remove the click listener; the same view is also held in the
     * activity's ivCommonLeft field.
     */
    private View leftViewClick;

    private View contentViewClick;

    private View gotViewClick;

    private View copyViewClick;

    @UiThread
    public CommitSuccessActivity_ViewBinding(CommitSuccessActivity target) {
        // Uses the window's decor view as the root, so ids are found anywhere in the activity's
        // content; the content must already be set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitSuccessActivity_ViewBinding(CommitSuccessActivity target, View source) {
        this.target = target;

        View view1;
        // findRequiredView throws with this description if the id is absent, and castView throws
        // if the view is not an ImageView, so a layout change surfaces here instead of as a later
        // null field.
        view1 = Utils.findRequiredView(source, R.id.iv_common_left, "field 'ivCommonLeft' and method 'onClick'");
        target.ivCommonLeft = Utils.castView(view1, R.id.iv_common_left, "field 'ivCommonLeft'", ImageView.class);
        this.leftViewClick = view1;
        // Butter Knife's debouncing listener ignores rapid repeat taps, then hands the tapped view
        // to the shared onClick, which switches on its id.
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view1 = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onClick'");
        target.tvContent = Utils.castView(view1, R.id.tv_content, "field 'tvContent'", TextView.class);
        this.contentViewClick = view1;
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view1 = Utils.findRequiredView(source, R.id.bt_got, "field 'btGot' and method 'onClick'");
        target.btGot = Utils.castView(view1, R.id.bt_got, "field 'btGot'", TextView.class);
        this.gotViewClick = view1;
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view1 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view1, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        this.copyViewClick = view1;
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommitSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeat call hits the exception above
        // instead of nulling fields on a released activity.
        this.target = null;

        target.ivCommonLeft = null;
        target.tvContent = null;
        target.btGot = null;
        target.tvCopy = null;

        // Removing the listeners drops the references to the activity that the anonymous classes
        // hold through the views.
        this.leftViewClick.setOnClickListener(null);
        this.leftViewClick = null;
        this.contentViewClick.setOnClickListener(null);
        this.contentViewClick = null;
        this.gotViewClick.setOnClickListener(null);
        this.gotViewClick = null;
        this.copyViewClick.setOnClickListener(null);
        this.copyViewClick = null;
    }
}
