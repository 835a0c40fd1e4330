/*
 * Connects the views in VoteCancelPendingFragment's layout to its fields and sends clicks on the
 * again button to onClickView. unbind reverses this and may be called only once.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.vote;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class VoteCancelPendingFragment_ViewBinding implements Unbinder {
  private VoteCancelPendingFragment target;

  private View btnAgainView;

  public VoteCancelPendingFragment_ViewBinding(final VoteCancelPendingFragment target,
      View source) {
    this.target = target;

    // RlSuccess, RlFail, main, btnDone, btnBackToVoteHome and llVoteContainer are bound as plain
    // View with no type check. The others are checked as ImageView or TextView and throw on a
    // mismatch.
    target.RlSuccess = Utils.findRequiredView(source, R.id.rl_success, "field 'RlSuccess'");
    target.RlFail = Utils.findRequiredView(source, R.id.rl_fail, "field 'RlFail'");
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultHint = Utils.findRequiredViewAsType(source, R.id.tv_result_hint, "field 'tvResultHint'", TextView.class);
    target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
    // btnDone and btnBackToVoteHome are only stored as fields. No listener is set on them in this
    // class.
    target.btnDone = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone'");
    target.btnBackToVoteHome = Utils.findRequiredView(source, R.id.btn_back_to_vote_home, "field 'btnBackToVoteHome'");
    target.tvVoteInfo = Utils.findRequiredViewAsType(source, R.id.tv_vote_info, "field 'tvVoteInfo'", TextView.class);
    target.llVoteContainer = Utils.findRequiredView(source, R.id.ll_vote_container, "field 'llVoteContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_again, "method 'onClickView'");
    btnAgainView = view;
    // Only btn_again gets a debounced listener, and it is the only view whose reference this class
    // keeps for unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoteCancelPendingFragment target = this.target;
    // Nulling this.target right after the check makes any repeated unbind throw.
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
    target.tvVoteInfo = null;
    target.llVoteContainer = null;

    // Detaching the listener releases the captured fragment before the field is cleared.
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
  }
}
