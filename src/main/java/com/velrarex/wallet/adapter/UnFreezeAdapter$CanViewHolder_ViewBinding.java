/*
 * Butter Knife binding for a holder in the unfreeze list. The constructor fills nine fields from
 * the row view, and unbind clears all nine. Only acceptAddress is optional, so a layout may omit
 * accept_address and leave that field null. Every other id must be present, or binding throws with
 * the field's name.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class UnFreezeAdapter$CanViewHolder_ViewBinding implements Unbinder {
  private UnFreezeAdapter.CanViewHolder target;

  public UnFreezeAdapter$CanViewHolder_ViewBinding(UnFreezeAdapter.CanViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's optional lookup returns null when the id is absent, so code that reads
    // acceptAddress must allow for null. If the view does exist, its type is still checked.
    target.acceptAddress = Utils.findOptionalViewAsType(source, R.id.accept_address, "field 'acceptAddress'", TextView.class);
    target.ivUnfreeze = Utils.findRequiredViewAsType(source, R.id.iv_unfreeze, "field 'ivUnfreeze'", ImageView.class);
    target.resourceType = Utils.findRequiredViewAsType(source, R.id.resource_type, "field 'resourceType'", TextView.class);
    target.freezeCount = Utils.findRequiredViewAsType(source, R.id.freeze_count, "field 'freezeCount'", TextView.class);
    target.freezeTime = Utils.findRequiredViewAsType(source, R.id.freeze_time, "field 'freezeTime'", TextView.class);
    target.currentAddress = Utils.findRequiredViewAsType(source, R.id.current_address, "field 'currentAddress'", TextView.class);
    // root is cast to LinearLayout here, so the view with this id must be a LinearLayout.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    // tvNotTime is required like the rest, so every layout used with this holder needs
    // tv_not_time.
    target.tvNotTime = Utils.findRequiredViewAsType(source, R.id.tv_not_time, "field 'tvNotTime'", TextView.class);
  }

  @Override
  public void unbind() {
    UnFreezeAdapter.CanViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptAddress = null;
    target.ivUnfreeze = null;
    target.resourceType = null;
    target.freezeCount = null;
    target.freezeTime = null;
    target.currentAddress = null;
    target.root = null;
    target.ivCopy = null;
    target.tvNotTime = null;
  }
}
