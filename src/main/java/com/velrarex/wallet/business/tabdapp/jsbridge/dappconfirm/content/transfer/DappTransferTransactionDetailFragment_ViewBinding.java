/*
 * Binds each annotated field of DappTransferTransactionDetailFragment to its view by id and routes
 * clicks on the token id and contract address views to onViewClicked. Binding happens once in the
 * constructor. unbind reverses it by clearing the fields and detaching the two click listeners.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalFeeResourceView;

public class DappTransferTransactionDetailFragment_ViewBinding implements Unbinder {
  private DappTransferTransactionDetailFragment target;

  /**
   * These two click views are kept only so unbind can remove their listeners; rl_contract_address
   * has no matching field on the fragment.
   */
  private View tvTokenIdView;

  private View rlContractAddressView;

  /**
   * findRequiredViewAsType throws if a view id is missing or has the wrong type; the quoted field
   * name appears in that error. So the layout must contain every id listed here.
   */
  public DappTransferTransactionDetailFragment_ViewBinding(DappTransferTransactionDetailFragment target, View source) {
    this.target = target;

    View view;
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
    // tv_token_id is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_token_id, "field 'tvTokenId' and method 'onViewClicked'");
    target.tvTokenId = Utils.castView(view, R.id.tv_token_id, "field 'tvTokenId'", TextView.class);
    tvTokenIdView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // should not open the explorer page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.resourceView = Utils.findRequiredViewAsType(source, R.id.resource_view, "field 'resourceView'", GlobalFeeResourceView.class);
    // This view is only needed for its click, so it is looked up without being assigned to any
    // fragment field.
    view = Utils.findRequiredView(source, R.id.rl_contract_address, "method 'onViewClicked'");
    rlContractAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first call. The fields are set to null
   * so the fragment holds no views after its view is gone, and the listeners are removed so the
   * views no longer refer back to the fragment.
   */
  @Override
  public void unbind() {
    DappTransferTransactionDetailFragment target = this.target;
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

    tvTokenIdView.setOnClickListener(null);
    tvTokenIdView = null;
    rlContractAddressView.setOnClickListener(null);
    rlContractAddressView = null;
  }
}
