package com.velrarex.tron_base.frame.net;

import org.tron.net.SpAPI;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The wallet backend, at the base URL of the server setting.
 */
public class IRequest {
    public enum NET_ENVIRONMENT {
        MAINNET, SHASTA
    }

    /** The network the app started on. */
    public static NET_ENVIRONMENT ENVIRONMENT = NET_ENVIRONMENT.MAINNET;
    private static Retrofit retrofit;
    private static String baseUrl;

    /**
     * The Retrofit service of the backend's calls.
     */
    public static synchronized <T> T getAPI(Class<T> service) {
        String url = SpAPI.THIS.getServerUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }

    /** The block explorer's page of a contract, served by the backend. */
    public static String getContractUrl(String contractAddress) {
        return SpAPI.THIS.getServerUrl() + "#/contract/" + contractAddress;
    }

    /** The block explorer's page of a TRC10 token, served by the backend. */
    public static String getTRC10Url(String tokenId) {
        return SpAPI.THIS.getServerUrl() + "#/token/" + tokenId;
    }

    /** The block explorer's page of a transaction, served by the backend. */
    public static String getTransactionUrl(String hash) {
        return SpAPI.THIS.getServerUrl() + "#/transaction/" + hash;
    }

    /** The block explorer's page of a block, served by the backend. */
    public static String getBlockUrl(long number) {
        return SpAPI.THIS.getServerUrl() + "#/block/" + number;
    }
}
