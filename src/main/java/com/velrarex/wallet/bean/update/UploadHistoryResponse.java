package com.velrarex.wallet.bean.update;

/**
 * A DApp visit that the backend records for an address.
 */
public class UploadHistoryResponse {
    public String address;
    public int dapp_id;
    public String name;
    public String url;

    public UploadHistoryResponse(String address, int dappId, String name, String url) {
        this.address = address;
        this.dapp_id = dappId;
        this.name = name;
        this.url = url;
    }
}
