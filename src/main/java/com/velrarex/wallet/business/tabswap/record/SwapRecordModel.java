/*
 * Fetches an address's swap records from the backend through the HttpAPI interface obtained from
 * IRequest. It applies RxSchedulers.io_main(), so callers subscribe without choosing schedulers
 * themselves.
 */
package com.velrarex.wallet.business.tabswap.record;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.swap.SwapRecordOutput;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

public class SwapRecordModel implements SwapRecordContract.Model {
    @Override
    public Observable<SwapRecordOutput> getSwapRecords(String address) {
        return IRequest.getAPI(HttpAPI.class).getSwapRecords(address).compose(RxSchedulers.io_main());
    }
}
