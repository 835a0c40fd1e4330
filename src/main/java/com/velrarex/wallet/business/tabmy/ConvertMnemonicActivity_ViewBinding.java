/*
 * Binds ConvertMnemonicActivity's fields etInnertitle, tvPrivatekey, copy, ivCopy and llBottom to
 * its layout and sends clicks on copy and bt_convert to onViewClicked. unbind nulls those fields,
 * removes both listeners and may run only once.
 */
package com.velrarex.wallet.business.tabmy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class ConvertMnemonicActivity_ViewBinding implements Unbinder {
  private ConvertMnemonicActivity target;

  private View copyView;
  private View convertView;

  public ConvertMnemonicActivity_ViewBinding(ConvertMnemonicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvertMnemonicActivity_ViewBinding(final ConvertMnemonicActivity target, View source) {
    this.target = target;

    View view;
    target.etInnertitle = Utils.findRequiredViewAsType(source, R.id.et_innertitle, "field 'etInnertitle'", EditText.class);
    target.tvPrivatekey = Utils.findRequiredViewAsType(source, R.id.tv_privatekey, "field 'tvPrivatekey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // bt_convert has no field in the activity, so it is looked up only to attach the listener, and
    // it is kept in convertView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_convert, "method 'onViewClicked'");
    convertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConvertMnemonicActivity target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInnertitle = null;
    target.tvPrivatekey = null;
    target.copy = null;
    target.ivCopy = null;
    target.llBottom = null;

    // Both clickable views are detached here, including bt_convert, which the activity never held.
    copyView.setOnClickListener(null);
    copyView = null;
    convertView.setOnClickListener(null);
    convertView = null;
  }
}
