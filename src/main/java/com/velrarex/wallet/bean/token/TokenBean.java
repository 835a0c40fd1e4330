package com.velrarex.wallet.bean.token;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * A token: TRX (id "_"), a TRC10 token by its id or a TRC20 token by its contract, with its names,
 * its precision (decimal places), its price in USD and what its project page shows.
 */
public class TokenBean {
    public static final int TRX = 0, TRC10 = 1, TRC20 = 2;

    private String id;
    private String contractAddress;
    private String name;
    private String shortName;
    private int precision;
    public double price;
    public long totalSupply;
    public String publisher, description, url, startTime, endTime;

    public int getType() {
        return "_".equals(id) ? TRX : id == null || id.isEmpty() ? TRC20 : TRC10;
    }

    /** What the token is known by: its TRC10 id (or "_"), else its contract address. */
    public String getKey() {
        return getType() == TRC20 ? contractAddress : id;
    }

    /** Units of the token as an amount, without trailing zeros. */
    public BigDecimal amountOf(BigInteger units) {
        BigDecimal amount = new BigDecimal(units, precision).stripTrailingZeros();
        return amount.scale() < 0 ? amount.setScale(0) : amount;
    }

    /** Units of the token as an amount with its symbol, such as "1.5 USDT". */
    public String format(BigInteger units) {
        return amountOf(units).toPlainString() + " " + shortName;
    }

    /** An amount of the token in USD, to the cent. */
    public BigDecimal valueOf(BigDecimal amount) {
        return amount.multiply(BigDecimal.valueOf(price)).setScale(2, RoundingMode.HALF_UP);
    }

    public String getId() {
        return id;
    }

    public String getContractAddress() {
        return contractAddress;
    }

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
