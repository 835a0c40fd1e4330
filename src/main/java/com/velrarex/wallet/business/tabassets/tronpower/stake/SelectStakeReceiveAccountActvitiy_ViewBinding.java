/*
 * Binds the stake-receive-account activity to its layout with ButterKnife by looking up each
 * required view by id and storing it in the activity's fields. Five of those views (the
 * address-book row, the scan and delete icons, the paste text and the next button) also get click
 * listeners that all forward to the activity's single onClick. The binding keeps the target and
 * those five views so that unbind can later clear both the fields and the listeners.
 */
package com.velrarex.wallet.business.tabassets.tronpower.stake;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ErrorView;
import com.velrarex.wallet.customview.TrimEditText;
import com.velrarex.wallet.customview.xtablayout.XTabLayoutV2;

public class SelectStakeReceiveAccountActvitiy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SelectStakeReceiveAccountActvitiy target;

  /**
   * Views holding a click listener, kept only so unbind can remove each listener.
   */
  private View liAddressBookClick;
  private View ivScanClick;
  private View ivDeleteClick;
  private View tvPasteClick;
  private View btnNextClick;

  public SelectStakeReceiveAccountActvitiy_ViewBinding(
      SelectStakeReceiveAccountActvitiy target) {
    // Binds against the window's decor view, so every id below must be found somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SelectStakeReceiveAccountActvitiy_ViewBinding(
      final SelectStakeReceiveAccountActvitiy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change surfaces here at bind time rather than later as a null field.
    target.tvUnderControl = Utils.findRequiredViewAsType(source, R.id.tv_under_control, "field 'tvUnderControl'", TextView.class);
    target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleTips'", TextView.class);
    View view;
    // The view is fetched once and then reused both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.li_add_address, "field 'liAddressBook' and method 'onClick'");
    target.liAddressBook = Utils.castView(view, R.id.li_add_address, "field 'liAddressBook'", LinearLayout.class);
    liAddressBookClick = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same onClick with the clicked view, so the activity must
        // tell the clicks apart by view id.
        target.onClick(clickedView);
      }
    });
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvInputMask = Utils.findRequiredViewAsType(source, R.id.tv_input_mask, "field 'tvInputMask'", TextView.class);
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tvDefaultAddress'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayoutV2.class);
    // Stored as a plain View, so no cast and no type check are done.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider, "field 'dividerLine'");
    view = Utils.findRequiredView(source, R.id.tv_paste, "field 'tvPaste' and method 'onClick'");
    target.tvPaste = Utils.castView(view, R.id.tv_paste, "field 'tvPaste'", TextView.class);
    tvPasteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.chkStakeAmount = Utils.findRequiredViewAsType(source, R.id.chk_stake_amount, "field 'chkStakeAmount'", CheckBox.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_result_view, "field 'searchView'", FrameLayout.class);
    target.rlListContainer = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlListContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectStakeReceiveAccountActvitiy target = this.target;
    // Unbinding a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the checks above will reject any later call.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.tvUnderControl = null;
    target.tvTitleTips = null;
    target.liAddressBook = null;
    target.etInputAddress = null;
    target.ivScan = null;
    target.ivDelete = null;
    target.tvInputMask = null;
    target.tvDefaultAddress = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.dividerLine = null;
    target.tvPaste = null;
    target.errorView = null;
    target.btnNext = null;
    target.chkStakeAmount = null;
    target.searchView = null;
    target.rlListContainer = null;

    // The anonymous listeners capture the activity, so they are removed to let go of that
    // reference before the saved views are dropped.
    liAddressBookClick.setOnClickListener(null);
    liAddressBookClick = null;
    ivScanClick.setOnClickListener(null);
    ivScanClick = null;
    ivDeleteClick.setOnClickListener(null);
    ivDeleteClick = null;
    tvPasteClick.setOnClickListener(null);
    tvPasteClick = null;
    btnNextClick.setOnClickListener(null);
    btnNextClick = null;
  }
}
