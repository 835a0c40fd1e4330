/*
 * Binds a DappTransferConfirmFragment to its layout. The constructor finds the root, header, icon
 * and tab views by resource id and stores them in fragment fields. The close button and the
 * approve contract address row get debounced listeners that both call the fragment's onViewClicked
 * with the clicked view. unbind, allowed once, nulls these fields and removes both listeners.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalTitleHeaderView;
import com.velrarex.wallet.customview.xtablayout.XTabLayout;

public class DappTransferConfirmFragment_ViewBinding implements Unbinder {
  private DappTransferConfirmFragment target;

  /**
   * The two click targets are held here so unbind can detach their listeners; the bottom row has
   * no fragment field of its own.
   */
  private View ivCloseView;

  private View approveContractAddressBottomView;

  public DappTransferConfirmFragment_ViewBinding(final DappTransferConfirmFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // The close view is cast to LinearLayout, so iv_close must be a LinearLayout in the layout or
    // binding throws.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", LinearLayout.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", GlobalTitleHeaderView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.iv_icon_tag, "field 'ivIconTag'", ImageView.class);
    target.ivSubTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_sub_title_icon, "field 'ivSubTitleIcon'", SimpleDraweeView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.dapp_approve_contract_address_bottom, "method 'onViewClicked'");
    approveContractAddressBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DappTransferConfirmFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.ivClose = null;
    target.headerView = null;
    target.ivIcon = null;
    target.ivIconTag = null;
    target.ivSubTitleIcon = null;
    target.tabLayout = null;

    // Removing the listeners releases the anonymous classes that capture the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    approveContractAddressBottomView.setOnClickListener(null);
    approveContractAddressBottomView = null;
  }
}
