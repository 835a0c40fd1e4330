/*
 * A plain data row of the authorized DApp table, which DappAuthorizedProjectBeanDao reads and
 * writes field by field through these accessors.
 */
package com.velrarex.wallet.db.bean;

/**
 * A DApp that may use a wallet without asking: official entries (type 1) for every wallet, free
 * entries (type 2) for the wallet of their address.
 */
public class DappAuthorizedProjectBean {
    /**
     * Null until the row is inserted; the DAO then writes the new row id back here.
     */
    private Long id;
    private String url;
    private String name;
    /**
     * Stored in a NOT NULL column, so it is always written, as 0 when never set.
     */
    private int type;
    private String walletAddress;

    /**
     * The DAO's readEntity creates rows through this empty constructor and fills them with the
     * setters.
     */
    public DappAuthorizedProjectBean() {
    }

    public DappAuthorizedProjectBean(Long id, String url, String name, int type, String walletAddress) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.type = type;
        this.walletAddress = walletAddress;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }
}
