/*
 * Adds the banner request to the market list model, composed with RxSchedulers.io_main as the list
 * requests are, so presenters subscribe to both alike.
 */
package com.velrarex.wallet.business.tabmarket.home;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.market.MarketBannerBean;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

public class MarketHomeModel extends MarketModel implements MarketContractV3.Model {
    @Override
    public Observable<MarketBannerBean> getBanner() {
        return IRequest.getAPI(HttpAPI.class).getMarketBanner().compose(RxSchedulers.io_main());
    }
}
