/*
 * Builds the send screen's NFT from the backend's collection info and pairs it with the owner's
 * token entry for the contract, returning both as one array.
 */
package com.velrarex.wallet.business.tabassets.nft.transfer;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.asset.MetaData721;
import com.velrarex.wallet.bean.nft.NftItemInfo;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

public class NftTransferModel implements NftTransferContract.Model {
    @Override
    public Observable<Object[]> getNft(String owner, String contract, String tokenId) {
        // fromCallable runs the blocking fetch only on subscription and turns any exception into
        // the subscriber's error.
        return Observable.fromCallable(() -> {
            NftItemInfo item = IRequest.getAPI(HttpAPI.class).getCollectionInfo(null, contract, tokenId).blockingFirst().getData();
            return new Object[]{new MetaData721(contract, tokenId, item.getName(), item.getImage()),
                    AssetsManager.getInstance().queryToken(owner, contract)};
        }).compose(RxSchedulers.io_main());
    }
}
