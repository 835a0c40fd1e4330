/*
 * Binds the permission screen's views into fields of ViewPermissionActivity and sends clicks on
 * the "got it" button to its onClickView method. The constructor finds six TagFlowLayout views and
 * six TextView views by id under a root view and writes them into the activity's fields. It also
 * keeps the button so that unbind can detach its listener later. unbind clears those fields and
 * the listener, and it may run only once per binding because a second call throws.
 */
package com.velrarex.wallet.business.permission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ViewPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private ViewPermissionActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View viewGotIt;

  public ViewPermissionActivity_ViewBinding(ViewPermissionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViewPermissionActivity_ViewBinding(final ViewPermissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mBalanceFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_balance_permission, "field 'mBalanceFlowLayout'", TagFlowLayout.class);
    target.mAccountFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_account_permission, "field 'mAccountFlowLayout'", TagFlowLayout.class);
    target.mTrc10FlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_trc10_permission, "field 'mTrc10FlowLayout'", TagFlowLayout.class);
    target.mContractFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_contract_permission, "field 'mContractFlowLayout'", TagFlowLayout.class);
    target.mRepresentativesFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_representatives_permission, "field 'mRepresentativesFlowLayout'", TagFlowLayout.class);
    target.mBancorFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_bancor_permission, "field 'mBancorFlowLayout'", TagFlowLayout.class);
    target.mBalancePermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_balance_permission, "field 'mBalancePermissionTv'", TextView.class);
    target.mAccountPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_account_permission, "field 'mAccountPermissionTv'", TextView.class);
    target.mTrc10PermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_trc10_permission, "field 'mTrc10PermissionTv'", TextView.class);
    target.mContractPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_contract_permission, "field 'mContractPermissionTv'", TextView.class);
    target.mRepresentativesPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_representatives_permission, "field 'mRepresentativesPermissionTv'", TextView.class);
    target.mBancorPermissionTv = Utils.findRequiredViewAsType(source, R.id.tv_bancor_permission, "field 'mBancorPermissionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_got_it, "method 'onClickView'");
    viewGotIt = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewPermissionActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on a nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.mBalanceFlowLayout = null;
    target.mAccountFlowLayout = null;
    target.mTrc10FlowLayout = null;
    target.mContractFlowLayout = null;
    target.mRepresentativesFlowLayout = null;
    target.mBancorFlowLayout = null;
    target.mBalancePermissionTv = null;
    target.mAccountPermissionTv = null;
    target.mTrc10PermissionTv = null;
    target.mContractPermissionTv = null;
    target.mRepresentativesPermissionTv = null;
    target.mBancorPermissionTv = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    viewGotIt.setOnClickListener(null);
    viewGotIt = null;
  }
}
