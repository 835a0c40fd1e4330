/*
 * Binds the empty-wallet screen's root, description text and caller logo into EmptyWalletActivity.
 * It routes the create and import buttons to onClickView, which picks the path by the clicked id.
 * The button views are kept so that unbind can clear their listeners, and unbind works once per
 * binding.
 */
package com.velrarex.wallet.business.sdk.empty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;

public class EmptyWalletActivity_ViewBinding implements Unbinder {
  private EmptyWalletActivity target;

  private View viewCreate;

  private View viewImport;

  public EmptyWalletActivity_ViewBinding(EmptyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmptyWalletActivity_ViewBinding(final EmptyWalletActivity target, View source) {
    this.target = target;

    View view;
    // root is bound as a plain View with no type cast, so any view type under rl_root satisfies
    // it.
    target.root = Utils.findRequiredView(source, R.id.rl_root, "field 'root'");
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    // The logo must be a SimpleDraweeView, because the activity calls setImageURI on it with a URI
    // string.
    target.mThirdLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_third_logo, "field 'mThirdLogoIv'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClickView'");
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Import shares the create button's handler; onClickView maps tv_import to
    // createWallet(false).
    view = Utils.findRequiredView(source, R.id.tv_import, "method 'onClickView'");
    viewImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmptyWalletActivity target = this.target;
    // A repeated unbind throws here before touching the fields or the nulled button references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mDescTv = null;
    target.mThirdLogoIv = null;

    // Clearing both listeners releases the activity captured by the anonymous listeners.
    viewCreate.setOnClickListener(null);
    viewCreate = null;
    viewImport.setOnClickListener(null);
    viewImport = null;
  }
}
