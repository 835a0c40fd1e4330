/*
 * Tests of Base58Check address coding, address validation and shortening, and deriving wallets
 * from a private key or a mnemonic phrase, checked against fixed expected strings.
 */
package org.tron.walletserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.tron.common.utils.ByteArray;

public class KeysAndAddressesTest {
    private static final String KEY_ONE = "0000000000000000000000000000000000000000000000000000000000000001";

    @Test
    public void base58CheckRoundTripAndCorruptionRejected() {
        byte[] address = ByteArray.fromHexString("417e5f4552091a69125d5dfcb7b8c2659029395bdf");
        String encoded = StringTronUtil.encode58Check(address);
        // The same string is expected again in walletAddressFromPrivateKeyAndMnemonic, so these 21
        // bytes are KEY_ONE's address.
        assertEquals("TMVQGm1qAQYVdetCeGRRkTWYYrLXuHK2HC", encoded);
        assertArrayEquals(address, StringTronUtil.decode58Check(encoded));
        assertArrayEquals(address, StringTronUtil.decodeFromBase58Check(encoded));
        // one character changed breaks the checksum; a character outside the alphabet is no base58
        assertNull(StringTronUtil.decode58Check(encoded.substring(0, 10) + "X" + encoded.substring(11)));
        assertNull(StringTronUtil.decode58Check("T0VQGm1qAQYVdetCeGRRkTWYYrLXuHK2HC"));
        // leading zero bytes survive as leading '1's
        byte[] zeros = {0, 0, 7};
        // Base58Check writes each leading zero byte as a '1' character, so decoding restores both
        // zeros.
        assertArrayEquals(zeros, StringTronUtil.decode58Check(StringTronUtil.encode58Check(zeros)));
    }

    @Test
    public void onlyPrefixedTwentyOneByteDataIsAnAddress() {
        // decodeFromBase58Check returns null both for a wrong first byte (0x42 instead of 0x41)
        // and for a 20-byte payload, even though each checksum is valid.
        assertNull(StringTronUtil.decodeFromBase58Check(StringTronUtil.encode58Check(
                ByteArray.fromHexString("427e5f4552091a69125d5dfcb7b8c2659029395bdf"))));
        assertNull(StringTronUtil.decodeFromBase58Check(StringTronUtil.encode58Check(
                ByteArray.fromHexString("417e5f4552091a69125d5dfcb7b8c2659029395b"))));
        // Keeps the first 6 and last 6 characters with "..." between them.
        assertEquals("TMVQGm...uHK2HC", StringTronUtil.indentAddress("TMVQGm1qAQYVdetCeGRRkTWYYrLXuHK2HC", 6));
    }

    @Test
    public void walletAddressFromPrivateKeyAndMnemonic() {
        // The "0x" prefix is accepted on the hex private key.
        assertEquals("TMVQGm1qAQYVdetCeGRRkTWYYrLXuHK2HC", new Wallet("one", Wallet.keyPairOf("0x" + KEY_ONE)).getAddress());
        Wallet wallet = new Wallet("abandon", Wallet.keyPairOfMnemonic(
                "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon  about"));
        assertEquals("TUEZSdKsoDHQMeZwihtdoBiN46zxhGWYdH", wallet.getAddress());
    }

    @Test(expected = IllegalArgumentException.class)
    public void zeroIsNoPrivateKey() {
        // Replacing '1' in KEY_ONE leaves a string of only zeros, which keyPairOf must reject.
        Wallet.keyPairOf(KEY_ONE.replace('1', '0'));
    }

    @Test(expected = IllegalArgumentException.class)
    public void wrongChecksumWordIsNoMnemonic() {
        // Twelve valid words whose last word does not match the phrase's checksum, so the test
        // expects keyPairOfMnemonic to throw IllegalArgumentException.
        Wallet.keyPairOfMnemonic("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon");
    }
}
