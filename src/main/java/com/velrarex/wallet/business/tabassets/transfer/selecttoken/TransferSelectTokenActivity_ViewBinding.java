/*
 * Looks up the transfer screen's views by resource id, stores them in the activity's fields, and
 * sends clicks on the max, delete, add-note, remove-note and send views to the activity's one
 * onViewClicked method. The constructor does all lookups and listener wiring at once and fails if
 * any required view is absent. unbind reverses this by nulling every field and detaching the five
 * listeners. Each instance is meant to be unbound once, since a second call throws.
 */
package com.velrarex.wallet.business.tabassets.transfer.selecttoken;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.customview.ErrorBottomLayout;

public class TransferSelectTokenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so unbind uses it as the "still bound" flag.
   */
  private TransferSelectTokenActivity target;

  /**
   * The click-target views are kept here as well as in the activity, so unbind can still reach
   * them to detach listeners after the activity's fields are nulled.
   */
  private View tvMaxView;
  private View ivDeleteView;
  private View llAddNoteView;
  private View btNoteRemoveView;
  private View btSendView;

  public TransferSelectTokenActivity_ViewBinding(TransferSelectTokenActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public TransferSelectTokenActivity_ViewBinding(final TransferSelectTokenActivity target,
      View source) {
    this.target = target;

    // The quoted description only goes into the exception message when the id is missing from the
    // layout.
    target.llRoot = Utils.findRequiredView(source, R.id.root, "field 'llRoot'");
    target.llContent = Utils.findRequiredView(source, R.id.ll_scroll, "field 'llContent'");
    target.tvMultiTip = Utils.findRequiredViewAsType(source, R.id.tv_multiTip, "field 'tvMultiTip'", TextView.class);
    target.llErrAmount = Utils.findRequiredViewAsType(source, R.id.ll_err_amount, "field 'llErrAmount'", ErrorBottomLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etAmount'", CurrencyEditText.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_max, "field 'tvMax' and method 'onViewClicked'");
    target.tvMax = view;
    tvMaxView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same handler with itself as the argument, so the activity
        // must tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = view2;
    ivDeleteView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llErrSelectToken = Utils.findRequiredViewAsType(source, R.id.ll_err_select_token, "field 'llErrSelectToken'", ErrorBottomLayout.class);
    target.llSelectToken = Utils.findRequiredView(source, R.id.ll_token, "field 'llSelectToken'");
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTokenIcon = Utils.findRequiredViewAsType(source, R.id.iv_token_icon, "field 'ivTokenIcon'", SimpleDraweeView.class);
    target.ivOfficial = Utils.findRequiredView(source, R.id.iv_official_image, "field 'ivOfficial'");
    target.ivSelect = Utils.findRequiredView(source, R.id.iv_row, "field 'ivSelect'");
    target.llErrCollection = Utils.findRequiredViewAsType(source, R.id.ll_err_collection, "field 'llErrCollection'", ErrorBottomLayout.class);
    target.llCollection = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection'");
    target.tvNftName = Utils.findRequiredViewAsType(source, R.id.tv_nft_name, "field 'tvNftName'", TextView.class);
    target.tvNftId = Utils.findRequiredViewAsType(source, R.id.tv_nft_id, "field 'tvNftId'", TextView.class);
    target.ivNftItem = Utils.findRequiredViewAsType(source, R.id.iv_nft_item, "field 'ivNftItem'", SimpleDraweeView.class);
    target.llNoCollection = Utils.findRequiredView(source, R.id.ll_no_collection, "field 'llNoCollection'");
    View view3 = Utils.findRequiredView(source, R.id.ll_add_note, "field 'llAddNote' and method 'onViewClicked'");
    target.llAddNote = view3;
    llAddNoteView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAddNote = Utils.findRequiredViewAsType(source, R.id.iv_add_note, "field 'ivAddNote'", ImageView.class);
    target.llNote = Utils.findRequiredView(source, R.id.ll_note, "field 'llNote'");
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.tvNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_note_count, "field 'tvNoteCount'", TextView.class);
    View view4 = Utils.findRequiredView(source, R.id.bt_note_remove, "field 'btNoteRemove' and method 'onViewClicked'");
    target.btNoteRemove = view4;
    btNoteRemoveView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    // castView checks that the found view is a Button and throws if not. Only the typed field gets
    // the cast; the listener-removal field keeps the plain View.
    target.btSend = Utils.castView(view5, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferSelectTokenActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as unbound even if a later step throws.
    this.target = null;

    target.llRoot = null;
    target.llContent = null;
    target.tvMultiTip = null;
    target.llErrAmount = null;
    target.etAmount = null;
    target.tvValue = null;
    target.tvMax = null;
    target.tvBalance = null;
    target.ivDelete = null;
    target.llErrSelectToken = null;
    target.llSelectToken = null;
    target.tvSymbol = null;
    target.tvName = null;
    target.ivTokenIcon = null;
    target.ivOfficial = null;
    target.ivSelect = null;
    target.llErrCollection = null;
    target.llCollection = null;
    target.tvNftName = null;
    target.tvNftId = null;
    target.ivNftItem = null;
    target.llNoCollection = null;
    target.llAddNote = null;
    target.ivAddNote = null;
    target.llNote = null;
    target.etNote = null;
    target.tvNoteCount = null;
    target.btNoteRemove = null;
    target.btSend = null;

    // Removing listeners drops the anonymous classes that capture the activity. Views that outlive
    // it then no longer keep it reachable or call into it.
    tvMaxView.setOnClickListener(null);
    tvMaxView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    llAddNoteView.setOnClickListener(null);
    llAddNoteView = null;
    btNoteRemoveView.setOnClickListener(null);
    btNoteRemoveView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
