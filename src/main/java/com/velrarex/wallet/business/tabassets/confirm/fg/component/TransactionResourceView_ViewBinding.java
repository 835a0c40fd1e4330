/*
 * Binds the child views of a TransactionResourceView layout into that view's fields, and later
 * clears them, under the ButterKnife Unbinder contract. The constructor looks up each view by
 * resource id under a source view and assigns it to the target. It stops at the first id that is
 * missing or of the wrong type. unbind nulls the same fields and drops the target. Calls must run
 * in order: construct once, then unbind at most once.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class TransactionResourceView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind runs; null here means the bindings were already cleared,
     * which unbind checks before doing anything.
     */
    private TransactionResourceView target;

    /**
     * Uses the target itself as the search root, so the ids are looked up among the
     * TransactionResourceView's own descendants.
     */
    public TransactionResourceView_ViewBinding(TransactionResourceView target) {
        this(target, target);
    }

    /**
     * Each required lookup throws IllegalStateException naming the quoted field when its id is not
     * found under source. Fields assigned before the failing line keep their values.
     */
    public TransactionResourceView_ViewBinding(TransactionResourceView target, View source) {
        this.target = target;

        // The AsType lookups also cast the found view, so a view of another class under the same
        // id fails here rather than later at use.
        target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvOtherError = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvOtherError'", TextView.class);
        target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_active_account, "field 'tvFeeTitle'", TextView.class);

        target.llOtherError = Utils.findRequiredViewAsType(source, R.id.ll_other_error, "field 'llOtherError'", LinearLayout.class);
        // Row containers are kept as plain View with no cast, so any view type under these ids is
        // accepted.
        target.rlFee = Utils.findRequiredView(source, R.id.rl_fee, "field 'rlFee'");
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
        // The fully qualified ImageView is the same class as the imported one, so this cast
        // behaves like the one for ivTips.
        target.ivFeeLoading = Utils.findRequiredViewAsType(source, R.id.iv_fee_loading, "field 'ivFeeLoading'", android.widget.ImageView.class);
        target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
        target.resourceView = Utils.findRequiredViewAsType(source, R.id.resource_info_view, "field 'resourceView'", LinearLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrow'", ImageView.class);
        target.tvBandResource = Utils.findRequiredViewAsType(source, R.id.tv_right_burn_for_band, "field 'tvBandResource'", TextView.class);
        target.tvEnergyResource = Utils.findRequiredViewAsType(source, R.id.tv_right_burn_for_energy, "field 'tvEnergyResource'", TextView.class);
        target.burnEnergyView = Utils.findRequiredView(source, R.id.rl_burn_for_energy, "field 'burnEnergyView'");
        target.burnBandView = Utils.findRequiredView(source, R.id.rl_burn_for_band, "field 'burnBandView'");
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is nulled, so the method can still
        // clear the view's fields after marking the binding as finished.
        TransactionResourceView target = this.target;
        // A second unbind call lands here and throws, so callers must unbind exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order the constructor set them. A field added to the
        // constructor needs a matching line here, or the target keeps that view reference after
        // unbinding.
        target.tvAmountTitle = null;
        target.tvAmount = null;
        target.tvFee = null;
        target.tvOtherError = null;
        target.tvFeeTitle = null;
        target.llOtherError = null;
        target.rlFee = null;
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
        target.ivFeeLoading = null;
        target.ivTips = null;
        target.resourceView = null;
        target.ivArrow = null;
        target.tvBandResource = null;
        target.tvEnergyResource = null;
        // The two burn rows are the last fields bound and the last cleared, so after this line
        // none of the fields set by the constructor still refer to a view.
        target.burnEnergyView = null;
        target.burnBandView = null;
    }
}
