package com.velrarex.wallet.config;

/**
 * The app's run-time state that screens share.
 */
public class TronConfig {
    /** The last known connectivity; nothing watches the network yet, so it stays true. */
    public static boolean hasNet = true;
}
