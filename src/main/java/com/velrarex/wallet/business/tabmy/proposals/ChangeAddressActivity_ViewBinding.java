/*
 * Finds the change-address screen's views by id, stores them in the activity's fields, and sends
 * taps on the confirm button and the clear area to the activity's onViewClicked. The constructor
 * must run after the layout is inflated, because each lookup throws when its id is absent. unbind
 * releases the view references and listeners, and it may be called only once.
 */
package com.velrarex.wallet.business.tabmy.proposals;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;
import com.velrarex.wallet.customview.TrimEditText;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
  private ChangeAddressActivity target;

  /**
   * Held only so unbind can detach its listener, since the activity has no field for this view.
   */
  private View confirmView;

  private View rlClearView;

  public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TrimEditText.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.eetAddress = Utils.findRequiredViewAsType(source, R.id.eet_address, "field 'eetAddress'", ErrorEdiTextLayout.class);
    target.rlAddressBook = Utils.findRequiredViewAsType(source, R.id.rl_address_book, "field 'rlAddressBook'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Uses the same handler as the confirm button, and the clicked view is passed through as the
    // only way to tell the two apart.
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressTitle = null;
    target.etAddress = null;
    target.tvDescription = null;
    target.eetAddress = null;
    target.rlAddressBook = null;

    // Removing the listeners stops the views holding the anonymous classes, which keep a reference
    // to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
  }
}
