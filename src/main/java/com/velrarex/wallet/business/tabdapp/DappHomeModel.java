/*
 * Sends two requests through IRequest's HttpAPI, the home data and one visit record, each composed
 * with RxSchedulers.io_main before it reaches the subscriber.
 */
package com.velrarex.wallet.business.tabdapp;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.dapp.DappHomeBean;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class DappHomeModel implements DappHomeContract.Model {
    @Override
    public Observable<DappHomeBean> getDappHome() {
        return IRequest.getAPI(HttpAPI.class).getDappHome().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ResponseBody> uploadHistory(UploadHistoryResponse visit) {
        return IRequest.getAPI(HttpAPI.class).uploadHistory(visit).compose(RxSchedulers.io_main());
    }
}
