/*
 * Binds the proposals list screen's header, title, list and pull-to-refresh frame to fields on the
 * activity, and routes taps on the back area and the create-proposal text to the activity's
 * onViewClicked. Lookups run in the constructor against an inflated layout and throw when any id
 * is missing. unbind nulls the fields and detaches both listeners, and a second call throws.
 */
package com.velrarex.wallet.business.tabmy.proposals;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ptr.iptr.HomePtrClassicFrameLayout;

public class ProposalsActivity_ViewBinding implements Unbinder {
  private ProposalsActivity target;

  /**
   * Kept besides the activity field so unbind can still remove the listener after that field is
   * nulled.
   */
  private View llLeftView;

  private View tvCreateProposeView;

  public ProposalsActivity_ViewBinding(ProposalsActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public ProposalsActivity_ViewBinding(final ProposalsActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // This view is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    // Throws if the view with this id is not a LinearLayout, and the description names the field.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // Debounced so that rapid repeated taps on the back area reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The create-proposal text follows the same find, cast, keep and listen sequence as the back
    // area.
    view = Utils.findRequiredView(source, R.id.tv_create_propose, "field 'tvCreatePropose' and method 'onViewClicked'");
    target.tvCreatePropose = Utils.castView(view, R.id.tv_create_propose, "field 'tvCreatePropose'", TextView.class);
    tvCreateProposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    // Both the list and its refresh frame are required, so a layout without either fails here
    // rather than later.
    target.rcFrame = Utils.findRequiredViewAsType(source, R.id.rc_frame, "field 'rcFrame'", HomePtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    ProposalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target up front turns any second unbind into an IllegalStateException.
    this.target = null;

    target.ivLeft = null;
    target.llLeft = null;
    target.tvTitle = null;
    target.tvCreatePropose = null;
    target.rcList = null;
    target.rcFrame = null;

    // Listeners are cleared through the saved views because the matching activity fields were
    // already set to null above.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvCreateProposeView.setOnClickListener(null);
    tvCreateProposeView = null;
  }
}
