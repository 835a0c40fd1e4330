package com.velrarex.wallet.business.tabassets.transfer.multisignature;

import com.velrarex.tron_base.frame.base.*;

import io.reactivex.Observable;

import org.tron.protos.Protocol;

public interface MultiSignatureManagerContract {
    interface View extends BaseView {
        /** The account at the address with its permissions; without an address when it isn't on the chain. */
        void showAccount(String address, Protocol.Account account);

        /** The node could not be reached. */
        void showFailure();
    }

    interface Model extends BaseModel {
        Observable<Protocol.Account> getAccount(String address);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void loadAccount(String address);
    }
}
