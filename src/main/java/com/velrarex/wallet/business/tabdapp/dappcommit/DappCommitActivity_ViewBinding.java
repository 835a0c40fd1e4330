/*
 * Binds DappCommitActivity's step view, pager, back button and right-hand text to their layout
 * ids, and wires only the back button to onClick. A missing or mistyped view throws during
 * construction. unbind clears the four fields and the one listener, and throws if called twice.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.stepview.HorizontalStepView;

public class DappCommitActivity_ViewBinding implements Unbinder {
    private DappCommitActivity target;

    /**
     * The only clickable view, kept so unbind can detach its listener.
     */
    private View leftViewClick;

    @UiThread
    public DappCommitActivity_ViewBinding(DappCommitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DappCommitActivity_ViewBinding(DappCommitActivity target, View source) {
        this.target = target;

        View view1;
        // findRequiredViewAsType finds and casts in one step, for views that need no click
        // listener.
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", HorizontalStepView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        view1 = Utils.findRequiredView(source, R.id.iv_common_left, "field 'ivCommonLeft' and method 'onClick'");
        target.ivCommonLeft = Utils.castView(view1, R.id.iv_common_left, "field 'ivCommonLeft'", ImageView.class);
        this.leftViewClick = view1;
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // onClick is package-private in the activity; this class can call it
                        // because both are in the same package.
                        target.onClick(p0);
                    }
                });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DappCommitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.stepView = null;
        target.viewPager = null;
        target.ivCommonLeft = null;
        target.tvRight = null;

        this.leftViewClick.setOnClickListener(null);
        this.leftViewClick = null;
    }
}
