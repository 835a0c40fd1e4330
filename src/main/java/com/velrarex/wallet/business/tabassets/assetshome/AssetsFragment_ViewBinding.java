/*
 * Binds an inflated assets-screen layout to an AssetsFragment in the ButterKnife style. The
 * constructor looks up each view by resource id under the given root, stores it in a fragment
 * field, and gives ten of them debounced click listeners that all forward to the fragment's single
 * onClick(View). unbind() undoes this by clearing the fragment's fields and detaching every
 * listener. The constructor needs a root that already contains every id listed, and unbind() may
 * succeed only once per binding.
 */
package com.velrarex.wallet.business.tabassets.assetshome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;
import com.velrarex.wallet.customview.xtablayout.XTabLayout;

public class AssetsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() sets it to null and later uses that as its guard against a
   * second call.
   */
  private AssetsFragment target;

  /**
   * Each of these ten fields keeps a clickable view so that unbind() can remove its listener,
   * including the two views that have no fragment field.
   */
  private View safeTipView;

  private View closeView;

  private View dealSignTipView;

  private View signCloseView;

  private View signGoView;

  private View walletNameView;

  private View switchNodeView;

  private View scanView;

  private View backupView;

  private View walletManagerView;

  /**
   * Every lookup here is a required one: if an id is missing under source, or a cast fails,
   * ButterKnife throws an IllegalStateException whose message includes the description string, so
   * binding stops at the first bad view.
   */
  public AssetsFragment_ViewBinding(final AssetsFragment target, View source) {
    this.target = target;

    // Holds each clickable view in turn while its field, its local copy and its listener are set
    // up.
    View view;
    target.rcFrame = Utils.findRequiredViewAsType(source, R.id.rc_frame, "field 'rcFrame'", PtrHTFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_safe_tip, "field 'mSafeTipView' and method 'onClick'");
    // mSafeTipView and mCloseView get the plain View without a cast, so any view type with these
    // ids binds.
    target.mSafeTipView = view;
    safeTipView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so after a click is handled, a
    // second tap on any of these views is dropped until the main thread re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so the fragment has to
        // tell them apart, for example by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mCloseView' and method 'onClick'");
    target.mCloseView = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_deal_sign_tip, "field 'mDealSignTip' and method 'onClick'");
    // The lookup and the type check are separate steps: the fragment gets the view cast to
    // RelativeLayout, while dealSignTipView keeps the plain reference used in unbind().
    target.mDealSignTip = Utils.castView(view, R.id.rl_deal_sign_tip, "field 'mDealSignTip'", RelativeLayout.class);
    dealSignTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_close, "field 'mSignClose' and method 'onClick'");
    target.mSignClose = Utils.castView(view, R.id.iv_sign_close, "field 'mSignClose'", ImageView.class);
    signCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no listener are assigned straight to the fragment and are not kept here,
    // because unbind() only needs to null the fragment's field.
    target.mSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'mSignDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_arrow, "field 'llSignGo' and method 'onClick'");
    target.llSignGo = Utils.castView(view, R.id.ll_sign_arrow, "field 'llSignGo'", LinearLayout.class);
    signGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_walletname, "field 'llWalletName' and method 'onClick'");
    target.llWalletName = Utils.castView(view, R.id.ll_walletname, "field 'llWalletName'", LinearLayout.class);
    walletNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWalletNameTv = Utils.findRequiredViewAsType(source, R.id.tv_walletname, "field 'mWalletNameTv'", TextView.class);
    target.rlNetNotice = Utils.findRequiredViewAsType(source, R.id.rl_net_notice, "field 'rlNetNotice'", RelativeLayout.class);
    target.rlNodeNotice = Utils.findRequiredViewAsType(source, R.id.rl_node_notice, "field 'rlNodeNotice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_node, "field 'tvSwitchNode' and method 'onClick'");
    target.tvSwitchNode = Utils.castView(view, R.id.tv_switch_node, "field 'tvSwitchNode'", TextView.class);
    switchNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBlockSync = Utils.findRequiredViewAsType(source, R.id.rl_block_sync, "field 'rlBlockSync'", RelativeLayout.class);
    target.mCurrentBlock = Utils.findRequiredViewAsType(source, R.id.tv_current_block, "field 'mCurrentBlock'", TextView.class);
    target.mBlockAmount = Utils.findRequiredViewAsType(source, R.id.tv_block_amount, "field 'mBlockAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wallet_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_wallet_scan, "field 'ivScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_content, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'tabLayout'", XTabLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // tabRightContainer and appBarDivider are bound as plain View, so their layout type is not
    // checked.
    target.tabRightContainer = Utils.findRequiredView(source, R.id.rl_btn_container, "field 'tabRightContainer'");
    target.tvChainName = Utils.findRequiredViewAsType(source, R.id.tv_chain_name, "field 'tvChainName'", TextView.class);
    target.appBarDivider = Utils.findRequiredView(source, R.id.divider, "field 'appBarDivider'");
    // This description names only the method, so the fragment gets no field for this view;
    // backupView is the only reference to it, kept so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_backup, "method 'onClick'");
    backupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as tv_backup: a listener only, with walletManagerView kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_wallet_manager, "method 'onClick'");
    walletManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding is copied to a local and cleared before anything else, so any later call hits
    // the null check even if a step below throws.
    AssetsFragment target = this.target;
    // A second unbind() fails here instead of writing to a fragment that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these 24 fields leaves the fragment with no references into the bound view
    // hierarchy.
    target.rcFrame = null;
    target.mRecyclerView = null;
    target.mSafeTipView = null;
    target.mCloseView = null;
    target.mDealSignTip = null;
    target.mSignClose = null;
    target.mSignDesc = null;
    target.llSignGo = null;
    target.llWalletName = null;
    target.mWalletNameTv = null;
    target.rlNetNotice = null;
    target.rlNodeNotice = null;
    target.tvSwitchNode = null;
    target.rlBlockSync = null;
    target.mCurrentBlock = null;
    target.mBlockAmount = null;
    target.ivScan = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.tabRightContainer = null;
    target.tvChainName = null;
    target.appBarDivider = null;

    // Each anonymous listener captures the fragment, so removing the listeners means the views no
    // longer refer to the fragment; the local fields are then nulled as well.
    safeTipView.setOnClickListener(null);
    safeTipView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    dealSignTipView.setOnClickListener(null);
    dealSignTipView = null;
    signCloseView.setOnClickListener(null);
    signCloseView = null;
    signGoView.setOnClickListener(null);
    signGoView = null;
    walletNameView.setOnClickListener(null);
    walletNameView = null;
    switchNodeView.setOnClickListener(null);
    switchNodeView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    backupView.setOnClickListener(null);
    backupView = null;
    walletManagerView.setOnClickListener(null);
    walletManagerView = null;
  }
}
