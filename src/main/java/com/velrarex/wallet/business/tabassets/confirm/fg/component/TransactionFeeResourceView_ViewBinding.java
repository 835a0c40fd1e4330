/*
 * Looks up the fee view's child views by resource id and assigns them to the target's fields. Most
 * rl* fields are whole rows bound as plain Views, each paired with a tv* text view on its right.
 * No listeners are attached, so unbind only clears the same fields and rejects a repeated call.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class TransactionFeeResourceView_ViewBinding implements Unbinder {
  private TransactionFeeResourceView target;

  public TransactionFeeResourceView_ViewBinding(TransactionFeeResourceView target) {
    // Uses the target as the source, so every id must be found within its own layout.
    this(target, target);
  }

  public TransactionFeeResourceView_ViewBinding(TransactionFeeResourceView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so binding
    // succeeds only when the layout contains all twenty-one ids.
    target.feeLayout = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'feeLayout'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // Bound without a type, so any View subclass with this id is accepted.
    target.rlAccountUpdatePermission = Utils.findRequiredView(source, R.id.rl_account_update_permission, "field 'rlAccountUpdatePermission'");
    target.tvRightAccountUpdatePermission = Utils.findRequiredViewAsType(source, R.id.tv_right_account_update_permission, "field 'tvRightAccountUpdatePermission'", TextView.class);
    target.rlActiveAccount = Utils.findRequiredView(source, R.id.rl_active_account, "field 'rlActiveAccount'");
    target.tvRightActiveAccount = Utils.findRequiredViewAsType(source, R.id.tv_right_active_account, "field 'tvRightActiveAccount'", TextView.class);
    target.rlCreateRepresentatives = Utils.findRequiredView(source, R.id.rl_create_representatives, "field 'rlCreateRepresentatives'");
    target.tvRightCreateRepresentatives = Utils.findRequiredViewAsType(source, R.id.tv_right_create_representatives, "field 'tvRightCreateRepresentatives'", TextView.class);
    target.rlTRC10Issue = Utils.findRequiredView(source, R.id.rl_TRC10_issue, "field 'rlTRC10Issue'");
    target.tvRightTRC10Issue = Utils.findRequiredViewAsType(source, R.id.tv_right_TRC10_issue, "field 'tvRightTRC10Issue'", TextView.class);
    target.rlMultisignTransaction = Utils.findRequiredView(source, R.id.rl_multisign_transaction, "field 'rlMultisignTransaction'");
    target.tvRightMultisignTransaction = Utils.findRequiredViewAsType(source, R.id.tv_right_multisign_transaction, "field 'tvRightMultisignTransaction'", TextView.class);
    target.rlCreateBancorTransaction = Utils.findRequiredView(source, R.id.rl_create_bancor_transaction, "field 'rlCreateBancorTransaction'");
    target.tvRightCreateBancorTransaction = Utils.findRequiredViewAsType(source, R.id.tv_right_create_bancor_transaction, "field 'tvRightCreateBancorTransaction'", TextView.class);
    // This field and tvEnergyResource read the right-hand texts of the burn rows, whose containers
    // are bound separately as burnBandView and burnEnergyView.
    target.tvBandResource = Utils.findRequiredViewAsType(source, R.id.tv_right_burn_for_band, "field 'tvBandResource'", TextView.class);
    target.tvEnergyResource = Utils.findRequiredViewAsType(source, R.id.tv_right_burn_for_energy, "field 'tvEnergyResource'", TextView.class);
    target.burnEnergyView = Utils.findRequiredView(source, R.id.rl_burn_for_energy, "field 'burnEnergyView'");
    target.burnBandView = Utils.findRequiredView(source, R.id.rl_burn_for_band, "field 'burnBandView'");
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrow'", ImageView.class);
    // fee_content must be a LinearLayout, as must ll_fee above; any other type makes the
    // constructor throw.
    target.feeContentLayout = Utils.findRequiredViewAsType(source, R.id.fee_content, "field 'feeContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransactionFeeResourceView target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind is caught by the check above.
    this.target = null;

    // Clears the same twenty-one fields set in the constructor, so the target no longer holds its
    // child views.
    target.feeLayout = null;
    target.tvFee = null;
    target.rlAccountUpdatePermission = null;
    target.tvRightAccountUpdatePermission = null;
    target.rlActiveAccount = null;
    target.tvRightActiveAccount = null;
    target.rlCreateRepresentatives = null;
    target.tvRightCreateRepresentatives = null;
    target.rlTRC10Issue = null;
    target.tvRightTRC10Issue = null;
    target.rlMultisignTransaction = null;
    target.tvRightMultisignTransaction = null;
    target.rlCreateBancorTransaction = null;
    target.tvRightCreateBancorTransaction = null;
    target.tvBandResource = null;
    target.tvEnergyResource = null;
    target.burnEnergyView = null;
    target.burnBandView = null;
    target.ivTips = null;
    target.ivArrow = null;
    target.feeContentLayout = null;
  }
}
