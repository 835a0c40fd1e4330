package com.velrarex.wallet.business.shieldwallet;

/**
 * What the shielded wallets share; the shielded token counts in units of 10^-6.
 */
public class ShieldBlcokManager {
    private static final ShieldBlcokManager INSTANCE = new ShieldBlcokManager();

    public static ShieldBlcokManager newInstance() {
        return INSTANCE;
    }

    /**
     * The shielded token's precision: six decimal places.
     */
    public int getSixIntPrecision() {
        return 6;
    }
}
