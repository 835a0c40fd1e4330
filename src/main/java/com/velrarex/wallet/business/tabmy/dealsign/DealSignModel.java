/*
 * Fetches an address's multi-signature transactions from the backend, composed with
 * RxSchedulers.io_main like the other models here.
 */
package com.velrarex.wallet.business.tabmy.dealsign;

import com.velrarex.tron_base.frame.net.*;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

public class DealSignModel implements DealSignContract.Model {
    @Override
    public Observable<DealSignBean.Output> getTransactions(String address) {
        return IRequest.getAPI(HttpAPI.class).getMultiSignTransactions(address).compose(RxSchedulers.io_main());
    }
}
