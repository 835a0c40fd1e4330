/*
 * Wires a DappApproveConfirmFragment to its inflated layout. The constructor looks up each
 * required view by id from the source root, casts it to the declared widget type and stores it in
 * the fragment's fields. Clicks on two of those views are routed to the fragment's onViewClicked.
 * unbind reverses this exactly once, clearing every field and detaching both listeners, so it may
 * only run after the constructor has stored those views.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.approve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalTitleHeaderView;
import com.velrarex.wallet.customview.xtablayout.XTabLayout;

public class DappApproveConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private DappApproveConfirmFragment target;

  /**
   * Kept only so unbind can remove the listener attached below; the fragment reaches the same view
   * through its ivClose field.
   */
  private View ivCloseView;

  private View tvApproveAddressBottomView;

  public DappApproveConfirmFragment_ViewBinding(DappApproveConfirmFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // without iv_close breaks at binding time. The view is fetched untyped first because the same
    // instance serves as both a field and a listener host.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", LinearLayout.class);
    ivCloseView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that come before the previous
    // one is handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", GlobalTitleHeaderView.class);
    target.approveLayout = Utils.findRequiredViewAsType(source, R.id.approve_layout, "field 'approveLayout'", RelativeLayout.class);
    target.tvApproveInfo = Utils.findRequiredViewAsType(source, R.id.approve_info, "field 'tvApproveInfo'", TextView.class);
    target.ivApproveIcon = Utils.findRequiredViewAsType(source, R.id.iv_approve_icon, "field 'ivApproveIcon'", SimpleDraweeView.class);
    target.tvApproveTokenName = Utils.findRequiredViewAsType(source, R.id.dapp_approve_token_name, "field 'tvApproveTokenName'", TextView.class);
    // Shares onViewClicked with ivClose, so the fragment must tell the two apart by the view it is
    // passed.
    view = Utils.findRequiredView(source, R.id.dapp_approve_contract_address_bottom, "field 'tvApproveAddressBottom' and method 'onViewClicked'");
    target.tvApproveAddressBottom = Utils.castView(view, R.id.dapp_approve_contract_address_bottom, "field 'tvApproveAddressBottom'", TextView.class);
    tvApproveAddressBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.approveLayoutTips = Utils.findRequiredViewAsType(source, R.id.approve_layout_tips, "field 'approveLayoutTips'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.iv_icon_tag, "field 'ivIconTag'", ImageView.class);
    target.ivSubTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_sub_title_icon, "field 'ivSubTitleIcon'", SimpleDraweeView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    DappApproveConfirmFragment target = this.target;
    // After the first call target is null, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.ivClose = null;
    target.headerView = null;
    target.approveLayout = null;
    target.tvApproveInfo = null;
    target.ivApproveIcon = null;
    target.tvApproveTokenName = null;
    target.tvApproveAddressBottom = null;
    target.approveLayoutTips = null;
    target.ivIcon = null;
    target.ivIconTag = null;
    target.ivSubTitleIcon = null;
    target.tabLayout = null;

    // Removing the listeners means the views no longer reference the fragment through the
    // anonymous click handlers.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvApproveAddressBottomView.setOnClickListener(null);
    tvApproveAddressBottomView = null;
  }
}
