/*
 * Sets the main-to-side chain labels, then asks TransferPresenter to load the token named by the
 * intent's "token" key. The presenter answers through showToken, which fills the name, id, balance
 * and the texts built from the short name. A tap on max puts the presenter's maximum amount in the
 * field. Any other tap checks the amount and, when the check returns 0, hands the amount to the
 * presenter's deposit.
 */
package com.velrarex.wallet.business.tabassets.transfer.deposit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.transfer.transferinner.*;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;

import java.math.BigInteger;

/**
 * Deposits TRX or a token of the selected wallet from the main chain to the side chain, through
 * the side chain gateway's contract call and the confirm screen.
 */
public class DepositActivity extends BaseActivity<TransferPresenter, TransferModel> implements TransferContract.View {
    TextView tvName, tvTokenid, tvChainName, tvAmountLine, tvBalance, tvMax, tvLineV, tvAmountName, tvDepositType,
            tvTypeChain, tvTypeAmount, tvContent;
    ImageView ivSa, ivRa, ivBa;
    LinearLayout llTopTr, llSendAddress, llTopOne, llChainName, llTopThree, llBalanceAmout;
    CurrencyEditText etCount;
    ErrorEdiTextLayout eetAmout;
    Button btGo;

    public static void start(Context context, String tokenKey) {
        context.startActivity(new Intent(context, DepositActivity.class).putExtra("token", tokenKey));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_deposit, 1);
        setHeaderBar(getString(R.string.deposit));
    }

    @Override
    protected void processData() {
        tvChainName.setText(getString(R.string.chain_to_chain, getString(R.string.chain_main), getString(R.string.side_chain)));
        tvTypeChain.setText(R.string.side_chain);
        // The token and its balance arrive later through showToken, not from this call.
        mPresenter.loadToken(getIntent().getStringExtra("token"));
    }

    @Override
    public void showToken(TokenBean token, BigInteger balance) {
        tvName.setText(token.getName());
        tvTokenid.setText(token.getKey());
        tvBalance.setText(token.format(balance));
        tvAmountName.setText(getString(R.string.amount_of, token.getShortName()));
        tvTypeAmount.setText(token.getShortName());
        tvContent.setText(getString(R.string.deposit_info, token.getShortName(), getString(R.string.side_chain)));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_max) {
            // The field is filled with the presenter's maximum amount and no check or deposit runs
            // on this tap.
            etCount.setText(mPresenter.getMaxAmount());
            return;
        }
        // Every clicked view other than tv_max reaches this check; the returned code is set as the
        // field's error whatever its value, and 0 means the amount is valid.
        int error = mPresenter.checkAmount(etCount.getText().toString());
        eetAmout.setError(error);
        if (error == 0) {
            mPresenter.deposit(etCount.getText().toString());
        }
    }
}
