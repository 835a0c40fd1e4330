package com.velrarex.wallet.business.tabassets.transfer.transferinner;

import com.velrarex.tron_base.frame.base.*;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

import io.reactivex.Observable;

import java.math.BigInteger;

/**
 * Sending a token of the selected wallet to an address (TransferActivity, TransferSelectTokenActivity)
 * or to the side chain (DepositActivity).
 */
public interface TransferContract {
    interface View extends BaseView {
        void showToken(TokenBean token, BigInteger balance);
    }

    interface Model extends BaseModel {
        /** The token and the address's balance of it. */
        Observable<Object[]> getToken(String address, String key);

        Observable<BaseParam> buildTransfer(TokenBean token, String from, String to, BigInteger units, String note);

        Observable<BaseParam> buildDeposit(TokenBean token, String from, BigInteger units);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void loadToken(String key);

        public abstract String getMaxAmount();

        /** The USD value of an amount to show, "" for no amount. */
        public abstract String getValue(String amount);

        /** The error of a recipient's address (a string id), 0 for none. */
        public abstract int checkAddress(String to);

        /** The error of an amount of the token (a string id), 0 when the balance covers it. */
        public abstract int checkAmount(String amount);

        public abstract void send(String to, String amount, String note);

        public abstract void deposit(String amount);
    }
}
