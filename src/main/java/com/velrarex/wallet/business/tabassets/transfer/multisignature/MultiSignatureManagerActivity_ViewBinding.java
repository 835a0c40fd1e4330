/*
 * Wires the multi-signature management screen: views are looked up into
 * MultiSignatureManagerActivity fields, and each tappable control gets a listener that forwards to
 * the activity's single onViewClicked. Two parallel header groups are bound side by side:
 * statusbar, left button, title, QR icon, right area, bottom line and back view, the second set
 * with a 2 or Two suffix. Alongside them come a pager with its indicator, an address entry with a
 * delete icon, an empty state and action buttons. Every lookup is required, so the layout must
 * contain each listed id or construction throws. Each clickable view is also kept privately, so
 * unbind can remove its listener after nulling the activity's fields; unbind may run only once.
 */
package com.velrarex.wallet.business.tabassets.transfer.multisignature;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;
import com.velrarex.wallet.customview.TrimEditText;

public class MultiSignatureManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind nulls it, and that null is what a second unbind call
   * detects.
   */
  private MultiSignatureManagerActivity target;

  /**
   * Each ...ClickView field holds the raw view behind one listener. It is kept here because unbind
   * still needs it after the activity's typed fields have been cleared.
   */
  private View llCommonLeftClickView;

  private View rlRightClickView;

  private View llMoreClickView;

  private View llCommonLeft2ClickView;

  private View rlRight2ClickView;

  private View llEditClickView;

  private View tvAddClickView;

  private View ivOneDeleteClickView;

  private View btConfirmClickView;

  private View rlSelectClickView;

  private View rlAddressBookClickView;

  private View tvEmptyAddPermissionsClickView;

  /**
   * Unlike the other click views, bt_go has no matching activity field, so this is the only
   * reference the binding keeps to it.
   */
  private View btGoClickView;

  public MultiSignatureManagerActivity_ViewBinding(MultiSignatureManagerActivity target) {
    // The decor view covers the whole window, so the content layout must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MultiSignatureManagerActivity_ViewBinding(final MultiSignatureManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view's class does not match. Removing an id from the layout therefore breaks
    // construction rather than leaving a null field.
    target.statusbar = Utils.findRequiredViewAsType(source, R.id.statusbar, "field 'statusbar'", LinearLayout.class);
    target.ivCommonLeft = Utils.findRequiredViewAsType(source, R.id.iv_common_left, "field 'ivCommonLeft'", ImageView.class);
    // A clickable view is fetched untyped once and reused three ways: cast into the activity
    // field, stored for unbind, and given the listener. The description names both field and
    // method, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.ll_common_left, "field 'llCommonLeft' and method 'onViewClicked'");
    target.llCommonLeft = Utils.castView(view, R.id.ll_common_left, "field 'llCommonLeft'", LinearLayout.class);
    llCommonLeftClickView = view;
    // Every listener in this class calls the same onViewClicked, so the activity must tell the
    // controls apart by the view passed in. The debouncing wrapper drops further clicks until its
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottomLine, bottomLine2 and vLine are fetched without a class argument, so no type check
    // applies and any view with that id is accepted.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.backview = Utils.findRequiredViewAsType(source, R.id.backview, "field 'backview'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.viewpagerLayout = Utils.findRequiredViewAsType(source, R.id.viewpager_layout, "field 'viewpagerLayout'", LinearLayout.class);
    // viewpager is checked against androidx ViewPager2, so the layout must declare that widget or
    // a subclass of it.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPermissionName = Utils.findRequiredViewAsType(source, R.id.tv_permission_name, "field 'tvPermissionName'", TextView.class);
    // The second header group repeats the first with the same view classes. Both sets of ids must
    // exist in the layout for binding to succeed.
    target.statusbar2 = Utils.findRequiredViewAsType(source, R.id.statusbar_2, "field 'statusbar2'", LinearLayout.class);
    target.ivCommonLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_common_left2, "field 'ivCommonLeft2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_left2, "field 'llCommonLeft2' and method 'onViewClicked'");
    target.llCommonLeft2 = Utils.castView(view, R.id.ll_common_left2, "field 'llCommonLeft2'", LinearLayout.class);
    llCommonLeft2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_common_title2, "field 'tvCommonTitle2'", TextView.class);
    target.ivQr2 = Utils.findRequiredViewAsType(source, R.id.iv_qr2, "field 'ivQr2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right2, "field 'rlRight2' and method 'onViewClicked'");
    target.rlRight2 = Utils.castView(view, R.id.rl_right2, "field 'rlRight2'", RelativeLayout.class);
    rlRight2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLine2 = Utils.findRequiredView(source, R.id.bottom_line2, "field 'bottomLine2'");
    target.backview2 = Utils.findRequiredViewAsType(source, R.id.backview2, "field 'backview2'", RelativeLayout.class);
    target.rlBackTwo = Utils.findRequiredViewAsType(source, R.id.rl_back_two, "field 'rlBackTwo'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // rlMiddle is checked as a LinearLayout despite its name, so the element with this id must be
    // a LinearLayout or the cast check throws.
    target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", LinearLayout.class);
    target.tvUcAddress = Utils.findRequiredViewAsType(source, R.id.tv_uc_address, "field 'tvUcAddress'", TextView.class);
    target.tvUc = Utils.findRequiredViewAsType(source, R.id.tv_uc, "field 'tvUc'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlUc = Utils.findRequiredViewAsType(source, R.id.rl_uc, "field 'rlUc'", RelativeLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvSa = Utils.findRequiredViewAsType(source, R.id.tv_sa, "field 'tvSa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSelectAddress = Utils.findRequiredViewAsType(source, R.id.et_select_address, "field 'etSelectAddress'", TrimEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_one_delete, "field 'ivOneDelete' and method 'onViewClicked'");
    target.ivOneDelete = Utils.castView(view, R.id.iv_one_delete, "field 'ivOneDelete'", ImageView.class);
    ivOneDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eetSelectAddress = Utils.findRequiredViewAsType(source, R.id.eet_select_address, "field 'eetSelectAddress'", ErrorEdiTextLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_book, "field 'rlAddressBook' and method 'onViewClicked'");
    target.rlAddressBook = Utils.castView(view, R.id.rl_address_book, "field 'rlAddressBook'", RelativeLayout.class);
    rlAddressBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the field names differ from the ids: tv_empty_desc goes into mEmptyDescTv and
    // tv_empty_addpermissions into mEmptyAddPermissionsTv. Searching by id will not find these
    // fields by name.
    target.mEmptyDescTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mEmptyDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_addpermissions, "field 'mEmptyAddPermissionsTv' and method 'onViewClicked'");
    target.mEmptyAddPermissionsTv = Utils.castView(view, R.id.tv_empty_addpermissions, "field 'mEmptyAddPermissionsTv'", TextView.class);
    tvEmptyAddPermissionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound for bt_go. The description names no field and nothing is assigned on
    // target, yet a missing id still throws.
    view = Utils.findRequiredView(source, R.id.bt_go, "method 'onViewClicked'");
    btGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultiSignatureManagerActivity target = this.target;
    // The target is read into a local before the instance field is nulled, so the fields below can
    // still be cleared. A repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in lookup order. Any view field added to the constructor needs a matching
    // null here, or the activity keeps holding that view after unbinding.
    target.statusbar = null;
    target.ivCommonLeft = null;
    target.llCommonLeft = null;
    target.tvCommonTitle = null;
    target.ivQr = null;
    target.rlRight = null;
    target.bottomLine = null;
    target.backview = null;
    target.rlBack = null;
    target.viewpagerLayout = null;
    target.viewpager = null;
    target.llIndicator = null;
    target.ivMore = null;
    target.llMore = null;
    target.tvPermissionName = null;
    target.statusbar2 = null;
    target.ivCommonLeft2 = null;
    target.llCommonLeft2 = null;
    target.tvCommonTitle2 = null;
    target.ivQr2 = null;
    target.rlRight2 = null;
    target.bottomLine2 = null;
    target.backview2 = null;
    target.rlBackTwo = null;
    target.llEmpty = null;
    target.rlMiddle = null;
    target.tvUcAddress = null;
    target.tvUc = null;
    target.ivEdit = null;
    target.llEdit = null;
    target.rlUc = null;
    target.vLine = null;
    target.tvSa = null;
    target.tvAdd = null;
    target.etSelectAddress = null;
    target.ivOneDelete = null;
    target.eetSelectAddress = null;
    target.btConfirm = null;
    target.rlSelect = null;
    target.rlAddressBook = null;
    target.mEmptyDescTv = null;
    target.mEmptyAddPermissionsTv = null;

    // Listener removal covers every stored click view, including bt_go, which had no activity
    // field to null above. Dropping these listeners releases the anonymous classes that capture
    // target.
    llCommonLeftClickView.setOnClickListener(null);
    llCommonLeftClickView = null;
    rlRightClickView.setOnClickListener(null);
    rlRightClickView = null;
    llMoreClickView.setOnClickListener(null);
    llMoreClickView = null;
    llCommonLeft2ClickView.setOnClickListener(null);
    llCommonLeft2ClickView = null;
    rlRight2ClickView.setOnClickListener(null);
    rlRight2ClickView = null;
    llEditClickView.setOnClickListener(null);
    llEditClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    ivOneDeleteClickView.setOnClickListener(null);
    ivOneDeleteClickView = null;
    btConfirmClickView.setOnClickListener(null);
    btConfirmClickView = null;
    rlSelectClickView.setOnClickListener(null);
    rlSelectClickView = null;
    rlAddressBookClickView.setOnClickListener(null);
    rlAddressBookClickView = null;
    tvEmptyAddPermissionsClickView.setOnClickListener(null);
    tvEmptyAddPermissionsClickView = null;
    btGoClickView.setOnClickListener(null);
    btGoClickView = null;
  }
}
