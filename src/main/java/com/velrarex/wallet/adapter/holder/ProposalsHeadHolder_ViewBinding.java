/*
 * Finds the header views of the proposals list in source, assigns them to ProposalsHeadHolder's
 * fields, and routes clicks on four of them to the holder's onViewClicked. The constructor must
 * run before any field is read. unbind may run once: it nulls the fields, then removes the four
 * listeners through the views saved in this class.
 */
package com.velrarex.wallet.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class ProposalsHeadHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null value is what makes a repeated unbind call throw.
   */
  private ProposalsHeadHolder target;

  /**
   * The four saved views exist only so that unbind can clear their listeners after the target's
   * fields are already null.
   */
  private View addressChangeView;

  private View llMyProposalsView;

  private View llApprovedProposalsView;

  private View llProposalsSelectView;

  public ProposalsHeadHolder_ViewBinding(final ProposalsHeadHolder target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The lookup and cast are split because the uncast View also receives a click listener; a
    // missing id or a view that is not a RelativeLayout throws here.
    view = Utils.findRequiredView(source, R.id.address_change, "field 'addressChange' and method 'onViewClicked'");
    target.addressChange = Utils.castView(view, R.id.address_change, "field 'addressChange'", RelativeLayout.class);
    addressChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rlAddress is only bound, never given a listener, so unbind just nulls it.
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_proposals, "field 'llMyProposals' and method 'onViewClicked'");
    target.llMyProposals = Utils.castView(view, R.id.ll_my_proposals, "field 'llMyProposals'", LinearLayout.class);
    llMyProposalsView = view;
    // Each listener is debounced, so a click that comes while another is still being handled is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable header view calls the same onViewClicked, which has to branch on the
        // view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_approved_proposals, "field 'llApprovedProposals' and method 'onViewClicked'");
    target.llApprovedProposals = Utils.castView(view, R.id.ll_approved_proposals, "field 'llApprovedProposals'", LinearLayout.class);
    llApprovedProposalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVoteRole = Utils.findRequiredViewAsType(source, R.id.tv_vote_role, "field 'tvVoteRole'", TextView.class);
    // The layout id and the field name differ here. Both the error text and the cast use the field
    // name llProposalsSelect.
    view = Utils.findRequiredView(source, R.id.ll_vote_select, "field 'llProposalsSelect' and method 'onViewClicked'");
    target.llProposalsSelect = Utils.castView(view, R.id.ll_vote_select, "field 'llProposalsSelect'", LinearLayout.class);
    llProposalsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search views are bound without listeners, so any input or click handling for them must
    // be set up by the holder itself.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlSearchContent = Utils.findRequiredViewAsType(source, R.id.rl_search_content, "field 'rlSearchContent'", RelativeLayout.class);
    target.tvMyProposals = Utils.findRequiredViewAsType(source, R.id.tv_my_proposals, "field 'tvMyProposals'", TextView.class);
    target.tvApprovedProposals = Utils.findRequiredViewAsType(source, R.id.tv_approved_proposals, "field 'tvApprovedProposals'", TextView.class);
  }

  @Override
  public void unbind() {
    ProposalsHeadHolder target = this.target;
    // The target is taken into a local and the field is cleared first, so the nulling below works
    // on the saved reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.addressChange = null;
    target.rlAddress = null;
    target.llMyProposals = null;
    target.llApprovedProposals = null;
    target.tvVoteRole = null;
    target.llProposalsSelect = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.rlSearch = null;
    target.rlSearchContent = null;
    target.tvMyProposals = null;
    target.tvApprovedProposals = null;

    // The listeners are detached only after the target fields are cleared. The saved views keep
    // this step independent of that order.
    addressChangeView.setOnClickListener(null);
    addressChangeView = null;
    llMyProposalsView.setOnClickListener(null);
    llMyProposalsView = null;
    llApprovedProposalsView.setOnClickListener(null);
    llApprovedProposalsView = null;
    llProposalsSelectView.setOnClickListener(null);
    llProposalsSelectView = null;
  }
}
