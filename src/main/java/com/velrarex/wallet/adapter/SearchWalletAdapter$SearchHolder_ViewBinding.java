/*
 * Butter Knife binding for a search result holder. It looks up the name, balance and address
 * texts, the copy icon and the root view. Every lookup is required, so a layout that lacks any of
 * these ids fails at bind time with an exception naming the field. unbind clears all five fields
 * and can run only once.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class SearchWalletAdapter$SearchHolder_ViewBinding implements Unbinder {
  private SearchWalletAdapter.SearchHolder target;

  public SearchWalletAdapter$SearchHolder_ViewBinding(SearchWalletAdapter.SearchHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvBalance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_wallet_address, "field 'tvAddress'", TextView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy_address, "field 'ivCopy'", ImageView.class);
    // root is fetched as a plain View with no cast, so a view of any type with this id satisfies
    // it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    SearchWalletAdapter.SearchHolder target = this.target;
    // target is nulled first, so a repeated unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBalance = null;
    target.tvAddress = null;
    target.ivCopy = null;
    target.root = null;
  }
}
