/*
 * Wires both buttons of the download screen to DownLoadActivity.onClickView, which branches on the
 * clicked view's id. It keeps each button so that unbind can detach its listener, and unbind
 * throws if it is called a second time.
 */
package com.velrarex.wallet.business.sdk.download;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class DownLoadActivity_ViewBinding implements Unbinder {
  private DownLoadActivity target;

  private View viewGooglePlay;

  private View viewLocalInstall;

  public DownLoadActivity_ViewBinding(DownLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadActivity_ViewBinding(final DownLoadActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the layout lacks the id, so both buttons must exist in
    // ac_download_apk.
    view = Utils.findRequiredView(source, R.id.tv_googleplay, "method 'onClickView'");
    viewGooglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local_install, "method 'onClickView'");
    viewLocalInstall = view;
    // Both listeners call the same handler; the view passed as p0 is what lets onClickView tell
    // the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadActivity target = this.target;
    // The null target marks an earlier unbind, and this check stops a second pass from
    // dereferencing the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewGooglePlay.setOnClickListener(null);
    viewGooglePlay = null;
    viewLocalInstall.setOnClickListener(null);
    viewLocalInstall = null;
  }
}
