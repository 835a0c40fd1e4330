/*
 * Binds views from the token detail layout to fields on a TokenDetailActivity and routes clicks on
 * four of them (market, transfer, receive and deposit) to its onViewClicked method. The
 * constructor looks up every view from one root and throws if a required view is missing or has
 * the wrong type. unbind nulls all bound fields, then detaches the four click listeners. Each
 * instance can be unbound only once, because unbind clears target and a second call throws.
 */
package com.velrarex.wallet.business.tabassets.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ItemWarningTagView;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayoutV2;
import com.velrarex.wallet.customview.xtablayout.XTabLayoutV2;

public class TokenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TokenDetailActivity target;

  /**
   * These four fields keep the clickable views so unbind can still remove their listeners after it
   * has nulled the activity's own references.
   */
  private View view7f0a0506;

  private View view7f0a0493;

  private View view7f0a04c3;

  private View view7f0a0465;

  public TokenDetailActivity_ViewBinding(TokenDetailActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TokenDetailActivity_ViewBinding(final TokenDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mBottomBarLayout = Utils
        .findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mBottomBarLayout'",
            LinearLayout.class);
    // The description names both the field and the handler, so a lookup failure says which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.ll_market, "field 'mMarketLayout' and method 'onViewClicked'");
    target.mMarketLayout = Utils.castView(view, R.id.ll_market, "field 'mMarketLayout'",
                                          LinearLayout.class);
    view7f0a0493 = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables clicks, so a
    // quick double tap calls onViewClicked once. All four views share this handler, so
    // onViewClicked must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMenuLine1 = Utils.findRequiredView(source, R.id.ll_menu_line1, "field 'mMenuLine1'");
    target.mMenuLine2 = Utils.findRequiredView(source, R.id.ll_menu_line2, "field 'mMenuLine2'");
    view = Utils.findRequiredView(source, R.id.ll_transfer2, "field 'mTransferView' and method 'onViewClicked'");
    // Unlike the market and deposit rows, this view is stored as a plain View, with no cast to a
    // layout type.
    target.mTransferView = view;
    view7f0a0506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receive2, "field 'mReceiveView' and method 'onViewClicked'");
    target.mReceiveView = view;
    view7f0a04c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deposit, "field 'llDeposit' and method 'onViewClicked'");
    target.llDeposit = Utils.castView(view, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
    view7f0a0465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'",
        ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'",
        TextView.class);
    target.ptrView = Utils
        .findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'ptrView'", PtrHTFrameLayoutV2.class);
    target.progressView = Utils
        .findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ImageView.class);
    target.xTablayout = Utils
        .findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayoutV2.class);
    target.vpContent = Utils
        .findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
    target.nestedLayout = Utils
        .findRequiredViewAsType(source, R.id.rc_list, "field 'nestedLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils
        .findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.contentRootView = Utils
        .findRequiredView(source, R.id.content_root, "field 'contentRootView'");
    target.rlScam = Utils
        .findRequiredViewAsType(source, R.id.rl_scam, "field 'rlScam'", ItemWarningTagView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared first while the activity's fields are still reachable
    // through it.
    TokenDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBottomBarLayout = null;
    target.mMarketLayout = null;
    target.mMenuLine1 = null;
    target.mMenuLine2 = null;
    target.mTransferView = null;
    target.mReceiveView = null;
    target.llDeposit = null;
    target.ivType = null;
    target.tvType = null;
    target.ptrView = null;
    target.progressView = null;
    target.xTablayout = null;
    target.vpContent = null;
    target.nestedLayout = null;
    target.appBarLayout = null;
    target.contentRootView = null;
    target.rlScam = null;

    // Only these four views received listeners in the constructor. The menu lines, tabs and pager
    // had none, so nothing else needs detaching.
    view7f0a0493.setOnClickListener(null);
    view7f0a0493 = null;
    view7f0a0506.setOnClickListener(null);
    view7f0a0506 = null;
    view7f0a04c3.setOnClickListener(null);
    view7f0a04c3 = null;
    view7f0a0465.setOnClickListener(null);
    view7f0a0465 = null;
  }
}
