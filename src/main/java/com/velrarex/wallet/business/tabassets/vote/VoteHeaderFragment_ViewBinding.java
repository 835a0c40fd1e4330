/*
 * Binds the vote header fragment's views from an inflated layout into that fragment's fields and
 * later clears them. The constructor looks up each view by resource id inside the given source
 * view and stores it in the matching field of the target. Unbind sets those same fields to null
 * and drops the target reference. Each instance binds once at construction and can be unbound only
 * once.
 */
package com.velrarex.wallet.business.tabassets.vote;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class VoteHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * call is detected.
   */
  private VoteHeaderFragment target;

  public VoteHeaderFragment_ViewBinding(VoteHeaderFragment target, View source) {
    this.target = target;

    // Every lookup is required: if an id is missing from the source view, Utils throws with the
    // quoted field name in the message, so the layout and this field list must stay in step.
    target.tvAvailableVotes = Utils.findRequiredViewAsType(source, R.id.tv_available_votes, "field 'tvAvailableVotes'", TextView.class);
    target.tvTotalVotes = Utils.findRequiredViewAsType(source, R.id.tv_total_vote_rights, "field 'tvTotalVotes'", TextView.class);
    target.tvVoted = Utils.findRequiredViewAsType(source, R.id.tv_already_vote, "field 'tvVoted'", TextView.class);
    target.tvApr = Utils.findRequiredViewAsType(source, R.id.tv_apr, "field 'tvApr'", TextView.class);
    target.tvAvailableTrx = Utils.findRequiredViewAsType(source, R.id.tv_available_trx, "field 'tvAvailableTrx'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.rlProfitContainer = Utils.findRequiredViewAsType(source, R.id.rl_profit_container, "field 'rlProfitContainer'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any view carrying this id is accepted.
    target.btnGetProfit = Utils.findRequiredView(source, R.id.btn_get_profit, "field 'btnGetProfit'");
    // Unlike the other buttons, this one is looked up as a RelativeLayout.
    target.btnVote = Utils.findRequiredViewAsType(source, R.id.btn_vote, "field 'btnVote'", RelativeLayout.class);
    target.btnPromote = Utils.findRequiredView(source, R.id.to_promote, "field 'btnPromote'");
    target.aprContainer = Utils.findRequiredView(source, R.id.ll_apr_container, "field 'aprContainer'");
    target.tvAprTitle = Utils.findRequiredViewAsType(source, R.id.tv_apr_title, "field 'tvAprTitle'", TextView.class);
    target.llVotingRightsContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'llVotingRightsContainer'");
    target.toStake = Utils.findRequiredView(source, R.id.to_stake, "field 'toStake'");
    target.tvAvailableTitle = Utils.findRequiredViewAsType(source, R.id.available_vote_right_title, "field 'tvAvailableTitle'", TextView.class);
    target.llVotingContainer = Utils.findRequiredView(source, R.id.ll_voting_container, "field 'llVotingContainer'");
  }

  @Override
  public void unbind() {
    VoteHeaderFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references into the view hierarchy
    // once unbind returns.
    target.tvAvailableVotes = null;
    target.tvTotalVotes = null;
    target.tvVoted = null;
    target.tvApr = null;
    target.tvAvailableTrx = null;
    target.tvProfit = null;
    target.rlProfitContainer = null;
    target.btnGetProfit = null;
    target.btnVote = null;
    target.btnPromote = null;
    target.aprContainer = null;
    target.tvAprTitle = null;
    target.llVotingRightsContainer = null;
    target.toStake = null;
    target.tvAvailableTitle = null;
    target.llVotingContainer = null;
  }
}
