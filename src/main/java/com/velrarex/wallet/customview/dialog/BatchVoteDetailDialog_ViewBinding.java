/*
 * Binds a BatchVoteDetailDialog to its views. The constructor finds a list, back controls, vote
 * count and status texts, a vote button, a car logo and a layout, and stores each one in a dialog
 * field. It also attaches the only click handler, which sits on the clear-all text. unbind
 * reverses this once, clearing every field it set and detaching that handler, and calling it twice
 * throws.
 */
package com.velrarex.wallet.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class BatchVoteDetailDialog_ViewBinding implements Unbinder {
  private BatchVoteDetailDialog target;

  /**
   * Kept so unbind can remove the clear-all listener after btClearAll has already been nulled.
   */
  private View view7f0a088b;

  /**
   * Uses the whole window's decor view as the search root, so every id below must lie somewhere in
   * the dialog's window.
   */
  public BatchVoteDetailDialog_ViewBinding(BatchVoteDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatchVoteDetailDialog_ViewBinding(final BatchVoteDetailDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.avail_votes = Utils.findRequiredViewAsType(source, R.id.avail_votes, "field 'avail_votes'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_vote_count, "field 'tvTotalCount'", TextView.class);
    // Field and id names differ here, and also for tvNotEnough and carLogo; the quoted field name
    // only feeds the error message, so the id alone decides which view gets bound.
    target.tvWitnessCount = Utils.findRequiredViewAsType(source, R.id.vote_SR_amount, "field 'tvWitnessCount'", TextView.class);
    target.btnVote = Utils.findRequiredViewAsType(source, R.id.btn_batch_vote, "field 'btnVote'", Button.class);
    target.tvNotEnough = Utils.findRequiredViewAsType(source, R.id.not_enough, "field 'tvNotEnough'", TextView.class);
    // The clear-all view is looked up once and serves both as btClearAll and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'btClearAll' and method 'onClick'");
    target.btClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'btClearAll'", TextView.class);
    view7f0a088b = view;
    // A quick repeated tap is dropped by the debouncing listener, and the clicked view is
    // forwarded to onClick, the only click method bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.carLogo = Utils.findRequiredViewAsType(source, R.id.vote_car_logo, "field 'carLogo'", ImageView.class);
    // Unlike the typed lookups above, no type check is made here, so the dialog's field must be
    // declared as a plain View or a supertype.
    target.layoutCar = Utils.findRequiredView(source, R.id.layout_car, "field 'layoutCar'");
  }

  @Override
  public void unbind() {
    BatchVoteDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.ll_back = null;
    target.iv_back = null;
    target.avail_votes = null;
    target.tvTotalCount = null;
    target.tvWitnessCount = null;
    target.btnVote = null;
    target.tvNotEnough = null;
    target.btClearAll = null;
    target.carLogo = null;
    target.layoutCar = null;

    // Detaching the listener drops the anonymous class that captures target, so the view stops
    // referencing the dialog.
    view7f0a088b.setOnClickListener(null);
    view7f0a088b = null;
  }
}
