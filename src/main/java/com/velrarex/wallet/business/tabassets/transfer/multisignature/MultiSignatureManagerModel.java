/*
 * Fetches an account from the node by its base58check address as an Observable, composed with
 * RxSchedulers.io_main() for its threads.
 */
package com.velrarex.wallet.business.tabassets.transfer.multisignature;

import com.velrarex.tron_base.frame.net.RxSchedulers;

import io.reactivex.Observable;

import org.tron.net.TronAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

public class MultiSignatureManagerModel implements MultiSignatureManagerContract.Model {
    @Override
    public Observable<Protocol.Account> getAccount(String address) {
        return Observable.fromCallable(() -> TronAPI.queryAccount(StringTronUtil.decode58Check(address), false))
                .compose(RxSchedulers.io_main());
    }
}
