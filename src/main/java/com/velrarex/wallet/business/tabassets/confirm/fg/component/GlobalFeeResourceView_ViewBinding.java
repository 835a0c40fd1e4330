/*
 * Binds a GlobalFeeResourceView's view fields to children found by resource id under a source
 * view, and nulls them again in unbind, which may run only once after construction.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.FeeResourceDetailView;

public class GlobalFeeResourceView_ViewBinding implements Unbinder {
  private GlobalFeeResourceView target;

  public GlobalFeeResourceView_ViewBinding(GlobalFeeResourceView target) {
    // Uses the target itself as the lookup root, so every id must sit inside the view's own
    // hierarchy.
    this(target, target);
  }

  public GlobalFeeResourceView_ViewBinding(GlobalFeeResourceView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, quoting the field name; typed
    // lookups also fail when the found view is not of the given class.
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvResConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume_resource, "field 'tvResConsume'", TextView.class);
    target.tvOtherError = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvOtherError'", TextView.class);
    // Untyped lookups return a plain View, so these fields are held as View.
    target.llOtherError = Utils.findRequiredView(source, R.id.ll_other_error, "field 'llOtherError'");
    target.rlFee = Utils.findRequiredView(source, R.id.rl_fee, "field 'rlFee'");
    target.ivFeeLoading = Utils.findRequiredViewAsType(source, R.id.iv_fee_loading, "field 'ivFeeLoading'", ImageView.class);
    target.rlResourceConsume = Utils.findRequiredView(source, R.id.rl_resource_consume, "field 'rlResourceConsume'");
    target.resourceView = Utils.findRequiredViewAsType(source, R.id.resource_info_view, "field 'resourceView'", FeeResourceDetailView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrow'", ImageView.class);
    target.ivTips = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
    target.ivTipsFee = Utils.findRequiredView(source, R.id.iv_tips_fee, "field 'ivTipsFee'");
  }

  @Override
  public void unbind() {
    GlobalFeeResourceView target = this.target;
    // A second unbind throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked spent before any field is cleared.
    this.target = null;

    // Nulling each field drops the target's references to the bound views.
    target.tvFee = null;
    target.tvResConsume = null;
    target.tvOtherError = null;
    target.llOtherError = null;
    target.rlFee = null;
    target.ivFeeLoading = null;
    target.rlResourceConsume = null;
    target.resourceView = null;
    target.ivArrow = null;
    target.ivTips = null;
    target.ivTipsFee = null;
  }
}
