/*
 * Binds a multi-signature deal row holder to its views and wires two of them to the holder's click
 * method. The constructor finds each view by id, casts it where the field needs a subtype, and
 * stores it on the holder. The progress-state area and the sign button get debounced listeners
 * that both call the same holder method. The holder must tell them apart by the view it receives.
 * unbind nulls every holder field, then detaches the two listeners through views this binding kept
 * for itself.
 */
package com.velrarex.wallet.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.countdownview.CountdownView;

public class DealSignHolder_ViewBinding implements Unbinder {
  private DealSignHolder target;

  /**
   * Private copies of the two clickable views, needed because unbind nulls the holder's own fields
   * before it removes the listeners.
   */
  private View rlProgressStateView;
  private View btSignView;

  public DealSignHolder_ViewBinding(DealSignHolder target, View source) {
    this.target = target;

    // Scratch slot reused for each view that is both stored on the holder and given a listener.
    View view;
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tv_trans_type, "field 'tvTransType'", TextView.class);
    target.tvTransContent = Utils.findRequiredViewAsType(source, R.id.tv_trans_content, "field 'tvTransContent'", TextView.class);
    target.transactionFrom = Utils.findRequiredViewAsType(source, R.id.transaction_from, "field 'transactionFrom'", TextView.class);
    target.initiator = Utils.findRequiredViewAsType(source, R.id.tv_initiator, "field 'initiator'", TextView.class);
    target.receivables = Utils.findRequiredViewAsType(source, R.id.tv_receivables, "field 'receivables'", TextView.class);
    target.transactionTo = Utils.findRequiredViewAsType(source, R.id.transaction_to, "field 'transactionTo'", TextView.class);
    // Field name kept as spelled; the quoted text only labels error messages and must match it.
    target.transactionActon = Utils.findRequiredViewAsType(source, R.id.transaction_action, "field 'transactionActon'", Button.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.resourceType = Utils.findRequiredViewAsType(source, R.id.resource_type, "field 'resourceType'", TextView.class);
    target.timeRemain = Utils.findRequiredViewAsType(source, R.id.time_remain, "field 'timeRemain'", TextView.class);
    // Cast to the custom countdown class, so the layout must use that exact view class under this
    // id.
    target.cvCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cvCountdownView'", CountdownView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.currentSignCount = Utils.findRequiredViewAsType(source, R.id.current_sign_count, "field 'currentSignCount'", TextView.class);
    target.allSignCount = Utils.findRequiredViewAsType(source, R.id.all_sign_count, "field 'allSignCount'", TextView.class);
    target.needSignCount = Utils.findRequiredViewAsType(source, R.id.need_sign_count, "field 'needSignCount'", TextView.class);
    target.icProgress = Utils.findRequiredViewAsType(source, R.id.ic_progress, "field 'icProgress'", ImageView.class);
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_progress_state, "field 'rlProgressState' and method 'onViewClicked'");
    // castView checks the found view's class separately from the lookup, reporting a mismatch
    // against the field.
    target.rlProgressState = Utils.castView(view, R.id.rl_progress_state, "field 'rlProgressState'", RelativeLayout.class);
    rlProgressStateView = view;
    // The debounced listener drops repeat taps until the main thread re-enables clicks, so a
    // double tap triggers the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the constructor's target parameter rather than the field, so it still reaches the
        // holder while this listener stays attached.
        target.onViewClicked(clicked);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rvSignAddress = Utils.findRequiredViewAsType(source, R.id.rv_sign_address, "field 'rvSignAddress'", RecyclerView.class);
    // Second view routed to the same handler; the holder distinguishes it from the progress-state
    // area by the clicked view passed in.
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'btSign' and method 'onViewClicked'");
    target.btSign = Utils.castView(view, R.id.bt_sign, "field 'btSign'", Button.class);
    btSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Left as plain View; any widget under this id is accepted.
    target.signFailure = Utils.findRequiredView(source, R.id.sign_failure, "field 'signFailure'");
    target.llTranSuccessTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTranSuccessTime'", LinearLayout.class);
    target.transactionTime = Utils.findRequiredViewAsType(source, R.id.transaction_time, "field 'transactionTime'", TextView.class);
    target.ll_transactionHash = Utils.findRequiredViewAsType(source, R.id.ll_hash, "field 'll_transactionHash'", LinearLayout.class);
    target.transactionHash = Utils.findRequiredViewAsType(source, R.id.transaction_hash, "field 'transactionHash'", TextView.class);
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    // The root here must be a LinearLayout, unlike the untyped root in other row bindings.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvNoteMore = Utils.findRequiredViewAsType(source, R.id.tv_note_more, "field 'tvNoteMore'", TextView.class);
  }

  @Override
  public void unbind() {
    DealSignHolder target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the guard above.
    this.target = null;

    target.tvTransType = null;
    target.tvTransContent = null;
    target.transactionFrom = null;
    target.initiator = null;
    target.receivables = null;
    target.transactionTo = null;
    target.transactionActon = null;
    target.llType = null;
    target.resourceType = null;
    target.timeRemain = null;
    target.cvCountdownView = null;
    target.tv1 = null;
    target.currentSignCount = null;
    target.allSignCount = null;
    target.needSignCount = null;
    target.icProgress = null;
    target.rlProgressState = null;
    target.progressBar = null;
    target.rvSignAddress = null;
    target.btSign = null;
    target.signFailure = null;
    target.llTranSuccessTime = null;
    target.transactionTime = null;
    target.ll_transactionHash = null;
    target.transactionHash = null;
    target.llCountdown = null;
    target.llReceive = null;
    target.rootView = null;
    target.llNote = null;
    target.tvNote = null;
    target.tvNoteMore = null;

    // The saved views are still reachable here although the holder's fields are null. Removing the
    // listeners stops further taps from reaching the holder.
    rlProgressStateView.setOnClickListener(null);
    // Dropping these references lets the views and the listeners that hold the holder be released.
    rlProgressStateView = null;
    btSignView.setOnClickListener(null);
    btSignView = null;
  }
}
