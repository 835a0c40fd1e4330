/*
 * Wires a DappConfirmSDKActivity to its layout. The constructor looks up each required view by
 * resource id, casts it to the expected widget type and stores it in the activity's fields. It
 * also attaches debouncing click listeners to the clickable views, and all of them forward to the
 * activity's single onViewClicked handler. Those clickable views are also kept in this binder's
 * own fields so unbind can detach their listeners later. unbind nulls the activity's view fields
 * and clears each listener, so the views no longer reach the activity through this binder.
 */
package com.velrarex.wallet.business.sdk.pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;

public class DappConfirmSDKActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a repeated
   * unbind call is detected.
   */
  private DappConfirmSDKActivity target;

  /**
   * This field and the six like it each hold one view that received a click listener, so unbind
   * can remove that listener again.
   */
  private View view2131296358;

  private View view2131296762;

  private View view2131296764;

  private View view2131296391;

  private View view2131296353;

  private View view2131296384;

  private View view2131296378;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set
   * before this runs or the required lookups fail.
   */
  public DappConfirmSDKActivity_ViewBinding(DappConfirmSDKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DappConfirmSDKActivity_ViewBinding(final DappConfirmSDKActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string is
    // what that error reports.
    view = Utils.findRequiredView(source, R.id.safe_bt, "field 'safeBt' and method 'onViewClicked'");
    target.safeBt = Utils.castView(view, R.id.safe_bt, "field 'safeBt'", Button.class);
    view2131296358 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches onViewClicked once. Every clickable
    // view shares that handler, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.safeText1 = Utils.findRequiredViewAsType(source, R.id.safe_text1, "field 'safeText1'", TextView.class);
    target.safeText2 = Utils.findRequiredViewAsType(source, R.id.safe_text2, "field 'safeText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quick_bt, "field 'quickBt' and method 'onViewClicked'");
    target.quickBt = Utils.castView(view, R.id.quick_bt, "field 'quickBt'", Button.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.quickText1 = Utils.findRequiredViewAsType(source, R.id.quick_text1, "field 'quickText1'", TextView.class);
    target.quickText2 = Utils.findRequiredViewAsType(source, R.id.quick_text2, "field 'quickText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.white_bt, "field 'whiteBt' and method 'onViewClicked'");
    target.whiteBt = Utils.castView(view, R.id.white_bt, "field 'whiteBt'", Button.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.whiteText1 = Utils.findRequiredViewAsType(source, R.id.white_text1, "field 'whiteText1'", TextView.class);
    target.whiteText2 = Utils.findRequiredViewAsType(source, R.id.white_text2, "field 'whiteText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", Button.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_go, "field 'go' and method 'onViewClicked'");
    target.go = Utils.castView(view, R.id.bt_go, "field 'go'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llSelected is stored as a plain View, so no cast or type check is made for it.
    target.llSelected = Utils.findRequiredView(source, R.id.ll_selected, "field 'llSelected'");
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotalblance = Utils.findRequiredViewAsType(source, R.id.tv_totalblance, "field 'tvTotalblance'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", SimpleDraweeView.class);
    target.tvToaddress = Utils.findRequiredViewAsType(source, R.id.tv_toaddress, "field 'tvToaddress'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The tv_pay view is bound to the field named ok and checked as a Button. If the layout
    // declares another widget type at this id, castView throws.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.tv_pay, "field 'ok'", Button.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.mCostTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_cost_title, "field 'mCostTitleTv'", TextView.class);
    // view_outer has no activity field. It is looked up only to route its clicks into
    // onViewClicked, and its only reference is kept in this binder.
    view = Utils.findRequiredView(source, R.id.view_outer, "method 'onViewClicked'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DappConfirmSDKActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once
    // after binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind fails fast, even if a step
    // below throws partway.
    this.target = null;

    // Nulling every bound field lets the views be collected after unbind. The activity must not
    // touch these fields afterwards, or it will hit null.
    target.safeBt = null;
    target.safeText1 = null;
    target.safeText2 = null;
    target.quickBt = null;
    target.quickText1 = null;
    target.quickText2 = null;
    target.whiteBt = null;
    target.whiteText1 = null;
    target.whiteText2 = null;
    target.cancle = null;
    target.go = null;
    target.llSelected = null;
    target.tvBlance = null;
    target.tvName = null;
    target.tvTotalblance = null;
    target.imageRight = null;
    target.tvToaddress = null;
    target.tvUrl = null;
    target.tvCost = null;
    target.etPassword = null;
    target.ok = null;
    target.rootview = null;
    target.mCostTitleTv = null;

    // Each anonymous listener holds the activity, so leaving it on the view would keep the
    // activity reachable. Each listener is removed, then its view reference is dropped.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
