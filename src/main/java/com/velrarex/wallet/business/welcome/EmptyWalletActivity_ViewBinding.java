/*
 * ButterKnife view binding for EmptyWalletActivity: the constructor looks up views by id in the
 * activity's layout, assigns them to the activity's fields and registers click listeners, and
 * unbind reverses this. Seven clickable views, including three that have no activity field, all
 * forward to the single target.onViewClicked, which must tell them apart by the clicked view. Each
 * clickable view is also kept in a field of this class so unbind can detach its listener. unbind
 * may run only once per instance, after construction.
 */
package com.velrarex.wallet.business.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class EmptyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private EmptyWalletActivity target;

  /**
   * These references exist only so unbind can remove the listeners it registered; the activity
   * fields are nulled separately and do not cover the three click-only views.
   */
  private View rlSwitchView;

  private View tvCreateView;

  private View tvImportView;

  private View tvImportSamsungView;

  private View tvColdWalletView;

  private View tvObservationView;

  private View tvLedgerView;

  public EmptyWalletActivity_ViewBinding(EmptyWalletActivity target) {
    // Resolves ids against the window's decor view, so it must run after the activity has set its
    // content view, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public EmptyWalletActivity_ViewBinding(final EmptyWalletActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message: findRequiredView throws
    // IllegalStateException when the id is absent rather than returning null.
    view = Utils.findRequiredView(source, R.id.rl_switch, "field 'rlSwitch' and method 'onViewClicked'");
    target.rlSwitch = Utils.castView(view, R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
    rlSwitchView = view;
    // The anonymous listener captures the final target, which is why unbind must clear it;
    // debouncing drops a repeated tap that arrives while an earlier click from the same listener
    // type is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_import, "field 'tvImport' and method 'onViewClicked'");
    target.tvImport = Utils.castView(view, R.id.tv_import, "field 'tvImport'", TextView.class);
    tvImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ivHandBg = Utils.findRequiredViewAsType(source, R.id.hand_bg, "field 'ivHandBg'", ImageView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", RelativeLayout.class);
    target.tvIndicator1 = Utils.findRequiredViewAsType(source, R.id.indicator_1, "field 'tvIndicator1'", TextView.class);
    target.tvIndicator2 = Utils.findRequiredViewAsType(source, R.id.indicator_2, "field 'tvIndicator2'", TextView.class);
    target.tvIndicator3 = Utils.findRequiredViewAsType(source, R.id.indicator_3, "field 'tvIndicator3'", TextView.class);
    target.rlCreate = Utils.findRequiredViewAsType(source, R.id.rl_create, "field 'rlCreate'", RelativeLayout.class);
    target.rlImport = Utils.findRequiredViewAsType(source, R.id.rl_import, "field 'rlImport'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Kept as a plain View with no castView, so any view type at this id is accepted.
    view = Utils.findRequiredView(source, R.id.tv_import_samsung, "field 'mImportSamsungView' and method 'onViewClicked'");
    target.mImportSamsungView = view;
    tvImportSamsungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.OtherLayout = Utils.findRequiredViewAsType(source, R.id.ll_others, "field 'OtherLayout'", LinearLayout.class);
    // Bound for its click only: no activity field receives it, so this class's field is the sole
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.tv_cold_wallet, "method 'onViewClicked'");
    tvColdWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_observation, "method 'onViewClicked'");
    tvObservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ledger, "method 'onViewClicked'");
    tvLedgerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EmptyWalletActivity target = this.target;
    // A second unbind on the same instance throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view references so a later call fails at the guard above.
    this.target = null;

    target.rlSwitch = null;
    target.tvSwitch = null;
    target.vpContent = null;
    target.tvCreate = null;
    target.tvImport = null;
    target.root = null;
    target.rlContent = null;
    target.ivHandBg = null;
    target.ivIndicator = null;
    target.tvIndicator1 = null;
    target.tvIndicator2 = null;
    target.tvIndicator3 = null;
    target.rlCreate = null;
    target.rlImport = null;
    target.rlBottom = null;
    target.mImportSamsungView = null;
    target.OtherLayout = null;

    // Removing listeners breaks the path from each view back to the activity through the captured
    // target.
    rlSwitchView.setOnClickListener(null);
    rlSwitchView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvImportView.setOnClickListener(null);
    tvImportView = null;
    tvImportSamsungView.setOnClickListener(null);
    tvImportSamsungView = null;
    tvColdWalletView.setOnClickListener(null);
    tvColdWalletView = null;
    tvObservationView.setOnClickListener(null);
    tvObservationView = null;
    tvLedgerView.setOnClickListener(null);
    tvLedgerView = null;
  }
}
