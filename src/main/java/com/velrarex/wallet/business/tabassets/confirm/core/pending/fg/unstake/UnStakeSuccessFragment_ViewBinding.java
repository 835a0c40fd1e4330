/*
 * Connects the views in UnStakeSuccessFragment's layout to the fragment's fields, and wires the
 * done and vote-again buttons to its onClick method. The constructor looks up each view by id in
 * source and assigns it straight into the fragment. It keeps the two button views in its own
 * fields so that unbind can later remove their listeners. unbind then clears every field it set.
 * It may be called only once per binding.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.unstake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class UnStakeSuccessFragment_ViewBinding implements Unbinder {
  private UnStakeSuccessFragment target;

  /**
   * These button references are held here, not on the fragment, because unbind needs them to
   * detach the click listeners it installed.
   */
  private View btnDoneSuccessView;
  private View btnVoteAgainView;

  public UnStakeSuccessFragment_ViewBinding(final UnStakeSuccessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the member in that error.
    target.tvVoteInfo = Utils.findRequiredViewAsType(source, R.id.tv_vote_info, "field 'tvVoteInfo'", TextView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_resource_first, "field 'rlFirst'", RelativeLayout.class);
    target.tvLeftFirst = Utils.findRequiredViewAsType(source, R.id.tv_left_first, "field 'tvLeftFirst'", TextView.class);
    target.tvRightFirst = Utils.findRequiredViewAsType(source, R.id.tv_right_first, "field 'tvRightFirst'", TextView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_resource_second, "field 'rlSecond'", RelativeLayout.class);
    target.tvLeftSecond = Utils.findRequiredViewAsType(source, R.id.tv_left_second, "field 'tvLeftSecond'", TextView.class);
    target.tvRightSecond = Utils.findRequiredViewAsType(source, R.id.tv_right_second, "field 'tvRightSecond'", TextView.class);
    target.llResultContainer = Utils.findRequiredViewAsType(source, R.id.ll_result_container, "field 'llResultContainer'", LinearLayout.class);
    target.llVoteContainer = Utils.findRequiredViewAsType(source, R.id.ll_vote_container, "field 'llVoteContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_done_success, "method 'onClick'");
    btnDoneSuccessView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Both buttons forward the clicked
    // view to the same target.onClick, so that handler tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vote_again, "method 'onClick'");
    btnVoteAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local and this.target is nulled first. A second unbind call
    // therefore hits the null check and throws instead of clearing twice.
    UnStakeSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoteInfo = null;
    target.rlFirst = null;
    target.tvLeftFirst = null;
    target.tvRightFirst = null;
    target.rlSecond = null;
    target.tvLeftSecond = null;
    target.tvRightSecond = null;
    target.llResultContainer = null;
    target.llVoteContainer = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment through the
    // captured target.
    btnDoneSuccessView.setOnClickListener(null);
    btnDoneSuccessView = null;
    btnVoteAgainView.setOnClickListener(null);
    btnVoteAgainView = null;
  }
}
