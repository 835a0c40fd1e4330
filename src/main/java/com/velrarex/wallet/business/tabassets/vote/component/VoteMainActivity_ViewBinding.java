/*
 * Binds views from a VoteMainActivity layout to that activity's fields by resource id, and clears
 * them again on unbind. Construction looks up each id under a source view and fails if any id is
 * absent or has the wrong type. Unbind nulls the same fields and works only once per instance.
 */
package com.velrarex.wallet.business.tabassets.vote.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

public class VoteMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is null after unbind, which is how a second unbind
   * is detected.
   */
  private VoteMainActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set or the lookups below
   * fail.
   */
  public VoteMainActivity_ViewBinding(VoteMainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source. A missing id, or a view of a class other than the one
   * given, throws, and the quoted string names the field in that error.
   */
  public VoteMainActivity_ViewBinding(VoteMainActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.fragmentView = Utils.findRequiredViewAsType(source, R.id.frame_header, "field 'fragmentView'", FragmentContainerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // These lookups return a plain View with no class check, unlike the typed ones around them.
    target.searchView = Utils.findRequiredView(source, R.id.ll_search_view, "field 'searchView'");
    target.tvMultiSign = Utils.findRequiredViewAsType(source, R.id.tv_multi_sign, "field 'tvMultiSign'", TextView.class);
    target.btnVote = Utils.findRequiredViewAsType(source, R.id.btn_vote_tool_bar, "field 'btnVote'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", ViewGroup.class);
    target.ivLoading = Utils.findRequiredView(source, R.id.iv_loading, "field 'ivLoading'");
    target.ptrView = Utils.findRequiredViewAsType(source, R.id.ptr_view, "field 'ptrView'", PtrHTFrameLayout.class);
    target.btnCancelAll = Utils.findRequiredViewAsType(source, R.id.btn_cancel_all, "field 'btnCancelAll'", TextView.class);
    target.tvMultiSignWarning = Utils.findRequiredViewAsType(source, R.id.tv_multi_warning, "field 'tvMultiSignWarning'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.ivTips = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the views are released.
    VoteMainActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity no longer holds its old views after this, so these fields must not be used
    // until bound again.
    target.appBarLayout = null;
    target.fragmentView = null;
    target.rvContent = null;
    target.searchView = null;
    target.tvMultiSign = null;
    target.btnVote = null;
    target.headerLayout = null;
    target.ivLoading = null;
    target.ptrView = null;
    target.btnCancelAll = null;
    target.tvMultiSignWarning = null;
    target.ivSort = null;
    target.ivTips = null;
    target.ivBack = null;
    target.tvMainTitle = null;
  }
}
