/*
 * Binds TitleRecordHolder's swap_more view to its tvSwapMore field and routes clicks on it to the
 * holder's onClick through a debouncing listener. The view is kept in view7f0a07b7 so that unbind,
 * after nulling the holder's field, can still remove the listener. Otherwise the listener, which
 * captures the holder, would stay attached to the view.
 */
package com.velrarex.wallet.adapter.holder.swap;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class TitleRecordHolder_ViewBinding implements Unbinder {
  private TitleRecordHolder target;

  private View view7f0a07b7;

  public TitleRecordHolder_ViewBinding(final TitleRecordHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.swap_more, "field 'tvSwapMore' and method 'onClick'");
    target.tvSwapMore = Utils.castView(view, R.id.swap_more, "field 'tvSwapMore'", TextView.class);
    view7f0a07b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TitleRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwapMore = null;

    view7f0a07b7.setOnClickListener(null);
    view7f0a07b7 = null;
  }
}
