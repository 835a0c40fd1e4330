/*
 * Fills a RecordListHolder's twelve view fields from the row view passed as source and clears them
 * again on unbind. Each lookup is required, so a layout that lacks any of these ids, or holds a
 * view of another type under one, stops the constructor with an exception rather than leaving a
 * null field. No click listeners are attached here, so unbind only has to null the fields and mark
 * the binding cleared.
 */
package com.velrarex.wallet.adapter.holder.swap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.LoadingView;

public class RecordListHolder_ViewBinding implements Unbinder {
  private RecordListHolder target;

  public RecordListHolder_ViewBinding(RecordListHolder target, View source) {
    this.target = target;

    // rootLayout and innerLayout are bound as plain View, so the holder can use only View methods
    // on them without a cast.
    target.rootLayout = Utils.findRequiredView(source, R.id.root, "field 'rootLayout'");
    target.innerLayout = Utils.findRequiredView(source, R.id.rl_inner, "field 'innerLayout'");
    target.tvConsumeName = Utils.findRequiredViewAsType(source, R.id.token_consume_name, "field 'tvConsumeName'", TextView.class);
    target.tvObtainName = Utils.findRequiredViewAsType(source, R.id.token_obtain_name, "field 'tvObtainName'", TextView.class);
    target.tvConsumeCount = Utils.findRequiredViewAsType(source, R.id.token_consume_count, "field 'tvConsumeCount'", TextView.class);
    target.tvObtainCount = Utils.findRequiredViewAsType(source, R.id.token_obtain_count, "field 'tvObtainCount'", TextView.class);
    target.tvdata = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdata'", TextView.class);
    target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.ll_pending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'll_pending'", LinearLayout.class);
    // iv_pending must resolve to a LoadingView; any other view class there fails the type check.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.iv_pending, "field 'loadingView'", LoadingView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordListHolder target = this.target;
    // Because target is set to null before the fields are cleared, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.innerLayout = null;
    target.tvConsumeName = null;
    target.tvObtainName = null;
    target.tvConsumeCount = null;
    target.tvObtainCount = null;
    target.tvdata = null;
    target.tvFailed = null;
    target.tvSuccess = null;
    target.ll_pending = null;
    target.loadingView = null;
    target.tvRate = null;
  }
}
