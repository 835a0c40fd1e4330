package com.velrarex.wallet.bean.asset;

/**
 * One token of a TRC721 collection: its contract, its id, and the name and picture of its metadata.
 */
public class MetaData721 {
    private final String contractAddress, tokenId, name, image;

    public MetaData721(String contractAddress, String tokenId, String name, String image) {
        this.contractAddress = contractAddress;
        this.tokenId = tokenId;
        this.name = name;
        this.image = image;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
