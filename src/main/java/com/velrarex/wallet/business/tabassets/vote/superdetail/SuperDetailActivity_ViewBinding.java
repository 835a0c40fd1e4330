/*
 * Binds the views of a SuperDetailActivity layout to the activity's fields and sends taps on five
 * of them to the activity's single onClick method, then reverses all of it in unbind. The
 * constructor looks up each view by resource id under one root view and casts it to the field's
 * type. For each clickable view it also keeps its own reference, so unbind can later detach that
 * view's listener. unbind may run once; a second call throws because target has already been
 * cleared.
 */
package com.velrarex.wallet.business.tabassets.vote.superdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class SuperDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SuperDetailActivity target;

  /**
   * Clickable views are held here as well as on target so unbind can remove their listeners after
   * the target fields are nulled.
   */
  private View ivCopyView;

  private View tvUrlView;

  private View ivUrlCopyView;

  private View tvVotingOnsiderationsView;

  private View llBackView;

  public SuperDetailActivity_ViewBinding(SuperDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SuperDetailActivity_ViewBinding(final SuperDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is absent under source or the view is not a
    // TextView.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Looked up once as a plain View, then cast, so the same instance fills the field and carries
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onClick'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    // The debouncing listener drops a click that arrives right after another one. All five
    // listeners call the same onClick, so the activity must tell the views apart from the view it
    // is passed, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYield = Utils.findRequiredViewAsType(source, R.id.tv_yield, "field 'tvYield'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvProfits = Utils.findRequiredViewAsType(source, R.id.tv_profits, "field 'tvProfits'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_vote, "field 'tvTotal'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvProduced = Utils.findRequiredViewAsType(source, R.id.tv_produced, "field 'tvProduced'", TextView.class);
    target.tvVotes = Utils.findRequiredViewAsType(source, R.id.tv_votes, "field 'tvVotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onClick'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    tvUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_url_copy, "field 'ivUrlCopy' and method 'onClick'");
    target.ivUrlCopy = Utils.castView(view, R.id.iv_url_copy, "field 'ivUrlCopy'", ImageView.class);
    ivUrlCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voting_onsiderations, "field 'tvVotingOnsiderations' and method 'onClick'");
    target.tvVotingOnsiderations = Utils.castView(view, R.id.tv_voting_onsiderations, "field 'tvVotingOnsiderations'", TextView.class);
    tvVotingOnsiderationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the id rl_voted2, which does not match the field name, and binds it only as a
    // ViewGroup.
    target.rlVoted = Utils.findRequiredViewAsType(source, R.id.rl_voted2, "field 'rlVoted'", ViewGroup.class);
    target.votedNumber = Utils.findRequiredViewAsType(source, R.id.tv_voted_number, "field 'votedNumber'", TextView.class);
    target.tvBlockRadio = Utils.findRequiredViewAsType(source, R.id.tv_block_radio, "field 'tvBlockRadio'", TextView.class);
    target.btnNoVote = Utils.findRequiredViewAsType(source, R.id.btns_no_vote, "field 'btnNoVote'", ViewGroup.class);
    target.tvMultiSignWarning = Utils.findRequiredViewAsType(source, R.id.tv_multi_warning, "field 'tvMultiSignWarning'", TextView.class);
    target.btnsVoted = Utils.findRequiredViewAsType(source, R.id.btns_voted, "field 'btnsVoted'", ViewGroup.class);
    target.btnVote = Utils.findRequiredViewAsType(source, R.id.btn_vote, "field 'btnVote'", TextView.class);
    target.btnCancelVote = Utils.findRequiredViewAsType(source, R.id.btn_voted_cancel, "field 'btnCancelVote'", TextView.class);
    target.btnUpdateVote = Utils.findRequiredViewAsType(source, R.id.btn_voted_update, "field 'btnUpdateVote'", TextView.class);
    // The back view gets a listener but no field on target, so llBackView is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperDetailActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, stops here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.tvRanking = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivCopy = null;
    target.tvYield = null;
    target.rlTop = null;
    target.tvProfits = null;
    target.divider = null;
    target.tvTotal = null;
    target.tvPercentage = null;
    target.tvProduced = null;
    target.tvVotes = null;
    target.tvUrl = null;
    target.ivUrlCopy = null;
    target.tvVotingOnsiderations = null;
    target.rlVoted = null;
    target.votedNumber = null;
    target.tvBlockRadio = null;
    target.btnNoVote = null;
    target.tvMultiSignWarning = null;
    target.btnsVoted = null;
    target.btnVote = null;
    target.btnCancelVote = null;
    target.btnUpdateVote = null;

    // Each listener captures target, so removing it stops the views from keeping the finished
    // activity reachable.
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    tvUrlView.setOnClickListener(null);
    tvUrlView = null;
    ivUrlCopyView.setOnClickListener(null);
    ivUrlCopyView = null;
    tvVotingOnsiderationsView.setOnClickListener(null);
    tvVotingOnsiderationsView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
