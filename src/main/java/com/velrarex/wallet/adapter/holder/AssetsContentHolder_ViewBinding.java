/*
 * Binds a token row holder to the views of its inflated layout. The constructor looks up each view
 * by id under the given root and stores it in a field of the holder. unbind later clears those
 * fields again. The pair is one-shot: one construction, one unbind, and a second unbind fails.
 */
package com.velrarex.wallet.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.TokenLogoDraweeView;

public class AssetsContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; kept only until unbind, where setting it to null marks the bindings as
   * cleared.
   */
  private AssetsContentHolder target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong class fails here with an
   * exception naming the field in the quoted text, not later at first use.
   */
  public AssetsContentHolder_ViewBinding(AssetsContentHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", TokenLogoDraweeView.class);
    target.assetsName = Utils.findRequiredViewAsType(source, R.id.assets_name, "field 'assetsName'", TextView.class);
    target.assetsSubName = Utils.findRequiredViewAsType(source, R.id.assets_sub_name, "field 'assetsSubName'", TextView.class);
    target.tvStakedTrx = Utils.findRequiredViewAsType(source, R.id.tv_staked_trx, "field 'tvStakedTrx'", TextView.class);
    target.assetsCount = Utils.findRequiredViewAsType(source, R.id.assets_count, "field 'assetsCount'", TextView.class);
    target.assetsPrice = Utils.findRequiredViewAsType(source, R.id.assets_price, "field 'assetsPrice'", TextView.class);
    target.assetsCountHiddenView = Utils.findRequiredViewAsType(source, R.id.assets_count_hidden_view, "field 'assetsCountHiddenView'", TextView.class);
    target.assetsPriceHiddenView = Utils.findRequiredViewAsType(source, R.id.assets_price_hidden_view, "field 'assetsPriceHiddenView'", TextView.class);
    // These five fields take the plain View type with no cast, so any widget class under these ids
    // is accepted.
    target.renzhengView = Utils.findRequiredView(source, R.id.iv_renzheng, "field 'renzhengView'");
    target.rootView = Utils.findRequiredView(source, R.id.rl_main, "field 'rootView'");
    target.innerLayout = Utils.findRequiredView(source, R.id.rl_inner, "field 'innerLayout'");
    target.howGetLayout = Utils.findRequiredView(source, R.id.ll_how_get, "field 'howGetLayout'");
    target.ivOfficialImage= Utils.findRequiredView(source, R.id.iv_official_image, "field 'ivOfficialImage'");
  }

  @Override
  public void unbind() {
    AssetsContentHolder target = this.target;
    // Guards against a second unbind, and against unbind after the holder was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call even though
    // this call goes on.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views so they are not held
    // past unbind.
    target.ivLogo = null;
    target.assetsName = null;
    target.assetsSubName = null;
    target.tvStakedTrx = null;
    target.assetsCount = null;
    target.assetsPrice = null;
    target.assetsCountHiddenView = null;
    target.assetsPriceHiddenView = null;
    target.renzhengView = null;
    target.rootView = null;
    target.innerLayout = null;
    target.howGetLayout = null;
    target.ivOfficialImage = null;
  }
}
