/*
 * Binds the login screen's root, wallet name, balance and logo views into LoginActivity and wires
 * three clickable views. The wallet name goes to onClickView to open the account popup, while
 * cancel and login both go to onClick, which branches on the id. The clicked views are kept so
 * that unbind can detach them, and unbind throws on a second call.
 */
package com.velrarex.wallet.business.sdk.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewWalletName;

  private View viewCancel;

  private View viewLogin;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.rl_root, "field 'root'");
    // tv_walletname is both a field and a click target, so it is looked up once and the same view
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_walletname, "field 'mWalletNameTv' and method 'onClickView'");
    // castView checks that the found view is a TextView and throws with the field name if it is
    // not.
    target.mWalletNameTv = Utils.castView(view, R.id.tv_walletname, "field 'mWalletNameTv'", TextView.class);
    viewWalletName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mLogoIv'", SimpleDraweeView.class);
    // Cancel and login share onClick; the view passed in decides between RESULT_CANCELED and
    // RESULT_OK.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, and continuing would dereference the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mWalletNameTv = null;
    target.mBalanceTv = null;
    target.mLogoIv = null;

    // Clearing the three listeners drops the anonymous classes' references to the activity.
    viewWalletName.setOnClickListener(null);
    viewWalletName = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
