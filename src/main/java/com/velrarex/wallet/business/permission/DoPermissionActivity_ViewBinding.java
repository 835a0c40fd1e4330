/*
 * Connects a DoPermissionActivity to the views in its inflated layout and routes clicks from four
 * of those views to the activity's single onClick method. The constructor looks up each view by
 * resource id, stores it in the matching activity field, and attaches a DebouncingOnClickListener
 * to the add-key button, the more view, the modify-operations icon and the confirm text. unbind
 * then reverses this: it clears every activity field and detaches all four listeners. A binding
 * instance may be unbound only once.
 */
package com.velrarex.wallet.business.permission;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.flowlayout.TagFlowLayout;

public class DoPermissionActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind uses null here to detect a second
     * call.
     */
    private DoPermissionActivity target;

    /**
     * Kept only so unbind can detach the click listeners. The confirm view has no activity field,
     * so this class holds the only reference to it.
     */
    private View view1120;
    private View view087a;
    private View view08e6;
    private View view1174;

    /**
     * Uses the window's decor view as the search root. The activity's content view must already be
     * set, or the required lookups below fail.
     */
    public DoPermissionActivity_ViewBinding(DoPermissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout lacking any of these ids fails here rather than
     * leaving a null field for later.
     */
    public DoPermissionActivity_ViewBinding(final DoPermissionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts the found view and throws if it is not the given
        // class. The quoted text names the field in that error message.
        target.mOperationsFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_operations, "field 'mOperationsFlowLayout'", TagFlowLayout.class);
        target.mPermissionNameEt = Utils.findRequiredViewAsType(source, R.id.et_permission_name, "field 'mPermissionNameEt'", EditText.class);
        target.mPermissionNameClearView = Utils.findRequiredView(source, R.id.iv_clear, "field 'mPermissionNameClearView'");
        target.mPermissionNameTipView = Utils.findRequiredViewAsType(source, R.id.tv_permissionname_tip, "field 'mPermissionNameTipView'", TextView.class);
        target.mOperationsTipView = Utils.findRequiredView(source, R.id.tv_operations_tip, "field 'mOperationsTipView'");
        target.mAddKeyContainerLayout = Utils.findRequiredViewAsType(source, R.id.ll_addkeys_container, "field 'mAddKeyContainerLayout'", ViewGroup.class);
        // This view is both stored in an activity field and given a click listener, so it also
        // goes into view1120 for unbind to clean up.
        view = Utils.findRequiredView(source, R.id.rl_add_key_button, "field 'mAddKeyBtnView' and method 'onClick'");
        target.mAddKeyBtnView = view;
        view1120 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap on the add-key button does
        // not trigger the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClick with the tapped view, so the activity
                // must tell them apart, for example by view id.
                target.onClick(p0);
            }
        });
        target.mThresholdEt = Utils.findRequiredViewAsType(source, R.id.et_threshold, "field 'mThresholdEt'", EditText.class);
        target.mThresholdTv = Utils.findRequiredViewAsType(source, R.id.et_threshold_owner, "field 'mThresholdTv'", TextView.class);
        target.mThresholdTipView = Utils.findRequiredView(source, R.id.tv_threshold_tip, "field 'mThresholdTipView'");
        target.mWeightTipView = Utils.findRequiredView(source, R.id.tv_weight_tip, "field 'mWeightTipView'");
        target.mConfirmShadowView = Utils.findRequiredView(source, R.id.rl_confirm_shadow, "field 'mConfirmShadowView'");
        target.mPermissionNameLightView = Utils.findRequiredView(source, R.id.view_permissionname_light, "field 'mPermissionNameLightView'");
        target.mPermissionNameNormalView = Utils.findRequiredView(source, R.id.view_permissionname_normal, "field 'mPermissionNameNormalView'");
        target.mThresholdLightView = Utils.findRequiredView(source, R.id.view_threshold_light, "field 'mThresholdLightView'");
        target.mThresholdNormalView = Utils.findRequiredView(source, R.id.view_threshold_normal, "field 'mThresholdNormalView'");
        target.mOperationsLightView = Utils.findRequiredView(source, R.id.view_operations_light, "field 'mOperationsLightView'");
        target.mOperationsNormalView = Utils.findRequiredView(source, R.id.view_operations_normal, "field 'mOperationsNormalView'");
        target.mKeysLightView = Utils.findRequiredView(source, R.id.view_keys_light, "field 'mKeysLightView'");
        target.mKeysNormalView = Utils.findRequiredView(source, R.id.view_keys_normal, "field 'mKeysNormalView'");
        target.mPermissionNameTitleView = Utils.findRequiredView(source, R.id.ll_permissionname_title, "field 'mPermissionNameTitleView'");
        target.mControlAddressTv = Utils.findRequiredViewAsType(source, R.id.et_control_address, "field 'mControlAddressTv'", TextView.class);
        target.mOperationsLayout = Utils.findRequiredView(source, R.id.rl_operations, "field 'mOperationsLayout'");
        target.mOperationsLabels = Utils.findRequiredView(source, R.id.ll_operations_labels, "field 'mOperationsLabels'");
        target.mPermissionTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_permissionType, "field 'mPermissionTypeTv'", TextView.class);
        target.mAddKeyTipTv = Utils.findRequiredViewAsType(source, R.id.tv_addkey_desc, "field 'mAddKeyTipTv'", TextView.class);
        // The more view follows the same pattern as the add-key button: stored in a field, kept in
        // view087a, and wired to onClick.
        view = Utils.findRequiredView(source, R.id.rl_more, "field 'mMoreView' and method 'onClick'");
        target.mMoreView = view;
        view087a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mOperationsDescTv = Utils.findRequiredViewAsType(source, R.id.tv_operations_desc, "field 'mOperationsDescTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_modify_operations, "field 'mOperationsModifyView' and method 'onClick'");
        target.mOperationsModifyView = view;
        view08e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm view is bound only for its click handler, so the activity has no field for
        // it. view1174 is its sole holder here.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view1174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DoPermissionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing. Nulling target before clearing
        // the fields makes any later call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOperationsFlowLayout = null;
        target.mPermissionNameEt = null;
        target.mPermissionNameClearView = null;
        target.mPermissionNameTipView = null;
        target.mOperationsTipView = null;
        target.mAddKeyContainerLayout = null;
        target.mAddKeyBtnView = null;
        target.mThresholdEt = null;
        target.mThresholdTv = null;
        target.mThresholdTipView = null;
        target.mWeightTipView = null;
        target.mConfirmShadowView = null;
        target.mPermissionNameLightView = null;
        target.mPermissionNameNormalView = null;
        target.mThresholdLightView = null;
        target.mThresholdNormalView = null;
        target.mOperationsLightView = null;
        target.mOperationsNormalView = null;
        target.mKeysLightView = null;
        target.mKeysNormalView = null;
        target.mPermissionNameTitleView = null;
        target.mControlAddressTv = null;
        target.mOperationsLayout = null;
        target.mOperationsLabels = null;
        target.mPermissionTypeTv = null;
        target.mAddKeyTipTv = null;
        target.mMoreView = null;
        target.mOperationsDescTv = null;
        target.mOperationsModifyView = null;

        // The anonymous listeners capture the activity through the constructor's final target
        // parameter. Clearing the listeners releases that reference even though this.target is
        // already null.
        view1120.setOnClickListener(null);
        view1120 = null;
        view087a.setOnClickListener(null);
        view087a = null;
        view08e6.setOnClickListener(null);
        view08e6 = null;
        view1174.setOnClickListener(null);
        view1174 = null;
    }
}
