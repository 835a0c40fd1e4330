/*
 * Butter Knife binding for a token picker holder. It attaches a Fresco SimpleDraweeView for the
 * logo, the name, token id and balance texts, and the selection tag icon, all as required views.
 * unbind nulls each of the five fields and can run only once.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;

public class TransferSelectTokenAdapter$Holder_ViewBinding implements Unbinder {
  private TransferSelectTokenAdapter.Holder target;

  public TransferSelectTokenAdapter$Holder_ViewBinding(TransferSelectTokenAdapter.Holder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTokenId = Utils.findRequiredViewAsType(source, R.id.tv_tokenID, "field 'tvTokenId'", TextView.class);
    // The field officialTag is bound to the view whose id is iv_select_tag.
    target.officialTag = Utils.findRequiredViewAsType(source, R.id.iv_select_tag, "field 'officialTag'", ImageView.class);
    // The balance TextView is looked up by the bare id balance.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferSelectTokenAdapter.Holder target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvTokenId = null;
    target.officialTag = null;
    target.tvBalance = null;
  }
}
