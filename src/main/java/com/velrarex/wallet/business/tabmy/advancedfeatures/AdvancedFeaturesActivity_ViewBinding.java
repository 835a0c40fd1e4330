/*
 * Binds three HorizontalOptionView rows of the activity's layout to the activity's fields and
 * sends clicks on any of them to the activity's single onClick method. The constructor finds each
 * view by id under a root view, casts it, stores it on the activity and in a private field, then
 * attaches a click listener. unbind reverses all of this, and it may run only once per binding.
 */
package com.velrarex.wallet.business.tabmy.advancedfeatures;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class AdvancedFeaturesActivity_ViewBinding implements Unbinder {
  private AdvancedFeaturesActivity target;

  private View view7f0a015b;

  private View view7f0a0188;

  private View view7f0a0171;

  public AdvancedFeaturesActivity_ViewBinding(AdvancedFeaturesActivity target) {
    // Searching from the window's decor view means the activity's content view must be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AdvancedFeaturesActivity_ViewBinding(final AdvancedFeaturesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.commit_proposal, "field 'commitProposalView' and method 'onClick'");
    target.commitProposalView = Utils.castView(view, R.id.commit_proposal, "field 'commitProposalView'", HorizontalOptionView.class);
    view7f0a015b = view;
    // The listener passes the clicked view on, so onClick must tell the three rows apart by that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dapp, "field 'dappView' and method 'onClick'");
    target.dappView = Utils.castView(view, R.id.dapp, "field 'dappView'", HorizontalOptionView.class);
    view7f0a0188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.convert_tool, "field 'convertView' and method 'onClick'");
    target.convertView = Utils.castView(view, R.id.convert_tool, "field 'convertView'", HorizontalOptionView.class);
    view7f0a0171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedFeaturesActivity target = this.target;
    // A null target marks an already cleared binding, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commitProposalView = null;
    target.dappView = null;
    target.convertView = null;

    // The saved fields hold the commit_proposal, dapp and convert_tool views in that order. Their
    // listeners are removed through these fields because the activity's own fields were nulled
    // above.
    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
    view7f0a0188.setOnClickListener(null);
    view7f0a0188 = null;
    view7f0a0171.setOnClickListener(null);
    view7f0a0171 = null;
  }
}
