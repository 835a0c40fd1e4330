package com.velrarex.wallet.bean.token;

/**
 * A token: its TRC10 id or TRC20 contract, its names and its precision (decimal places).
 */
public class TokenBean {
    private String id;
    private String contractAddress;
    private String name;
    private String shortName;
    private int precision;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public int getPrecision() {
        return precision;
    }
}
