/*
 * Converts between byte arrays and hex without a "0x" prefix using web3j's Numeric. Null bytes
 * give an empty string, and a null or zero-length array counts as empty.
 */
package org.tron.common.utils;

import org.web3j.utils.Numeric;

public class ByteArray {
    public static String toHexString(byte[] data) {
        return data == null ? "" : Numeric.toHexStringNoPrefix(data);
    }

    public static byte[] fromHexString(String hex) {
        return Numeric.hexStringToByteArray(hex);
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }
}
