package com.velrarex.wallet.bean.nft;

/**
 * One item of an NFT collection.
 */
public class NftItemInfo {
    private String name;

    public String getName() {
        return name;
    }
}
