package com.velrarex.wallet.utils;

import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * The names the user knows addresses by: the wallets' names.
 */
public class AddressNameUtils {
    private static final AddressNameUtils INSTANCE = new AddressNameUtils();

    public static AddressNameUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The name of the wallet at this address, or null.
     */
    public String getNameByAddress(String address) {
        Wallet wallet = WalletUtils.getWalletForAddress(address);
        return wallet == null ? null : wallet.getWalletName();
    }
}
