/*
 * Finds the header's child views by resource id inside a source view and stores them in the
 * target's fields. It also sets up a debounced click handler on the close view that calls the
 * target's onClickClose. unbind undoes all of this: it clears the fields, detaches the listener,
 * and throws if it is called a second time.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;

public class GlobalTitleHeaderView_ViewBinding implements Unbinder {
  private GlobalTitleHeaderView target;

  /**
   * Held apart from target.ivClose so that unbind can still reach the view and remove its listener
   * after the target fields are cleared.
   */
  private View ivCloseView;

  public GlobalTitleHeaderView_ViewBinding(GlobalTitleHeaderView target) {
    // Passes the target as the source, so the ids are looked up within the header view's own
    // hierarchy.
    this(target, target);
  }

  public GlobalTitleHeaderView_ViewBinding(GlobalTitleHeaderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names both the field
    // and the click method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
    // castView throws if the found view is not a LinearLayout.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", LinearLayout.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a fast
    // double tap calls onClickClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose(v);
      }
    });
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
    target.tvChainName = Utils.findRequiredViewAsType(source, R.id.tv_chain_name, "field 'tvChainName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
    target.ivTransferImage = Utils.findRequiredViewAsType(source, R.id.iv_icon_tag, "field 'ivTransferImage'", ImageView.class);
    target.ivOfficialImage = Utils.findRequiredViewAsType(source, R.id.iv_official_image, "field 'ivOfficialImage'", ImageView.class);
    target.tvScamNotice = Utils.findRequiredViewAsType(source, R.id.tv_scam_notice, "field 'tvScamNotice'", TextView.class);
    target.tvConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'", TextView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.ivSubTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_sub_title_icon, "field 'ivSubTitleIcon'", SimpleDraweeView.class);
    target.tvInfoSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_info_subtitle, "field 'tvInfoSubtitle'", TextView.class);
    // Bound as a plain View, so no type check is made.
    target.dashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
  }

  @Override
  public void unbind() {
    GlobalTitleHeaderView target = this.target;
    // A second call fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what lets the check above catch a repeated unbind.
    this.target = null;

    target.ivClose = null;
    target.tvWalletName = null;
    target.tvChainName = null;
    target.ivIcon = null;
    target.ivTransferImage = null;
    target.ivOfficialImage = null;
    target.tvScamNotice = null;
    target.tvConfirmTitle = null;
    target.tvInfoTitle = null;
    target.ivSubTitleIcon = null;
    target.tvInfoSubtitle = null;
    target.dashLine = null;

    // The anonymous listener holds the target, so removing it stops the close view from keeping
    // the header alive.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
