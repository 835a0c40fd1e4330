package org.tron.walletserver;

import java.math.BigInteger;

import org.web3j.crypto.Bip32ECKeyPair;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;
import org.web3j.crypto.MnemonicUtils;
import org.web3j.utils.Numeric;

/**
 * A named account of the wallet: its address and, unless it only watches the address, its
 * private key.
 */
public class Wallet {
    private String walletName;
    private String address;
    private String privateKey;

    public Wallet() {
    }

    /**
     * The wallet of a secp256k1 key pair.
     */
    public Wallet(String walletName, ECKeyPair keyPair) {
        this.walletName = walletName;
        this.privateKey = Numeric.toHexStringNoPrefixZeroPadded(keyPair.getPrivateKey(), Keys.PRIVATE_KEY_LENGTH_IN_HEX);
        byte[] address = new byte[StringTronUtil.ADDRESS_SIZE];
        address[0] = StringTronUtil.ADD_PRE_FIX_BYTE;
        System.arraycopy(Numeric.hexStringToByteArray(Keys.getAddress(keyPair.getPublicKey())), 0, address, 1, 20);
        this.address = StringTronUtil.encode58Check(address);
    }

    /**
     * The key pair of a private key in hex; throws IllegalArgumentException when it is no key.
     */
    public static ECKeyPair keyPairOf(String privateKeyHex) {
        String hex = Numeric.cleanHexPrefix(privateKeyHex.trim());
        if (!hex.matches("[0-9a-fA-F]{64}") || new BigInteger(hex, 16).signum() == 0) {
            throw new IllegalArgumentException("not a private key");
        }
        return ECKeyPair.create(new BigInteger(hex, 16));
    }

    /**
     * The key pair of a BIP39 mnemonic, derived along the chain's path m/44'/195'/0'/0/0; throws
     * IllegalArgumentException when it is no valid mnemonic.
     */
    public static ECKeyPair keyPairOfMnemonic(String mnemonic) {
        String words = mnemonic.trim().replaceAll("\\s+", " ");
        if (!MnemonicUtils.validateMnemonic(words)) {
            throw new IllegalArgumentException("not a mnemonic");
        }
        Bip32ECKeyPair master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(words, ""));
        int hardened = Bip32ECKeyPair.HARDENED_BIT;
        return Bip32ECKeyPair.deriveKeyPair(master, new int[]{44 | hardened, 195 | hardened, hardened, 0, 0});
    }

    public String getWalletName() {
        return walletName;
    }

    public String getAddress() {
        return address;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public boolean isWatchOnly() {
        return privateKey == null;
    }

    /** Whether the key is kept in a Samsung phone's keystore; this app keeps every key itself. */
    public boolean isSamsungWallet() {
        return false;
    }

    /** How the wallet came: 7 for a Ledger's key; this app only imports keys (0). */
    public int getCreateType() {
        return 0;
    }
}
