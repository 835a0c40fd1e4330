/*
 * Connects DappHomeFragment's annotated fields and click handler to the views in its inflated
 * layout. The constructor looks up every view by id and checks its type. The scan button, the
 * search bar and the history image get debouncing listeners that all call onViewClicked. unbind
 * undoes all of this once, nulling the fields and detaching the three listeners.
 */
package com.velrarex.wallet.business.tabdapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayoutV2;

public class DappHomeFragment_ViewBinding implements Unbinder {
  private DappHomeFragment target;

  /**
   * These three clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View ivScanView;
  private View rlDappTopView;
  private View imageviewView;

  public DappHomeFragment_ViewBinding(final DappHomeFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has another type.
    // The description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    View view;
    // Found as a plain View first, so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    // DebouncingOnClickListener ignores clicks that come right after another one, so a double tap
    // does not start two activities or two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dapp_top, "field 'rlDappTop' and method 'onViewClicked'");
    target.rlDappTop = Utils.castView(view, R.id.rl_dapp_top, "field 'rlDappTop'", RelativeLayout.class);
    rlDappTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview, "field 'imageview' and method 'onViewClicked'");
    target.imageview = Utils.castView(view, R.id.imageview, "field 'imageview'", ImageView.class);
    imageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rcView'", RecyclerView.class);
    target.mNoNetView = Utils.findRequiredViewAsType(source, R.id.no_net_view, "field 'mNoNetView'", NoNetView.class);
    target.placeHolderView = Utils.findRequiredView(source, R.id.place_holder_view, "field 'placeHolderView'");
    target.rcFrame = Utils.findRequiredViewAsType(source, R.id.rc_frame, "field 'rcFrame'", PtrHTFrameLayoutV2.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mEmptyView'", RelativeLayout.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.tvEmptyName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvEmptyName'", TextView.class);
  }

  @Override
  public void unbind() {
    DappHomeFragment target = this.target;
    // Nulling target makes a second unbind call fail with this exception instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivOne = null;
    target.ivScan = null;
    target.rlDappTop = null;
    target.imageview = null;
    target.rlTop = null;
    target.rcView = null;
    target.mNoNetView = null;
    target.placeHolderView = null;
    target.rcFrame = null;
    target.llEmpty = null;
    target.mEmptyView = null;
    target.llNoNet = null;
    target.tvEmptyName = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    rlDappTopView.setOnClickListener(null);
    rlDappTopView = null;
    imageviewView.setOnClickListener(null);
    imageviewView = null;
  }
}
