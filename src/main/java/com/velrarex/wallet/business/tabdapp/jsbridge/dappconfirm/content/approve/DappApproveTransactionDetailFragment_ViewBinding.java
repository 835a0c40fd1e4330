/*
 * Binds DappApproveTransactionDetailFragment's @BindView fields to the views of its inflated
 * layout. It also attaches debounced click listeners to tv_token_id and rl_contract_address, both
 * of which call onViewClicked, whose switch on the view id opens the asset or contract page.
 * unbind clears every field and detaches both listeners, and a second call throws.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.approve;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalFeeResourceView;

public class DappApproveTransactionDetailFragment_ViewBinding implements Unbinder {
  private DappApproveTransactionDetailFragment target;

  /**
   * Held only so unbind can detach the listener; the fragment holds the same view in its tvTokenId
   * field.
   */
  private View tvTokenIdView;

  /**
   * rl_contract_address has no field in the fragment, so this reference is the only one kept for
   * it.
   */
  private View contractAddressView;

  public DappApproveTransactionDetailFragment_ViewBinding(
      DappApproveTransactionDetailFragment target, View source) {
    this.target = target;

    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvOutAddress = Utils.findRequiredViewAsType(source, R.id.transfer_out_address, "field 'tvOutAddress'", TextView.class);
    target.tvReceivedAddress = Utils.findRequiredViewAsType(source, R.id.receiving_address, "field 'tvReceivedAddress'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.transfer_out_name, "field 'tvOwnerName'", TextView.class);
    target.tvReceivedName = Utils.findRequiredViewAsType(source, R.id.receiving_name, "field 'tvReceivedName'", TextView.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlApproveAmount = Utils.findRequiredViewAsType(source, R.id.rl_approve_amount, "field 'rlApproveAmount'", RelativeLayout.class);
    target.tvApproveAmount = Utils.findRequiredViewAsType(source, R.id.tv_approve_amount, "field 'tvApproveAmount'", TextView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    target.tvContractAddress = Utils.findRequiredViewAsType(source, R.id.tv_contract_address, "field 'tvContractAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlTokenId = Utils.findRequiredViewAsType(source, R.id.rl_token_id, "field 'rlTokenId'", RelativeLayout.class);
    View view;
    // A missing id or a view of another type fails here with the quoted description rather than
    // later inside the fragment.
    view = Utils.findRequiredView(source, R.id.tv_token_id, "field 'tvTokenId' and method 'onViewClicked'");
    target.tvTokenId = Utils.castView(view, R.id.tv_token_id, "field 'tvTokenId'", TextView.class);
    tvTokenIdView = view;
    // Debounced, so a rapid double tap opens the asset page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.resourceView = Utils.findRequiredViewAsType(source, R.id.resource_view, "field 'resourceView'", GlobalFeeResourceView.class);
    // Bound for its click only: the fragment recognizes this row by view.getId() in onViewClicked,
    // not through a field.
    view = Utils.findRequiredView(source, R.id.rl_contract_address, "method 'onViewClicked'");
    contractAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DappApproveTransactionDetailFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddress = null;
    target.tvOutAddress = null;
    target.tvReceivedAddress = null;
    target.tvOwnerName = null;
    target.tvReceivedName = null;
    target.rlAmount = null;
    target.tvAmount = null;
    target.rlApproveAmount = null;
    target.tvApproveAmount = null;
    target.rlContract = null;
    target.tvContractAddress = null;
    target.tvName = null;
    target.rlTokenId = null;
    target.tvTokenId = null;
    target.rlNote = null;
    target.tvNote = null;
    target.resourceView = null;

    // Detaching the listeners stops the views from keeping the cleared fragment reachable through
    // the anonymous handlers.
    tvTokenIdView.setOnClickListener(null);
    tvTokenIdView = null;
    contractAddressView.setOnClickListener(null);
    contractAddressView = null;
  }
}
