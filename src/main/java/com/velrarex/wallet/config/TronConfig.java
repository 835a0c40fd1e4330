package com.velrarex.wallet.config;

/**
 * The app's state that screens share.
 */
public class TronConfig {
    /** Whether the device is online; screens show their offline views while it is false. */
    public static boolean hasNet = true;
}
