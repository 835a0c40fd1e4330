/*
 * Butter Knife binding for a swap record row. The constructor pulls eleven views from the row into
 * the holder: two containers, token names and counts for the consumed and obtained sides, a date,
 * success and failed labels, and a pending area with its loading indicator. unbind clears the same
 * eleven fields. Because it clears target first, a second call throws.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.LoadingView;

public class SwapTokenRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwapTokenRecordAdapter.ViewHolder target;

  public SwapTokenRecordAdapter$ViewHolder_ViewBinding(SwapTokenRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The two containers are bound as plain View with no type check. Every other field is cast to
    // its declared widget class.
    target.rootLayout = Utils.findRequiredView(source, R.id.root, "field 'rootLayout'");
    target.innerLayout = Utils.findRequiredView(source, R.id.rl_inner, "field 'innerLayout'");
    target.tvConsumeName = Utils.findRequiredViewAsType(source, R.id.token_consume_name, "field 'tvConsumeName'", TextView.class);
    target.tvObtainName = Utils.findRequiredViewAsType(source, R.id.token_obtain_name, "field 'tvObtainName'", TextView.class);
    target.tvConsumeCount = Utils.findRequiredViewAsType(source, R.id.token_consume_count, "field 'tvConsumeCount'", TextView.class);
    target.tvObtainCount = Utils.findRequiredViewAsType(source, R.id.token_obtain_count, "field 'tvObtainCount'", TextView.class);
    // The field tvdata receives the view whose id is tv_date.
    target.tvdata = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdata'", TextView.class);
    target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.ll_pending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'll_pending'", LinearLayout.class);
    // The view with id iv_pending must be a LoadingView, or the type check throws during binding.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.iv_pending, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    SwapTokenRecordAdapter.ViewHolder target = this.target;
    // This is the same one-shot guard used by every binding here: only the first unbind gets past
    // it.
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
  }
}
