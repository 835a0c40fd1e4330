/*
 * Links a signing list holder to its check icon and background layout from the row view. unbind
 * releases both, and calling it twice throws IllegalStateException.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class SignTransactionBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignTransactionBottomAdapter.ViewHolder target;

  public SignTransactionBottomAdapter$ViewHolder_ViewBinding(
      SignTransactionBottomAdapter.ViewHolder target, View source) {
    this.target = target;

    target.signOk = Utils.findRequiredViewAsType(source, R.id.sign_ok, "field 'signOk'", ImageView.class);
    // The lookup is required and cast-checked, so a missing rl_bg or one that is not a
    // RelativeLayout fails during binding, not later.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignTransactionBottomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signOk = null;
    target.rlBg = null;
  }
}
