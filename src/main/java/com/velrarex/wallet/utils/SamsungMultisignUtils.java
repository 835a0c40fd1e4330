package com.velrarex.wallet.utils;

import com.google.protobuf.ByteString;

import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * Checks for wallets whose key a Samsung phone's keystore keeps, which can't sign for an account
 * that several owners share.
 */
public class SamsungMultisignUtils {
    /** Whether the address is a stored wallet kept in the Samsung keystore. */
    public static boolean isSamsungWallet(String address) {
        Wallet wallet = WalletUtils.getWalletForAddress(address);
        return wallet != null && wallet.isSamsungWallet();
    }

    /** Whether the owner permission has other keys besides the address's. */
    public static boolean isSamsungMultiOwner(String address, Protocol.Permission owner) {
        byte[] key = StringTronUtil.decodeFromBase58Check(address);
        return key != null && owner.getKeysCount() > 1
                && owner.getKeysList().stream().anyMatch(k -> k.getAddress().equals(ByteString.copyFrom(key)));
    }
}
