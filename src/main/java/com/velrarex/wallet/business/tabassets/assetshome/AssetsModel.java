/*
 * Supplies the assets screen's data as observables: an address's token balances from the assets
 * manager, the node's newest block, and the backend's multi-signature transactions for the
 * address, each passed through the shared io_main transformer.
 */
package com.velrarex.wallet.business.tabassets.assetshome;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Map;

import org.tron.net.TronAPI;
import org.tron.protos.Protocol;

public class AssetsModel implements AssetsContract.Model {
    @Override
    public Observable<Map<TokenBean, BigInteger>> getAssets(String address) {
        // fromCallable defers the query until subscription and turns anything it throws into an
        // error that the presenter's error handler receives.
        return Observable.fromCallable(() -> AssetsManager.getInstance().queryAssets(address)).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Protocol.Block> getNowBlock() {
        return Observable.fromCallable(TronAPI::getNowBlock).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<DealSignBean.Output> getMultiSignTransactions(String address) {
        return IRequest.getAPI(HttpAPI.class).getMultiSignTransactions(address).compose(RxSchedulers.io_main());
    }
}
