/*
 * Looks up the transfer screen's views by resource id under one root view and stores them in
 * fields of a TransferActivity. It also wires thirteen clickable views to that activity's single
 * onViewClicked handler through debouncing listeners, keeping each clicked view in a private
 * field. unbind later clears every field it set and detaches every listener, and it may run only
 * once per binding.
 */
package com.velrarex.wallet.business.tabassets.transfer.transferinner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;

public class TransferActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; unbind uses the null as its
   * marker that the bindings are already cleared.
   */
  private TransferActivity target;

  /**
   * These thirteen fields hold the views that received click listeners, so unbind can detach the
   * listeners. For tv_max, iv_add_address and tv_add_address they are the only references kept,
   * because no activity field is assigned for those views.
   */
  private View ivOneDeleteView;
  private View ivDeleteView;
  private View sendView;
  private View rlReceiveBookView;
  private View rlSendBookView;
  private View rlTokenView;
  private View ivAskView;
  private View llAddView;
  private View ivNoteDeleteView;
  private View rlNoteView;
  private View tvMaxView;
  private View ivAddAddressView;
  private View tvAddAddressView;

  /**
   * Searches the activity window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below find nothing and the constructor fails before any
   * listener is attached.
   */
  public TransferActivity_ViewBinding(TransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches the view tree under source, and the quoted description is used only to
   * name the field or method in the error raised when a view is missing or has the wrong type.
   */
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    // Finds the view and casts it in one step; a missing id or a view of another class throws here
    // instead of leaving the field null.
    target.ivSa = Utils.findRequiredViewAsType(source, R.id.iv_sa, "field 'ivSa'", ImageView.class);
    target.etTransferAddress = Utils
        .findRequiredViewAsType(source, R.id.et_transfer_address, "field 'etTransferAddress'",
            EditText.class);
    // Reused for every clickable view: it is found, cast into the activity field, remembered in
    // the matching private field, and then given its listener.
    View view;
    // The description names both the field and the method, because this one view feeds the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_one_delete, "field 'ivOneDelete' and method 'onViewClicked'");
    target.ivOneDelete = Utils.castView(view, R.id.iv_one_delete, "field 'ivOneDelete'", ImageView.class);
    ivOneDeleteView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click's
    // re-enable step is still pending on the main thread. A fast double tap on any bound view
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener in this class calls the same method with the clicked view, so the
        // activity must tell the sources apart, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    target.eetSendAddress = Utils
        .findRequiredViewAsType(source, R.id.eet_send_address, "field 'eetSendAddress'",
            ErrorEdiTextLayout.class);
    target.ivRa = Utils.findRequiredViewAsType(source, R.id.iv_ra, "field 'ivRa'", ImageView.class);
    target.etToAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etToAddress'",
            EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.eetReceiveAddress = Utils
        .findRequiredViewAsType(source, R.id.eet_receive_address, "field 'eetReceiveAddress'",
            ErrorEdiTextLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ivSt = Utils.findRequiredViewAsType(source, R.id.iv_st, "field 'ivSt'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivRow = Utils.findRequiredViewAsType(source, R.id.iv_row, "field 'ivRow'", ImageView.class);
    target.ivBa = Utils.findRequiredViewAsType(source, R.id.iv_ba, "field 'ivBa'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'",
            TextView.class);
    target.etCount = Utils
        .findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", CurrencyEditText.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.eetAmout = Utils
        .findRequiredViewAsType(source, R.id.eet_amout, "field 'eetAmout'", ErrorEdiTextLayout.class);
    // The send button gets a listener here like the other clickable views, and it is also stored
    // in target.send.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addressbook_receive, "field 'rlReceiveBook' and method 'onViewClicked'");
    target.rlReceiveBook = Utils.castView(view, R.id.rl_addressbook_receive, "field 'rlReceiveBook'",
		RelativeLayout.class);
    rlReceiveBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addressbook_send, "field 'rlSendBook' and method 'onViewClicked'");
    target.rlSendBook = Utils.castView(view, R.id.rl_addressbook_send, "field 'rlSendBook'", RelativeLayout.class);
    rlSendBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; this binding attaches no click handling to this layout.
    target.liAddAddress = Utils.findRequiredViewAsType(source, R.id.li_add_address, "field 'liAddAddress'",
		LinearLayout.class);
    
    view = Utils.findRequiredView(source, R.id.rl_token, "field 'rlToken' and method 'onViewClicked'");
    target.rlToken = Utils.castView(view, R.id.rl_token, "field 'rlToken'", RelativeLayout.class);
    rlTokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTokenIcon = Utils
        .findRequiredViewAsType(source, R.id.iv_token_icon, "field 'ivTokenIcon'",
            SimpleDraweeView.class);

    target.rlFee = Utils.findRequiredViewAsType(source, R.id.rl_fee, "field 'rlFee'", RelativeLayout.class);
    target.llShield = Utils.findRequiredViewAsType(source, R.id.ll_shield, "field 'llShield'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.shieldBalance = Utils.findRequiredViewAsType(source, R.id.shield_balance,
        "field 'shieldBalance'", TextView.class);
    target.tvSingleLimit = Utils.findRequiredViewAsType(source, R.id.single_limit,
        "field 'tvSingleLimit'", TextView.class);
    // The field keeps its underscore name exactly as declared in the activity, and the description
    // string repeats it for error messages.
    view = Utils.findRequiredView(source, R.id.iv_ask, "field 'iv_ask' and method 'onViewClicked'");
    target.iv_ask = Utils.castView(view, R.id.iv_ask, "field 'iv_ask'", ImageView.class);
    ivAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain field lookup set between two click bindings; the order of lookups does not matter,
    // since each is independent by id.
    target.tv20No = Utils.findRequiredViewAsType(source, R.id.tv_20_no, "field 'tv20No'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_note_delete, "field 'ivNoteDelete' and method 'onViewClicked'");
    target.ivNoteDelete = Utils.castView(view, R.id.iv_note_delete, "field 'ivNoteDelete'",
        ImageView.class);
    ivNoteDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_note, "field 'rlNote' and method 'onViewClicked'");
    target.rlNote = Utils.castView(view, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
    rlNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);

    target.frameLayoutRecentAddress = Utils.findRequiredViewAsType(source, 
			R.id.fl_recent_addresses, "field 'frameLayoutRecentAddress'",
			FrameLayout.class);
    target.rcRecentList = Utils.findRequiredViewAsType(source, R.id.rc_recent_address_list, "field 'rcRecentList'",
		RecyclerView.class);
    target.ivSelectTag = Utils.findRequiredViewAsType(source, R.id.iv_select_tag, "field 'ivSelectTag'",
            ImageView.class);
    target.rlScam = Utils
    	        .findRequiredViewAsType(source, R.id.rl_scam, "field 'rlScam'", RelativeLayout.class);
    // Only the method is bound for tv_max: the activity gets no field for it, so tvMaxView is the
    // sole holder needed to detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_max, "method 'onViewClicked'");
    tvMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as tv_max: a click-only binding with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_add_address, "method 'onViewClicked'");
    ivAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor. It must run exactly once, typically when the activity is destroyed; a
   * second call throws.
   */
  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before anything else, so a repeated call
    // sees null and fails fast instead of clearing twice.
    TransferActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls each activity field the constructor set, so the activity no longer references views
    // from the torn-down layout. Any later use of these fields will throw a NullPointerException.
    target.ivSa = null;
    target.etTransferAddress = null;
    target.ivOneDelete = null;
    target.eetSendAddress = null;
    target.ivRa = null;
    target.etToAddress = null;
    target.ivDelete = null;
    target.eetReceiveAddress = null;
    target.tvNote = null;
    target.ivSt = null;
    target.tvName = null;
    target.tvId = null;
    target.ivRow = null;
    target.ivBa = null;
    target.tvBalance = null;
    target.etCount = null;
    target.tvValue = null;
    target.eetAmout = null;
    target.send = null;
    target.rlReceiveBook = null;
    target.rlSendBook = null;
    target.liAddAddress=null;
    target.rlToken = null;
    target.ivTokenIcon = null;
    target.rlFee = null;
    target.llShield = null;
    target.tvFee = null;
    target.shieldBalance = null;
    target.tvSingleLimit = null;
    target.iv_ask = null;
    target.llAdd = null;
    target.tv20No = null;
    target.ivNoteDelete = null;
    target.rlNote = null;
    target.etNote = null;
    target.frameLayoutRecentAddress=null;
    target.rcRecentList=null;
    target.ivSelectTag = null;
    target.rlScam = null;
    // Each anonymous listener captures target, so it is removed from its view before the view
    // reference is dropped. After this, the views no longer hold the activity through their
    // listeners.
    ivOneDeleteView.setOnClickListener(null);
    ivOneDeleteView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    rlReceiveBookView.setOnClickListener(null);
    rlReceiveBookView = null;
    rlSendBookView.setOnClickListener(null);
    rlSendBookView = null;
    rlTokenView.setOnClickListener(null);
    rlTokenView = null;
    ivAskView.setOnClickListener(null);
    ivAskView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    ivNoteDeleteView.setOnClickListener(null);
    ivNoteDeleteView = null;
    rlNoteView.setOnClickListener(null);
    rlNoteView = null;
    // The last three views were never stored on the activity, so their private fields are the only
    // way to reach and detach their listeners.
    tvMaxView.setOnClickListener(null);
    tvMaxView = null;
    ivAddAddressView.setOnClickListener(null);
    ivAddAddressView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
