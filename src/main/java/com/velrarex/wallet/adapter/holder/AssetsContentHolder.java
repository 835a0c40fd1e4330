/*
 * Binds a token and its raw balance into an asset row. The balance is converted once with the
 * token's amountOf, and that decimal amount feeds both the count text and the token's valueOf for
 * the USD line. Only the name, sub-name, count and price views are set; the other fields are left
 * as they are.
 */
package com.velrarex.wallet.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.TransferSelectTokenAdapter;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.customview.TokenLogoDraweeView;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A row of the assets list: the token's logo, symbol and name, the balance and its value in USD.
 */
public class AssetsContentHolder extends BaseHolder implements TransferSelectTokenAdapter.Row {
    TokenLogoDraweeView ivLogo;
    TextView assetsName, assetsSubName, tvStakedTrx, assetsCount, assetsPrice, assetsCountHiddenView,
            assetsPriceHiddenView;
    View renzhengView, rootView, innerLayout, howGetLayout, ivOfficialImage;

    public AssetsContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TokenBean token, BigInteger balance) {
        BigDecimal amount = token.amountOf(balance);
        assetsName.setText(token.getShortName());
        assetsSubName.setText(token.getName());
        assetsCount.setText(amount.toPlainString());
        // valueOf receives the converted amount, not the raw balance, and its result goes into the
        // usd_value format as plain text.
        assetsPrice.setText(itemView.getContext().getString(R.string.usd_value, token.valueOf(amount).toPlainString()));
    }
}
