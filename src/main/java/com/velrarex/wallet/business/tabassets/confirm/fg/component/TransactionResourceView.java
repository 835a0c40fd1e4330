/*
 * Adds a transfer's amount, a loading indicator and an error line above the parent's fee rows,
 * using its own layout through the parent's protected constructor.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

import org.tron.api.GrpcAPI;
import org.tron.protos.Protocol;

/**
 * A transfer's amount above its fee rows; an error line when the node can't be reached.
 */
public class TransactionResourceView extends TransactionFeeResourceView {
    TextView tvAmountTitle;
    TextView tvAmount;
    TextView tvOtherError;
    TextView tvFeeTitle;
    LinearLayout llOtherError;
    View rlFee;
    ImageView ivFeeLoading;
    LinearLayout resourceView;

    public TransactionResourceView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_transaction_resource);
    }

    @Override
    public void bindData(BaseParam param) {
        super.bindData(param);
        // The amount is shown as soon as the param is bound, before any fee is known.
        tvAmount.setText(param.getAmount());
    }

    @Override
    public void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction,
                                         Pair<Protocol.Account, GrpcAPI.AccountResourceMessage> accountAndResource) {
        // The loading indicator is hidden and the error line set before calling the parent,
        // because the parent returns early on failure after writing only its fee text.
        ivFeeLoading.setVisibility(GONE);
        llOtherError.setVisibility(result ? GONE : VISIBLE);
        super.onRefreshAccountComplete(result, transaction, accountAndResource);
    }
}
