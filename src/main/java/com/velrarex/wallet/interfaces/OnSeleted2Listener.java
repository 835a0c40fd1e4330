package com.velrarex.wallet.interfaces;

import org.tron.walletserver.Wallet;

/**
 * Told which wallet the user picked from a list.
 */
public interface OnSeleted2Listener {
    void onSeleted(Wallet wallet);
}
