package com.velrarex.wallet.bean.token;

/**
 * What the result screen knows of a broadcast transaction: its id.
 */
public class TransactionInfoBean {
    private final String hash;

    public TransactionInfoBean(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}
