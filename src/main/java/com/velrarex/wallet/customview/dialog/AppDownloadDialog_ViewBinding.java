/*
 * Wires an AppDownloadDialog to views found under a given root. The constructor looks up a
 * progress bar, a description text, two layouts and three clickable text views, and stores five of
 * them in the dialog's fields. All three clicks are routed to the dialog's onClickView. unbind
 * undoes this exactly once, nulling those fields and detaching the listeners, and it can only
 * follow construction.
 */
package com.velrarex.wallet.customview.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class AppDownloadDialog_ViewBinding implements Unbinder {
  private AppDownloadDialog target;

  /**
   * Held only so unbind can detach the switch-line listener; the retry and cancel views below are
   * kept for the same reason and have no dialog field.
   */
  private View view7f0a0a29;

  private View view7f0a09d9;

  private View view7f0a087d;

  /**
   * Only this two-argument form exists, so the caller must supply the root view to search.
   */
  public AppDownloadDialog_ViewBinding(final AppDownloadDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or has the
    // wrong type, so a layout change surfaces at bind time rather than as a later null.
    target.mDownloadProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_download, "field 'mDownloadProgressBar'", ProgressBar.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    target.mBtnLayout = Utils.findRequiredView(source, R.id.ll_btn, "field 'mBtnLayout'");
    target.mWindowLayout = Utils.findRequiredView(source, R.id.ll_window, "field 'mWindowLayout'");
    // A single lookup serves both the mSwitchLine field and the click handler, while the retry and
    // cancel views get handlers only.
    view = Utils.findRequiredView(source, R.id.tv_switch_line, "field 'mSwitchLine' and method 'onClickView'");
    target.mSwitchLine = Utils.castView(view, R.id.tv_switch_line, "field 'mSwitchLine'", TextView.class);
    view7f0a0a29 = view;
    // All three listeners pass the clicked view to one method, so onClickView must tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClickView'");
    view7f0a09d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    view7f0a087d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppDownloadDialog target = this.target;
    // A second unbind throws instead of silently passing over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadProgressBar = null;
    target.mDescTv = null;
    target.mBtnLayout = null;
    target.mWindowLayout = null;
    target.mSwitchLine = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the dialog reachable.
    view7f0a0a29.setOnClickListener(null);
    view7f0a0a29 = null;
    view7f0a09d9.setOnClickListener(null);
    view7f0a09d9 = null;
    view7f0a087d.setOnClickListener(null);
    view7f0a087d = null;
  }
}
