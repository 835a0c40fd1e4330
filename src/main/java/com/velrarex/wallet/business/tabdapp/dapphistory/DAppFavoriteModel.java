/*
 * Builds the two backend calls behind the favourites list: fetching one page of a wallet's
 * favourites by page and size, and deleting a set of them by id. The delete call sends a JSON body
 * of the address and the ids. Each call's observable is composed with RxSchedulers.io_main()
 * before it is returned, and the presenter's subscribers consume it.
 */
package com.velrarex.wallet.business.tabdapp.dapphistory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.business.tabdapp.dapphistory.bean.DAppFavoriteOutput;
import com.velrarex.wallet.net.HttpAPI;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class DAppFavoriteModel implements DAppFavoriteContract.Model {
    @Override
    public Observable<DAppFavoriteOutput> getFavorites(String address, int page, int size) {
        return IRequest.getAPI(HttpAPI.class).getFavorites(address, page, size).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ResponseBody> deleteFavorites(String address, List<Integer> ids) {
        JsonObject body = new JsonObject();
        body.addProperty("address", address);
        JsonArray idArray = new JsonArray();
        // Each id becomes one number in the JSON array, in the list's order. An empty list sends
        // an empty ids array.
        ids.forEach(idArray::add);
        body.add("ids", idArray);
        return IRequest.getAPI(HttpAPI.class)
                .deleteFavorites(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .compose(RxSchedulers.io_main());
    }
}
