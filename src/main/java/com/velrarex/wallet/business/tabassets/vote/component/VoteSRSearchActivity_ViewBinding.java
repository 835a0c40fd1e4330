/*
 * Binds the views of a VoteSRSearchActivity layout to that activity's fields with Butter Knife and
 * later releases them. The constructors look up each required view by resource id inside a source
 * view, cast it to the field's type and assign it. The clear icon and the cancel text both send
 * their clicks to target.onViewClicked through debouncing listeners. unbind is meant to run once,
 * after binding, to null every bound field and detach both listeners.
 */
package com.velrarex.wallet.business.tabassets.vote.component;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.NoNetView;

public class VoteSRSearchActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null here marks the bindings as already cleared.
   */
  private VoteSRSearchActivity target;

  /**
   * Holds the clear icon only so unbind can remove its click listener.
   */
  private View view2131296430;

  /**
   * Holds the cancel text for the same reason.
   */
  private View view2131296853;

  public VoteSRSearchActivity_ViewBinding(VoteSRSearchActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole window and the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VoteSRSearchActivity_ViewBinding(final VoteSRSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mTopSRLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_result, "field 'mTopSRLayout'", LinearLayout.class);
    target.mTopSRRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_top_sr, "field 'mTopSRRecyclerView'", RecyclerView.class);
    target.mSRResultLayout = Utils.findRequiredViewAsType(source, R.id.ll_sr_result, "field 'mSRResultLayout'", LinearLayout.class);
    target.mSearchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sr_result, "field 'mSearchResultRecyclerView'", RecyclerView.class);
    target.llSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Found and cast in two steps because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131296430 = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly;
    // onViewClicked tells the two views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNoResultLayout = Utils.findRequiredViewAsType(source, R.id.ll_noresult, "field 'mNoResultLayout'", LinearLayout.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'mNoDataView'", NoNetView.class);
    target.netErrorView = Utils.findRequiredViewAsType(source, R.id.net_error_view, "field 'netErrorView'", NoNetView.class);
    target.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
  }

  @Override
  public void unbind() {
    VoteSRSearchActivity target = this.target;
    // A second unbind fails here instead of dereferencing the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopSRLayout = null;
    target.mTopSRRecyclerView = null;
    target.mSRResultLayout = null;
    target.mSearchResultRecyclerView = null;
    target.llSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.mNoResultLayout = null;
    target.mNoDataView = null;
    target.netErrorView = null;
    target.placeHolder = null;

    // Detaching the listeners stops these views from keeping the activity reachable after unbind.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
  }
}
