/*
 * Connects a SelectPermissionActivity to its layout. It stores one selected-permission flow
 * layout, six category text views and six unselected-category flow layouts in the activity's
 * fields. It also routes the confirm button's clicks to onClickView. unbind clears those fields
 * and detaches the one listener, and it throws if it is called a second time.
 */
package com.velrarex.wallet.business.permission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectPermissionActivity_ViewBinding implements Unbinder {
    private SelectPermissionActivity target;

    /**
     * Holds the confirm button so unbind can remove its listener. The activity has no field for
     * that button.
     */
    private View view0329;

    /**
     * Searches from the window's decor view, so the activity must have set its content view before
     * this runs.
     */
    public SelectPermissionActivity_ViewBinding(SelectPermissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectPermissionActivity_ViewBinding(final SelectPermissionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the requested type. The
        // quoted string names the field in that error.
        target.mSelectedPermissionFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_selected_permission, "field 'mSelectedPermissionFlowLayout'", TagFlowLayout.class);
        target.mBalancePermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_balance_permission, "field 'mBalancePermissionTv'", TextView.class);
        target.mAccountPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_account_permission, "field 'mAccountPermissionTv'", TextView.class);
        target.mTrc10PermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_trc10_permission, "field 'mTrc10PermissionTv'", TextView.class);
        target.mContractPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_contract_permission, "field 'mContractPermissionTv'", TextView.class);
        target.mRepresentativesPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_representatives_permission, "field 'mRepresentativesPermissionTv'", TextView.class);
        target.mBancorPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_bancor_permission, "field 'mBancorPermissionTv'", TextView.class);
        // TagFlowLayout here is imported from com.zhy.view.flowlayout, not the wallet's own
        // customview class. The layout's views must be that type for the cast to pass.
        target.mUnSelectedBalanceFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_balance_permission, "field 'mUnSelectedBalanceFlowLayout'", TagFlowLayout.class);
        target.mUnSelectedAccountFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_account_permission, "field 'mUnSelectedAccountFlowLayout'", TagFlowLayout.class);
        target.mUnSelectedTrc10FlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_trc10_permission, "field 'mUnSelectedTrc10FlowLayout'", TagFlowLayout.class);
        target.mUnSelectedContractFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_contract_permission, "field 'mUnSelectedContractFlowLayout'", TagFlowLayout.class);
        target.mUnSelectedRepresentativesFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_representatives_permission, "field 'mUnSelectedRepresentativesFlowLayout'", TagFlowLayout.class);
        target.mUnSelectedBancorFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_bancor_permission, "field 'mUnSelectedBancorFlowLayout'", TagFlowLayout.class);
        // Bound only for its click handler: no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
        view0329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debouncing means a quick double tap on confirm reaches onClickView once.
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPermissionActivity target = this.target;
        // Guards against unbinding twice. Because target is nulled right after, any repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectedPermissionFlowLayout = null;
        target.mBalancePermissionTv = null;
        target.mAccountPermissionTv = null;
        target.mTrc10PermissionTv = null;
        target.mContractPermissionTv = null;
        target.mRepresentativesPermissionTv = null;
        target.mBancorPermissionTv = null;
        target.mUnSelectedBalanceFlowLayout = null;
        target.mUnSelectedAccountFlowLayout = null;
        target.mUnSelectedTrc10FlowLayout = null;
        target.mUnSelectedContractFlowLayout = null;
        target.mUnSelectedRepresentativesFlowLayout = null;
        target.mUnSelectedBancorFlowLayout = null;

        // The listener holds the activity through the constructor's captured target. Removing it
        // drops that reference from the button.
        view0329.setOnClickListener(null);
        view0329 = null;
    }
}
