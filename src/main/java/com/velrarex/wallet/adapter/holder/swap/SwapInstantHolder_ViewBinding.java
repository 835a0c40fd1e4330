/*
 * Binds the single swap button of a SwapInstantHolder by looking up btn_swap_instant under source
 * as a Button, and unbind nulls it again. A second unbind throws, and this class attaches no click
 * handling.
 */
package com.velrarex.wallet.adapter.holder.swap;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class SwapInstantHolder_ViewBinding implements Unbinder {
  private SwapInstantHolder target;

  public SwapInstantHolder_ViewBinding(SwapInstantHolder target, View source) {
    this.target = target;

    target.btnSwap = Utils.findRequiredViewAsType(source, R.id.btn_swap_instant, "field 'btnSwap'", Button.class);
  }

  @Override
  public void unbind() {
    SwapInstantHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSwap = null;
  }
}
