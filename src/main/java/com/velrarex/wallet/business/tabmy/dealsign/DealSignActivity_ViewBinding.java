/*
 * Binds the views of DealSignActivity's layout into its fields: four status labels, a BadgeButton,
 * four clickable RelativeLayout rows, a FrameLayout content area and a LinearLayout. Each row gets
 * a debouncing click listener that hands the clicked view to onViewClicked, so that one method
 * must tell the rows apart by the view it receives. unbind nulls every field and listener. A
 * second call throws instead of repeating the work.
 */
package com.velrarex.wallet.business.tabmy.dealsign;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.BadgeButton;

public class DealSignActivity_ViewBinding implements Unbinder {
  private DealSignActivity target;

  private View view7f0a0785;

  private View view7f0a0780;

  private View view7f0a0784;

  private View view7f0a0781;

  public DealSignActivity_ViewBinding(DealSignActivity target) {
    // With the decor view as the search root, the activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DealSignActivity_ViewBinding(final DealSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It is used for views that need only a
    // field and no listener.
    target.tvSignWait = Utils.findRequiredViewAsType(source, R.id.tv_sign_wait, "field 'tvSignWait'", TextView.class);
    target.redView = Utils.findRequiredViewAsType(source, R.id.redView, "field 'redView'", BadgeButton.class);
    // Clickable rows are found and cast in two steps because the raw view is also kept in a
    // private field, so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.sign_wait, "field 'signWait' and method 'onViewClicked'");
    target.signWait = Utils.castView(view, R.id.sign_wait, "field 'signWait'", RelativeLayout.class);
    view7f0a0785 = view;
    // All four rows share the same handler, which receives the row that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignAlready = Utils.findRequiredViewAsType(source, R.id.tv_sign_already, "field 'tvSignAlready'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_already, "field 'signAlready' and method 'onViewClicked'");
    target.signAlready = Utils.castView(view, R.id.sign_already, "field 'signAlready'", RelativeLayout.class);
    view7f0a0780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignSuccess = Utils.findRequiredViewAsType(source, R.id.tv_sign_success, "field 'tvSignSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_success, "field 'signSuccess' and method 'onViewClicked'");
    target.signSuccess = Utils.castView(view, R.id.sign_success, "field 'signSuccess'", RelativeLayout.class);
    view7f0a0784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignFailure = Utils.findRequiredViewAsType(source, R.id.tv_sign_failure, "field 'tvSignFailure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_failure, "field 'signFailure' and method 'onViewClicked'");
    target.signFailure = Utils.castView(view, R.id.sign_failure, "field 'signFailure'", RelativeLayout.class);
    view7f0a0781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // content and llTabCount are bound without listeners, so unbind only has to null their fields.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.llTabCount = Utils.findRequiredViewAsType(source, R.id.ll_tab_count, "field 'llTabCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealSignActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignWait = null;
    target.redView = null;
    target.signWait = null;
    target.tvSignAlready = null;
    target.signAlready = null;
    target.tvSignSuccess = null;
    target.signSuccess = null;
    target.tvSignFailure = null;
    target.signFailure = null;
    target.content = null;
    target.llTabCount = null;

    // The saved fields hold the sign_wait, sign_already, sign_success and sign_failure rows in
    // that order. Listeners are cleared through these fields because the activity's fields are
    // already null.
    view7f0a0785.setOnClickListener(null);
    view7f0a0785 = null;
    view7f0a0780.setOnClickListener(null);
    view7f0a0780 = null;
    view7f0a0784.setOnClickListener(null);
    view7f0a0784 = null;
    view7f0a0781.setOnClickListener(null);
    view7f0a0781 = null;
  }
}
