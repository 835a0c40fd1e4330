package com.velrarex.wallet.bean.nft;

/**
 * One item of an NFT collection.
 */
public class NftItemInfo {
    private String name;
    /** The link of its picture. */
    private String image;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
