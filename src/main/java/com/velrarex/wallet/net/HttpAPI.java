package com.velrarex.wallet.net;

import com.velrarex.wallet.bean.MessageListOutput;
import com.velrarex.wallet.bean.ServerListOutput;
import com.velrarex.wallet.bean.dapp.DappCommitBody;
import com.velrarex.wallet.bean.dapp.DappHomeBean;
import com.velrarex.wallet.bean.dapp.DappOutput;
import com.velrarex.wallet.bean.dapp.DappProjectIOutput;
import com.velrarex.wallet.bean.dapp.DappSearchBean;
import com.velrarex.wallet.bean.market.MarketBannerBean;
import com.velrarex.wallet.bean.market.MarketListOutput;
import com.velrarex.wallet.bean.nft.NftItemInfoOutput;
import com.velrarex.wallet.bean.swap.SwapRecordOutput;
import com.velrarex.wallet.bean.token.TokenInfoOutput;
import com.velrarex.wallet.bean.token.TokenListOutput;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;
import com.velrarex.wallet.business.tabdapp.dapphistory.bean.DAppFavoriteOutput;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The wallet backend's calls.
 */
public interface HttpAPI {
    /** The DApp project behind a contract ("hash"), asked for by the owner's address. */
    @GET("api/dapp/project")
    Observable<DappProjectIOutput> getProjectInfo(@Query("hash") String hash, @Query("address") String ownerAddress);

    /** The account infos of the addresses in the body, a JSON array. */
    @POST("api/wallet/account_infos")
    Observable<List<DappOutput>> getAccountInfos(@Body RequestBody addresses);

    /** One item of an NFT collection. */
    @GET("api/nft/collection_info")
    Observable<NftItemInfoOutput> getCollectionInfo(@Query("address") String ownerAddress,
                                                    @Query("contract") String contractAddress,
                                                    @Query("tokenId") String tokenId);

    /** The DApp home list: the categories with their DApps. */
    @GET("api/dapp/home")
    Observable<DappHomeBean> getDappHome();

    /** The DApps whose name or link holds the keyword. */
    @GET("api/dapp/search")
    Observable<DappSearchBean> searchDapp(@Query("keyword") String keyword);

    /** Records a DApp visit of an address. */
    @POST("api/dapp/history")
    Observable<ResponseBody> uploadHistory(@Body UploadHistoryResponse visit);

    /** A page (from 1) of an address's favourite DApps. */
    @GET("api/dapp/favorites")
    Observable<DAppFavoriteOutput> getFavorites(@Query("address") String address, @Query("page") int page,
                                                @Query("size") int size);

    /** Removes DApps from an address's favourites: {"address":..., "ids":[...]}. */
    @POST("api/dapp/favorites/delete")
    Observable<ResponseBody> deleteFavorites(@Body RequestBody addressAndIds);

    /** Submits a DApp for review; a refused submission fails with the backend's status. */
    @POST("api/dapp/commit")
    Observable<ResponseBody> commitDapp(@Body DappCommitBody body);

    /** A token by its TRC10 id or TRC20 contract address, asked for by the owner's address. */
    @GET("api/token/info")
    Observable<TokenInfoOutput> getTokenInfo(@Query("id") String id, @Query("address") String ownerAddress);

    /** The tokens the backend knows, TRX first. */
    @GET("api/token/list")
    Observable<TokenListOutput> getTokenList();

    /** The market home's banners. */
    @GET("api/market/banner")
    Observable<MarketBannerBean> getMarketBanner();

    /**
     * A page (from 0) of a market list: type 1 the address's favourites, 2 the TRX markets, 3 the
     * TRC20 ones; sorted by sortType (1 volume, 2 price, 3 change) in sortOrder (1 up, 2 down).
     */
    @GET("api/market/list")
    Observable<MarketListOutput> getMarkets(@Query("type") int type, @Query("page") int page, @Query("size") int size,
                                            @Query("sortType") int sortType, @Query("sortOrder") int sortOrder,
                                            @Query("address") String address);

    /** An address's swap records, newest first. */
    @GET("api/swap/records")
    Observable<SwapRecordOutput> getSwapRecords(@Query("address") String address);

    /** The backend's servers, each with its base URL. */
    @GET("api/server/list")
    Observable<ServerListOutput> getServers();

    /** An address's messages of a kind (0 all, 1 transfers, 2 event rewards, 3 other), newest first. */
    @GET("api/message/list")
    Observable<MessageListOutput> getMessages(@Query("address") String address, @Query("type") int type);

    /** The app's package from a download line (1 or 2). */
    @Streaming
    @GET("api/app/download")
    Observable<ResponseBody> downloadApp(@Query("line") int line);

    /** The multi-signature transactions that a key of the address may sign, newest first. */
    @GET("api/multisign/list")
    Observable<DealSignBean.Output> getMultiSignTransactions(@Query("address") String address);

    /** Adds a multi-signature transaction's signatures, {"transaction": hex}; enough go to the node. */
    @POST("api/multisign/sign")
    Observable<DealSignBean.Output> signMultiTransaction(@Body RequestBody transaction);
}
