package com.velrarex.wallet.db.bean;

/**
 * A note of a shielded wallet: its value in base units, whether it is spent, and the id of the
 * transaction that made it with its rcm.
 */
public class ShieldTokenNoteTxBean {
    private Long id;
    private String walletName;
    private String value;
    private boolean is_spend;
    private byte[] txid;
    private byte[] rcm;

    public ShieldTokenNoteTxBean(Long id, String walletName, String value, boolean is_spend, byte[] txid, byte[] rcm) {
        this.id = id;
        this.walletName = walletName;
        this.value = value;
        this.is_spend = is_spend;
        this.txid = txid;
        this.rcm = rcm;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWalletName() {
        return walletName;
    }

    public String getValue() {
        return value;
    }

    public boolean getIs_spend() {
        return is_spend;
    }

    public byte[] getTxidByte() {
        return txid;
    }

    public byte[] getRcmByte() {
        return rcm;
    }
}
