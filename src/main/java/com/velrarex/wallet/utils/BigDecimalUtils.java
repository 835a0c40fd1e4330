package com.velrarex.wallet.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {
    /**
     * Whether a is greater than b.
     */
    public static boolean MoreThan(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) > 0;
    }
}
