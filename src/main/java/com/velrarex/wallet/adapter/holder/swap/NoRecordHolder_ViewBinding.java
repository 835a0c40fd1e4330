/*
 * Looks up the two required views of a NoRecordHolder under source and stores them in the holder,
 * failing with an exception if either id is missing. unbind nulls both fields and throws if called
 * a second time.
 */
package com.velrarex.wallet.adapter.holder.swap;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class NoRecordHolder_ViewBinding implements Unbinder {
  private NoRecordHolder target;

  public NoRecordHolder_ViewBinding(NoRecordHolder target, View source) {
    this.target = target;

    target.noNetContainer = Utils.findRequiredView(source, R.id.tv_no_net, "field 'noNetContainer'");
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    NoRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noNetContainer = null;
    target.tvNoData = null;
  }
}
