package org.tron.walletserver;

public class StringTronUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
