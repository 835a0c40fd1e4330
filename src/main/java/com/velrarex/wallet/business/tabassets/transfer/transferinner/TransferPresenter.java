/*
 * loadToken replaces the token and the selected wallet's balance together from the model's answer,
 * and every check reads that pair. checkAmount compares the amount, converted to the token's
 * smallest units, with the balance; getValue builds on checkAmount, and getMaxAmount turns the
 * balance back into token units. send and deposit convert the amount through units and pass the
 * model's built transaction to the confirm screen. A failure in any stream ends in a toast through
 * fail.
 */
package com.velrarex.wallet.business.tabassets.transfer.transferinner;

import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.config.Event;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;
import org.tron.walletserver.StringTronUtil;

/**
 * Holds the token being sent and the selected wallet's balance of it, checks the recipient and the
 * amount, and hands the node's transaction to the confirm screen.
 */
public class TransferPresenter extends TransferContract.Presenter {
    /**
     * Null until the first load; while it is null, checkAmount rejects every amount.
     */
    private TokenBean token;
    /**
     * In the token's smallest units; zero until the first load.
     */
    private BigInteger balance = BigInteger.ZERO;

    @Override
    protected void onStart() {
        // after a send the node's new balance is shown and checked against
        mRxManager.on(Event.BroadcastSuccess, hash -> {
            if (token != null) {
                loadToken(token.getKey());
            }
        });
    }

    private static String from() {
        return WalletUtils.getSelectedWallet().getAddress();
    }

    @Override
    public void loadToken(String key) {
        // The wallet is read at call time, so a load after a wallet switch uses the new wallet.
        mModel.getToken(from(), key).subscribe(tokenAndBalance -> {
            token = (TokenBean) tokenAndBalance[0];
            balance = (BigInteger) tokenAndBalance[1];
            // The view may be gone when the answer arrives; the state is stored anyway.
            if (mView != null) {
                mView.showToken(token, balance);
            }
        }, this::fail);
    }

    @Override
    public String getMaxAmount() {
        return token == null ? "" : token.amountOf(balance).toPlainString();
    }

    @Override
    public String getValue(String amount) {
        int error = checkAmount(amount);
        // An amount over the balance still gets a value; only unparsable or non-positive input, a
        // missing token, or too many decimals blanks it.
        return error == R.string.enter_amount || error == R.string.too_many_decimals ? "" : mView.getIContext()
                .getString(R.string.usd_value, token.valueOf(new BigDecimal(amount.trim())).toPlainString());
    }

    @Override
    public int checkAddress(String to) {
        return addressError(to, from());
    }

    /** The error of an address to send from `from` to (a string id), 0 for none. */
    public static int addressError(String to, String from) {
        if (StringTronUtil.isNullOrEmpty(to)) {
            return R.string.enter_address;
        }
        // Text that does not decode as Base58Check is invalid. The comparison with from uses the
        // trimmed text, and a null from never matches, which leaves only the first two errors
        // possible.
        return StringTronUtil.decodeFromBase58Check(to.trim()) == null ? R.string.invalid_address
                : to.trim().equals(from) ? R.string.same_address : 0;
    }

    @Override
    public int checkAmount(String amount) {
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return R.string.enter_amount;
        }
        // Zero, a negative amount and a token not yet loaded all count as no amount.
        if (value.signum() <= 0 || token == null) {
            return R.string.enter_amount;
        }
        // With precision 6, "1.50" strips to 1.5, which has scale 1 and becomes 1500000 units to
        // compare with the balance; "0.0000001" has scale 7 and has too many decimals. Stripping
        // first lets "2.000000000" pass.
        return value.stripTrailingZeros().scale() > token.getPrecision() ? R.string.too_many_decimals
                : units(amount).compareTo(balance) > 0 ? R.string.insufficient_balance : 0;
    }

    private BigInteger units(String amount) {
        // Expects an amount that checkAmount accepted; with more decimals than the precision,
        // toBigIntegerExact throws ArithmeticException.
        return new BigDecimal(amount.trim()).movePointRight(token.getPrecision()).toBigIntegerExact();
    }

    @Override
    public void send(String to, String amount, String note) {
        // The recipient is recorded before the build, so it stays in the recent list even if the
        // node refuses the transaction.
        SpAPI.THIS.addRecentAddress(to.trim());
        confirm(mModel.buildTransfer(token, from(), to.trim(), units(amount), note.trim()));
    }

    @Override
    public void deposit(String amount) {
        confirm(mModel.buildDeposit(token, from(), units(amount)));
    }

    private void confirm(Observable<BaseParam> built) {
        built.subscribe(param -> {
            if (mView != null) {
                ConfirmTransactionNewActivity.startActivity(mView.getIContext(), param, false);
            }
        }, this::fail);
    }

    private void fail(Throwable error) {
        if (mView != null) {
            // Falls back to the node-unreachable string when the error carries no message.
            mView.toast(error.getMessage() == null ? mView.getIContext().getString(R.string.node_unreachable) : error.getMessage());
        }
    }
}
