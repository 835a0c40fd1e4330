/*
 * Connects a VoteHeaderHolder to the views of its layout. The constructor looks up each required
 * view under source, stores it in the holder's fields and wires two click targets to the holder's
 * onViewClicked. unbind reverses all of that, and a second call throws because target is already
 * null. The two click views are also kept in this object, so unbind can still detach their
 * listeners after the holder's fields are cleared.
 */
package com.velrarex.wallet.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class VoteHeaderHolder_ViewBinding implements Unbinder {
  private VoteHeaderHolder target;

  private View view7f0a0481;

  private View view7f0a0480;

  public VoteHeaderHolder_ViewBinding(final VoteHeaderHolder target, View source) {
    this.target = target;

    View view;
    target.remainingTp = Utils.findRequiredViewAsType(source, R.id.remaining_tp, "field 'remainingTp'", TextView.class);
    target.surplusAvailable = Utils.findRequiredViewAsType(source, R.id.surplus_available, "field 'surplusAvailable'", TextView.class);
    // The same looked-up view fills the llGetvote field and receives the click listener, so a
    // layout without ll_getvote fails here with an exception naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_getvote, "field 'llGetvote' and method 'onViewClicked'");
    target.llGetvote = Utils.castView(view, R.id.ll_getvote, "field 'llGetvote'", LinearLayout.class);
    view7f0a0481 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched and forwards the rest to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTp = Utils.findRequiredViewAsType(source, R.id.ll_tp, "field 'llTp'", LinearLayout.class);
    target.myVote = Utils.findRequiredViewAsType(source, R.id.my_vote, "field 'myVote'", TextView.class);
    target.totalVote = Utils.findRequiredViewAsType(source, R.id.total_vote, "field 'totalVote'", TextView.class);
    target.llVoteCount = Utils.findRequiredViewAsType(source, R.id.ll_vote_count, "field 'llVoteCount'", LinearLayout.class);
    target.trxReward = Utils.findRequiredViewAsType(source, R.id.trx_reward, "field 'trxReward'", TextView.class);
    target.tvRewards = Utils.findRequiredViewAsType(source, R.id.tv_awards, "field 'tvRewards'", TextView.class);
    target.ivRewards = Utils.findRequiredViewAsType(source, R.id.iv_rewards, "field 'ivRewards'", ImageView.class);
    // ll_getReward has no field in the holder and is kept only here. Both click targets call the
    // same onViewClicked, so that method receives either view and can tell them apart only by its
    // id.
    view = Utils.findRequiredView(source, R.id.ll_getReward, "method 'onViewClicked'");
    view7f0a0480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoteHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remainingTp = null;
    target.surplusAvailable = null;
    target.llGetvote = null;
    target.llTp = null;
    target.myVote = null;
    target.totalVote = null;
    target.llVoteCount = null;
    target.trxReward = null;
    target.tvRewards = null;
    target.ivRewards = null;

    // Removing the listeners matters because each anonymous listener captures the holder and would
    // otherwise keep it reachable from the view.
    view7f0a0481.setOnClickListener(null);
    view7f0a0481 = null;
    view7f0a0480.setOnClickListener(null);
    view7f0a0480 = null;
  }
}
