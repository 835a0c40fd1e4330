package com.velrarex.wallet.bean.swap;

/**
 * One swap of a wallet: the token and amount it gave and got, when, and its state.
 */
public class SwapRecordBean {
    public static final int PENDING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;

    private String fromToken;
    private String toToken;
    private String fromAmount;
    private String toAmount;
    private long time;
    private int status;

    public String getFromToken() {
        return fromToken;
    }

    public String getToToken() {
        return toToken;
    }

    public String getFromAmount() {
        return fromAmount;
    }

    public String getToAmount() {
        return toAmount;
    }

    public long getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }
}
