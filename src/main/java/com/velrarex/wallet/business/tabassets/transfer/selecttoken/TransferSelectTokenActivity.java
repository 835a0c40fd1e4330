/*
 * Sends an amount of a picked token to the address from the intent's "address" extra, through
 * TransferPresenter. processData sets the header and wires the asset picker, the note counter and
 * the value preview, then loads the token with key "_". Each load answers in showToken, which
 * stores the token that the send checks read. On send, the address and the amount are both
 * checked, and the presenter's send runs only when both pass and a token is set.
 */
package com.velrarex.wallet.business.tabassets.transfer.selecttoken;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.transfer.transferinner.*;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.customview.ErrorBottomLayout;
import com.velrarex.wallet.customview.popupwindow.SelectedAssetsWindow;
import com.velrarex.wallet.utils.UIUtils;

import java.math.BigInteger;

import org.tron.walletserver.StringTronUtil;

/**
 * Sends to a given address (such as a scanned one): the token, picked among the wallet's assets
 * (TRX at first), the amount and a note, through the confirm screen.
 */
public class TransferSelectTokenActivity extends BaseActivity<TransferPresenter, TransferModel>
        implements TransferContract.View {
    View llRoot, llContent, tvMax, ivDelete, llSelectToken, ivOfficial, ivSelect, llCollection, llNoCollection,
            llAddNote, llNote, btNoteRemove;
    TextView tvMultiTip, tvValue, tvBalance, tvSymbol, tvName, tvNftName, tvNftId, tvNoteCount;
    ErrorBottomLayout llErrAmount, llErrSelectToken, llErrCollection;
    CurrencyEditText etAmount;
    SimpleDraweeView ivTokenIcon, ivNftItem;
    ImageView ivAddNote;
    EditText etNote;
    Button btSend;
    /**
     * The recipient is fixed for the life of the screen; only the token, amount and note change.
     */
    private String to;
    private TokenBean token;

    public static void start(Context context, String address) {
        context.startActivity(new Intent(context, TransferSelectTokenActivity.class).putExtra("address", address));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_transfer_select_token, 1);
    }

    @Override
    protected void processData() {
        to = getIntent().getStringExtra("address");
        setHeaderBar(getString(R.string.send_to, StringTronUtil.indentAddress(to, 6)));
        // Picking an asset in the window reloads through the presenter, so showToken replaces the
        // token and balance.
        llSelectToken.setOnClickListener(v -> new SelectedAssetsWindow(this,
                picked -> mPresenter.loadToken(picked.getKey())).show());
        // The counter shows the note's length again after each edit.
        UIUtils.afterTextChanged(etNote, () -> tvNoteCount.setText(getString(R.string.note_count, etNote.length())));
        // The presenter recomputes the value line from the raw amount text after each edit.
        UIUtils.afterTextChanged(etAmount, () -> tvValue.setText(mPresenter.getValue(etAmount.getText().toString())));
        mPresenter.loadToken("_");
    }

    @Override
    public void showToken(TokenBean token, BigInteger balance) {
        this.token = token;
        tvSymbol.setText(token.getShortName());
        tvName.setText(token.getName());
        tvBalance.setText(token.format(balance));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_max:
                // Fills the field with the presenter's maximum amount for the current token.
                etAmount.setText(mPresenter.getMaxAmount());
                break;
            case R.id.iv_delete:
                etAmount.setText("");
                break;
            case R.id.ll_add_note:
                llNote.setVisibility(View.VISIBLE);
                llAddNote.setVisibility(View.GONE);
                break;
            case R.id.bt_note_remove:
                etNote.setText("");
                llNote.setVisibility(View.GONE);
                llAddNote.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_send:
                // Both checks run before any result is shown, so the amount and token errors
                // appear together; an address error is only toasted and blocks sending even when
                // the amount is valid.
                int addressError = mPresenter.checkAddress(to), amountError = mPresenter.checkAmount(etAmount.getText().toString());
                // The token error is the select_token string until showToken has run, and 0
                // afterwards.
                llErrSelectToken.setError(token == null ? R.string.select_token : 0);
                llErrAmount.setError(amountError);
                if (addressError != 0) {
                    toast(getString(addressError));
                } else if (amountError == 0 && token != null) {
                    mPresenter.send(to, etAmount.getText().toString(), etNote.getText().toString());
                }
                break;
        }
    }
}
