/*
 * Binds VotePendingFragment's view fields by id from the root view, failing fast when a required
 * view is missing. It also routes clicks on btn_again through a debouncing listener to
 * onClickView. unbind releases every reference and may run only once.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.vote;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class VotePendingFragment_ViewBinding implements Unbinder {
  private VotePendingFragment target;

  /**
   * Keeps btn_again so that unbind can detach the listener attached in the constructor.
   */
  private View view7f0a00ee;

  public VotePendingFragment_ViewBinding(final VotePendingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    target.RlSuccess = Utils.findRequiredView(source, R.id.rl_success, "field 'RlSuccess'");
    target.RlFail = Utils.findRequiredView(source, R.id.rl_fail, "field 'RlFail'");
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultHint = Utils.findRequiredViewAsType(source, R.id.tv_result_hint, "field 'tvResultHint'", TextView.class);
    target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
    target.btnDone = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone'");
    target.btnBackToVoteHome = Utils.findRequiredView(source, R.id.btn_back_to_vote_home, "field 'btnBackToVoteHome'");
    // btn_again has no field on the fragment; its view is kept only here.
    view = Utils.findRequiredView(source, R.id.btn_again, "method 'onClickView'");
    view7f0a00ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VotePendingFragment target = this.target;
    // Clearing target before the fields means a second unbind call hits this check and throws
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RlSuccess = null;
    target.RlFail = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvResultHint = null;
    target.main = null;
    target.btnDone = null;
    target.btnBackToVoteHome = null;

    // The listener is detached before the reference is dropped so that the button no longer holds
    // the fragment.
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
  }
}
