/*
 * Shows a contract call's total fee, its bandwidth and energy use, and the detail view's
 * breakdown. bindData and onRefreshAccountComplete may come in either order. Each stores its half
 * and calls showFee, which draws only once both the param and the resource are there, then enables
 * the button given to setFeeResourceCallback, if any. A failed refresh shows the error line and
 * keeps any resource stored earlier.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.customview.FeeResourceDetailView;

import org.tron.api.GrpcAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

/**
 * A contract call's fee and the bandwidth and energy it consumes, with what is burnt of each.
 */
public class GlobalFeeResourceView extends LinearLayout implements BaseConfirmFragment.AccountCallback {
    TextView tvFee;
    TextView tvResConsume;
    TextView tvOtherError;
    View llOtherError;
    View rlFee;
    ImageView ivFeeLoading;
    View rlResourceConsume;
    FeeResourceDetailView resourceView;
    ImageView ivArrow;
    View ivTips;
    View ivTipsFee;

    private BaseParam param;
    private DappConfirmButton feeResourceCallback;
    /** The last account refresh, kept until the param is bound. */
    private Protocol.Transaction transaction;
    private GrpcAPI.AccountResourceMessage resource;

    public GlobalFeeResourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is inflated into this view before ButterKnife.bind, so the views exist when
        // they are bound.
        inflate(context, R.layout.view_global_fee_resource, this);
        ButterKnife.bind(this);
    }

    /**
     * The button that may confirm once the fee is known.
     */
    public void setFeeResourceCallback(DappConfirmButton callback) {
        this.feeResourceCallback = callback;
    }

    public void bindData(BaseParam param) {
        this.param = param;
        showFee();
    }

    @Override
    public void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction,
                                         Pair<Protocol.Account, GrpcAPI.AccountResourceMessage> accountAndResource) {
        // The loading indicator goes on either outcome; the error line shows only on failure.
        ivFeeLoading.setVisibility(GONE);
        llOtherError.setVisibility(result ? GONE : VISIBLE);
        if (!result) {
            return;
        }
        // transaction and resource are stored together, so a stored resource always comes with the
        // transaction it was read with.
        this.transaction = transaction;
        this.resource = accountAndResource.second;
        showFee();
    }

    /**
     * Shows the fee once both the param and the account's resources are there.
     */
    private void showFee() {
        // Until both are set, nothing is drawn and the button stays disabled. For example, a
        // refresh that arrives before bindData is drawn once bindData runs.
        if (param == null || resource == null) {
            return;
        }
        BaseConfirmFragment.Fee fee = BaseConfirmFragment.Fee.of(param, transaction, resource);
        tvFee.setText(getContext().getString(R.string.balance_placeholder, StringTronUtil.sunToTrx(fee.total())));
        tvResConsume.setText(getContext().getString(R.string.resource_consume, fee.bandwidth, fee.energy));
        resourceView.setFee(fee);
        // Without a button set, the fee is still shown and nothing is enabled.
        if (feeResourceCallback != null) {
            feeResourceCallback.setEnabled(true);
        }
    }
}
