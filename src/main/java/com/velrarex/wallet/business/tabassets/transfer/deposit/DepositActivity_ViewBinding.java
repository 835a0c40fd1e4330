/*
 * Binds the deposit screen's layout views into DepositActivity's fields and sends clicks on the
 * max-amount text and the go button to the activity's onViewClicked, using ButterKnife's Utils
 * helpers. The two-argument constructor does every lookup at once, in the order shown. Each lookup
 * is required, so a missing or wrongly typed view throws during construction. The one-argument
 * form searches the activity window's decor view, so it only works once the content view is set.
 * unbind reverses all of this exactly once: it nulls every field and detaches both click
 * listeners.
 */
package com.velrarex.wallet.business.tabassets.transfer.deposit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;

public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private DepositActivity target;

  /**
   * Kept only so unbind can detach the max view's click listener; the typed reference to the same
   * view lives in target.tvMax.
   */
  private View tvMaxClickView;

  private View btGoClickView;

  public DepositActivity_ViewBinding(DepositActivity target) {
    // The decor view spans the whole window, so every id in the activity's content layout can be
    // reached from it. Calling this before the layout is inflated makes the first required lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent or the view is not of the given class. A layout edit that drops one of these ids
    // therefore fails at bind time rather than leaving a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSa = Utils.findRequiredViewAsType(source, R.id.iv_sa, "field 'ivSa'", ImageView.class);
    target.llTopTr = Utils.findRequiredViewAsType(source, R.id.ll_top_tr, "field 'llTopTr'", LinearLayout.class);
    target.tvTokenid = Utils.findRequiredViewAsType(source, R.id.tv_tokenid, "field 'tvTokenid'", TextView.class);
    target.llSendAddress = Utils.findRequiredViewAsType(source, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    target.ivRa = Utils.findRequiredViewAsType(source, R.id.iv_ra, "field 'ivRa'", ImageView.class);
    target.llTopOne = Utils.findRequiredViewAsType(source, R.id.ll_top_one, "field 'llTopOne'", LinearLayout.class);
    target.tvChainName = Utils.findRequiredViewAsType(source, R.id.tv_chain_name, "field 'tvChainName'", TextView.class);
    target.llChainName = Utils.findRequiredViewAsType(source, R.id.ll_chain_name, "field 'llChainName'", LinearLayout.class);
    target.ivBa = Utils.findRequiredViewAsType(source, R.id.iv_ba, "field 'ivBa'", ImageView.class);
    target.llTopThree = Utils.findRequiredViewAsType(source, R.id.ll_top_three, "field 'llTopThree'", LinearLayout.class);
    target.tvAmountLine = Utils.findRequiredViewAsType(source, R.id.tv_amount_line, "field 'tvAmountLine'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", CurrencyEditText.class);
    // A clickable view is fetched untyped first, so one reference can be both cast into the field
    // and stored for unbind. The description names the method too, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_max, "field 'tvMax' and method 'onViewClicked'");
    target.tvMax = Utils.castView(view, R.id.tv_max, "field 'tvMax'", TextView.class);
    tvMaxClickView = view;
    // The max view and the go button both forward to the same onViewClicked, which has to tell
    // them apart by the view passed in. The debouncing wrapper ignores further clicks until its
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineV = Utils.findRequiredViewAsType(source, R.id.tv_line_v, "field 'tvLineV'", TextView.class);
    target.eetAmout = Utils.findRequiredViewAsType(source, R.id.eet_amout, "field 'eetAmout'", ErrorEdiTextLayout.class);
    target.llBalanceAmout = Utils.findRequiredViewAsType(source, R.id.ll_balance_amout, "field 'llBalanceAmout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_go, "field 'btGo' and method 'onViewClicked'");
    target.btGo = Utils.castView(view, R.id.bt_go, "field 'btGo'", Button.class);
    btGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountName = Utils.findRequiredViewAsType(source, R.id.tv_amount_name, "field 'tvAmountName'", TextView.class);
    target.tvDepositType = Utils.findRequiredViewAsType(source, R.id.tv_deposit_type, "field 'tvDepositType'", TextView.class);
    target.tvTypeChain = Utils.findRequiredViewAsType(source, R.id.tv_type_chain, "field 'tvTypeChain'", TextView.class);
    target.tvTypeAmount = Utils.findRequiredViewAsType(source, R.id.tv_type_amount, "field 'tvTypeAmount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositActivity target = this.target;
    // Reading target into a local first lets the fields still be cleared after the instance field
    // is nulled. A second unbind fails here instead of running against a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were looked up. Any field added to the constructor
    // needs a matching null here, or the activity keeps holding that view after unbinding.
    target.tvName = null;
    target.ivSa = null;
    target.llTopTr = null;
    target.tvTokenid = null;
    target.llSendAddress = null;
    target.ivRa = null;
    target.llTopOne = null;
    target.tvChainName = null;
    target.llChainName = null;
    target.ivBa = null;
    target.llTopThree = null;
    target.tvAmountLine = null;
    target.tvBalance = null;
    target.etCount = null;
    target.tvMax = null;
    target.tvLineV = null;
    target.eetAmout = null;
    target.llBalanceAmout = null;
    target.btGo = null;
    target.tvAmountName = null;
    target.tvDepositType = null;
    target.tvTypeChain = null;
    target.tvTypeAmount = null;
    target.tvContent = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable after unbinding.
    tvMaxClickView.setOnClickListener(null);
    tvMaxClickView = null;
    btGoClickView.setOnClickListener(null);
    btGoClickView = null;
  }
}
