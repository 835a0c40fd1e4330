/*
 * Market list requests to the backend; getList20 is getMarkets for type 3 with a single page of
 * ALL rows, sort type 1, order 2 and no address.
 */
package com.velrarex.wallet.business.tabmarket.home;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.market.MarketListOutput;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

public class MarketModel implements MarketContract.Model {
    /** More rows than a list has: the whole list in one page. */
    static final int ALL = 1000;

    @Override
    public Observable<MarketListOutput> getMarkets(int type, int page, int size, int sortType, int sortOrder, String address) {
        return IRequest.getAPI(HttpAPI.class).getMarkets(type, page, size, sortType, sortOrder, address)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MarketListOutput> getList20() {
        // By MarketPresenter's numbering, type 3 is TRC20 and sort 1, order 2 is volume, largest
        // first.
        return getMarkets(3, 0, ALL, 1, 2, null);
    }
}
