/*
 * Binds the views of one witness list row onto the fields of a WitnessEasyListItemHolder, then
 * releases them. The constructor finds each view by resource id inside the given source view and
 * casts it to the field's type. Unbind nulls those fields and drops the holder, so it can run only
 * once after construction.
 */
package com.velrarex.wallet.business.tabassets.vote.fastvote.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.CurrencyEditText;

public class WitnessEasyListItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value marks the bindings as cleared.
   */
  private WitnessEasyListItemHolder target;

  public WitnessEasyListItemHolder_ViewBinding(WitnessEasyListItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_witness_name, "field 'tvName'", TextView.class);
    target.tvApr = Utils.findRequiredViewAsType(source, R.id.tv_apr, "field 'tvApr'", TextView.class);
    target.tvVotesCount = Utils.findRequiredViewAsType(source, R.id.tv_votes_count, "field 'tvVotesCount'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_vote_tips_bottom, "field 'tvTips'", TextView.class);
    target.rlAlreadyVoted = Utils.findRequiredViewAsType(source, R.id.rl_flag_already_voted, "field 'rlAlreadyVoted'", RelativeLayout.class);
    // The row's input view must be the app's CurrencyEditText, not a plain EditText.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", CurrencyEditText.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.vote_minus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.vote_plus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    WitnessEasyListItemHolder target = this.target;
    // A second call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.contentLayout = null;
    target.tvRanking = null;
    target.tvName = null;
    target.tvApr = null;
    target.tvVotesCount = null;
    target.tvTips = null;
    target.rlAlreadyVoted = null;
    target.etInput = null;
    target.ivMinus = null;
    target.ivPlus = null;
  }
}
