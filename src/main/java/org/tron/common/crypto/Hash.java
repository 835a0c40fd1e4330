package org.tron.common.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hash {
    public static byte[] sha256(byte[] input) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Keccak-256, as the chain hashes public keys and contract method signatures.
     */
    public static byte[] sha3(byte[] input) {
        return org.web3j.crypto.Hash.sha3(input);
    }
}
