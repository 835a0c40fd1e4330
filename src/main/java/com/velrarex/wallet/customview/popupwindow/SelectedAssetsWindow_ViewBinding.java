/*
 * Wires a SelectedAssetsWindow to the views inside a given root view. The constructor looks up
 * five required views by id and stores them in the target's fields. It also hooks click listeners
 * on the close image and the reset button. After that, unbind may be called once to drop those
 * references and listeners.
 */
package com.velrarex.wallet.customview.popupwindow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class SelectedAssetsWindow_ViewBinding implements Unbinder {
  private SelectedAssetsWindow target;

  private View cancleClickView;

  private View resetClickView;

  public SelectedAssetsWindow_ViewBinding(final SelectedAssetsWindow target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and reused for both the field and the listener. If the id is
    // missing, the lookup throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", ImageView.class);
    // Kept here so unbind can still reach the view to remove its listener after the target's field
    // has been cleared.
    cancleClickView = view;
    // The debouncing listener ignores extra clicks delivered before it re-enables, so rapid taps
    // trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked2'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectedAssetsWindow target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.rcList = null;
    target.reset = null;
    target.rlLoading = null;
    target.loadingview = null;

    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
  }
}
