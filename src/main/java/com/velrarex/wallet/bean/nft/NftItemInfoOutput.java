package com.velrarex.wallet.bean.nft;

/**
 * The backend's answer to a collection item query: the item, or none.
 */
public class NftItemInfoOutput {
    private NftItemInfo data;

    public NftItemInfo getData() {
        return data;
    }
}
