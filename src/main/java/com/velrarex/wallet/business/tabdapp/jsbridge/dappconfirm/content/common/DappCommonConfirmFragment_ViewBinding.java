/*
 * Binds a DappCommonConfirmFragment's view fields to views found by id inside a source view, and
 * later releases them. The constructor looks up each required view, casts it to the field's type,
 * and gives the close control and the bottom contract-address text debounced click listeners that
 * both call the fragment's onViewClicked. unbind may run only once after construction: it nulls
 * the fragment's fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.common;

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

public class DappCommonConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private DappCommonConfirmFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View ivCloseView;

  private View tvApproveAddressBottomView;

  public DappCommonConfirmFragment_ViewBinding(final DappCommonConfirmFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    View view;
    // The view is fetched untyped first so one reference can be cast for the field and also kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", LinearLayout.class);
    ivCloseView = view;
    // The debouncing listener ignores rapid repeat clicks; onViewClicked receives the clicked
    // view, which is how it tells the two clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", GlobalTitleHeaderView.class);
    target.approveLayout = Utils.findRequiredViewAsType(source, R.id.approve_layout, "field 'approveLayout'", RelativeLayout.class);
    target.tvApproveInfo = Utils.findRequiredViewAsType(source, R.id.approve_info, "field 'tvApproveInfo'", TextView.class);
    target.ivApproveIcon = Utils.findRequiredViewAsType(source, R.id.iv_approve_icon, "field 'ivApproveIcon'", SimpleDraweeView.class);
    target.tvApproveTokenName = Utils.findRequiredViewAsType(source, R.id.dapp_approve_token_name, "field 'tvApproveTokenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dapp_approve_contract_address_bottom, "field 'tvApproveAddressBottom' and method 'onViewClicked'");
    target.tvApproveAddressBottom = Utils.castView(view, R.id.dapp_approve_contract_address_bottom, "field 'tvApproveAddressBottom'", TextView.class);
    tvApproveAddressBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.iv_icon_tag, "field 'ivIconTag'", ImageView.class);
    target.ivSubTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_sub_title_icon, "field 'ivSubTitleIcon'", SimpleDraweeView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    DappCommonConfirmFragment target = this.target;
    // After the first unbind target is null, so a repeated call fails here.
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
    target.ivIcon = null;
    target.ivIconTag = null;
    target.ivSubTitleIcon = null;
    target.tabLayout = null;

    // Detaching the listeners drops the anonymous listeners' hold on the fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvApproveAddressBottomView.setOnClickListener(null);
    tvApproveAddressBottomView = null;
  }
}
