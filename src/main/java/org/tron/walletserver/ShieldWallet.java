package org.tron.walletserver;

/**
 * A shielded wallet, known by its name; its notes are kept in the app's database under it.
 */
public class ShieldWallet {
    private final String walletName;

    public ShieldWallet(String walletName) {
        this.walletName = walletName;
    }

    public String getWalletName() {
        return walletName;
    }
}
