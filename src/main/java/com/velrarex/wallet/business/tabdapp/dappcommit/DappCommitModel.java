/*
 * Sends a finished DApp submission body through HttpAPI.commitDapp, composed with
 * RxSchedulers.io_main, and passes the raw response body on.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.dapp.DappCommitBody;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class DappCommitModel implements DappCommitContract.Model {
    @Override
    public Observable<ResponseBody> upload(DappCommitBody body) {
        return IRequest.getAPI(HttpAPI.class)
                .commitDapp(body)
                .compose(RxSchedulers.io_main());
    }
}
