package org.tron.walletserver;

import com.velrarex.wallet.TronApplication;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;

import org.tron.common.crypto.Hash;

public class StringTronUtil {
    /** The first byte of every account address. */
    public static final byte ADD_PRE_FIX_BYTE = 0x41;
    public static final int ADDRESS_SIZE = 21;
    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    /**
     * True when any of the strings is null or empty.
     */
    public static boolean isEmpty(String... strings) {
        for (String s : strings) {
            if (s == null || s.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String getResString(int resId) {
        return TronApplication.getInstance().getString(resId);
    }

    /**
     * An amount of sun in TRX, without trailing zeros: 1500000 gives "1.5".
     */
    public static String sunToTrx(long sun) {
        return BigDecimal.valueOf(sun, 6).stripTrailingZeros().toPlainString();
    }

    /**
     * The first and last n characters of an address around "...".
     */
    public static String indentAddress(String address, int n) {
        if (address == null || address.length() <= 2 * n) {
            return address;
        }
        return address.substring(0, n) + "..." + address.substring(address.length() - n);
    }

    /** The kinds of address: an account's (Base58Check), a shielded one ("ztron1..."), or none. */
    public enum TronAddress { TRON, ZTRON, INVALID }

    /**
     * The kind of an address; a shielded address is "ztron1" and 72 Bech32 characters.
     */
    public static TronAddress isAddressValid2(String address) {
        if (address == null) {
            return TronAddress.INVALID;
        }
        return address.matches("ztron1[02-9ac-hj-np-z]{72}") ? TronAddress.ZTRON
                : isAddressValid(decodeFromBase58Check(address)) ? TronAddress.TRON : TronAddress.INVALID;
    }

    public static boolean isAddressValid(byte[] address) {
        return address != null && address.length == ADDRESS_SIZE && address[0] == ADD_PRE_FIX_BYTE;
    }

    /**
     * Base58 of the data followed by the first four bytes of its double SHA-256.
     */
    public static String encode58Check(byte[] input) {
        byte[] hash = Hash.sha256(Hash.sha256(input));
        byte[] data = Arrays.copyOf(input, input.length + 4);
        System.arraycopy(hash, 0, data, input.length, 4);
        StringBuilder out = new StringBuilder();
        for (BigInteger n = new BigInteger(1, data); n.signum() > 0; n = n.divide(BigInteger.valueOf(58))) {
            out.append(ALPHABET.charAt(n.mod(BigInteger.valueOf(58)).intValue()));
        }
        for (int i = 0; i < data.length && data[i] == 0; i++) {
            out.append(ALPHABET.charAt(0));
        }
        return out.reverse().toString();
    }

    /**
     * The data of a base58 check string, or null when it isn't base58 or its checksum is wrong.
     */
    public static byte[] decode58Check(String input) {
        if (isNullOrEmpty(input)) {
            return null;
        }
        BigInteger n = BigInteger.ZERO;
        int zeros = 0;
        for (int i = 0; i < input.length(); i++) {
            int digit = ALPHABET.indexOf(input.charAt(i));
            if (digit < 0) {
                return null;
            }
            if (n.signum() == 0 && digit == 0) {
                zeros++;
            }
            n = n.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit));
        }
        byte[] magnitude = n.signum() == 0 ? new byte[0] : n.toByteArray();
        if (magnitude.length > 0 && magnitude[0] == 0) {
            magnitude = Arrays.copyOfRange(magnitude, 1, magnitude.length);
        }
        byte[] decoded = new byte[zeros + magnitude.length];
        System.arraycopy(magnitude, 0, decoded, zeros, magnitude.length);
        if (decoded.length <= 4) {
            return null;
        }
        byte[] data = Arrays.copyOf(decoded, decoded.length - 4);
        byte[] hash = Hash.sha256(Hash.sha256(data));
        for (int i = 0; i < 4; i++) {
            if (hash[i] != decoded[data.length + i]) {
                return null;
            }
        }
        return data;
    }

    /**
     * The bytes of a base58 check account address, or null when it is no valid address.
     */
    public static byte[] decodeFromBase58Check(String address) {
        byte[] decoded = decode58Check(address);
        return isAddressValid(decoded) ? decoded : null;
    }
}
