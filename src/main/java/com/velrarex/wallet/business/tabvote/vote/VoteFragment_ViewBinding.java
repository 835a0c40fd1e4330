/*
 * Connects VoteFragment's annotated fields to the views in its inflated layout, and routes seven
 * clickable views to its onViewClicked. The constructor looks up each id under the root `source`,
 * casts it to the field's type, and attaches a debouncing listener to every clickable view. It
 * keeps those clickable views in its own fields so that unbind can detach their listeners. unbind
 * then nulls both the fragment's fields and its own, and it may run only once.
 */
package com.velrarex.wallet.business.tabvote.vote;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

public class VoteFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind and doubles as the "already cleared" marker.
   */
  private VoteFragment target;

  /**
   * These are kept only so unbind can remove the listeners. ll_back and tv_change_address have no
   * matching field on the fragment.
   */
  private View ruleClickView;
  private View resetClickView;
  private View titleClickView;
  private View voteSelectClickView;
  private View noNetClickView;
  private View backClickView;
  private View changeAddressClickView;

  public VoteFragment_ViewBinding(final VoteFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under `source`. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.vote_rule, "field 'voteRule' and method 'onViewClicked'");
    target.voteRule = Utils.castView(view, R.id.vote_rule, "field 'voteRule'", ImageView.class);
    ruleClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in a single call.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.plFrame = Utils.findRequiredViewAsType(source, R.id.pl_frame, "field 'plFrame'", PtrHTFrameLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoda = Utils.findRequiredViewAsType(source, R.id.rl_noda, "field 'rlNoda'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countDownTime = Utils.findRequiredViewAsType(source, R.id.count_down_time, "field 'countDownTime'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvVoteRole = Utils.findRequiredViewAsType(source, R.id.tv_vote_role, "field 'tvVoteRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vote_select, "field 'llVoteSelect' and method 'onViewClicked'");
    target.llVoteSelect = Utils.castView(view, R.id.ll_vote_select, "field 'llVoteSelect'", LinearLayout.class);
    voteSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchContent = Utils.findRequiredViewAsType(source, R.id.rl_search_content, "field 'rlSearchContent'", RelativeLayout.class);
    target.rootSearch = Utils.findRequiredViewAsType(source, R.id.root_search, "field 'rootSearch'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlBottomBg = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bg, "field 'rlBottomBg'", RelativeLayout.class);
    // Bound as a plain View, so no cast is done.
    target.mNoNetView = Utils.findRequiredView(source, R.id.ll_error, "field 'mNoNetView'");
    view = Utils.findRequiredView(source, R.id.ll_no_net, "field 'llNoNet' and method 'onViewClicked'");
    target.llNoNet = Utils.castView(view, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    noNetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVote = Utils.findRequiredViewAsType(source, R.id.rl_vote, "field 'rlVote'", RelativeLayout.class);
    // Bound only for its click. The fragment has no field for ll_back.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_address, "method 'onViewClicked'");
    changeAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoteFragment target = this.target;
    // A second unbind fails fast instead of touching the released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after its view hierarchy is
    // gone.
    target.voteRule = null;
    target.rlTitle = null;
    target.rcList = null;
    target.plFrame = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.reset = null;
    target.rlNoda = null;
    target.title = null;
    target.countDownTime = null;
    target.rlHead = null;
    target.tvVoteRole = null;
    target.llVoteSelect = null;
    target.rlSearchContent = null;
    target.rootSearch = null;
    target.rlBg = null;
    target.rlBottomBg = null;
    target.mNoNetView = null;
    target.llNoNet = null;
    target.rlVote = null;

    // The listeners capture `target`. Detaching them stops the views from keeping the fragment
    // reachable.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    voteSelectClickView.setOnClickListener(null);
    voteSelectClickView = null;
    noNetClickView.setOnClickListener(null);
    noNetClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    changeAddressClickView.setOnClickListener(null);
    changeAddressClickView = null;
  }
}
