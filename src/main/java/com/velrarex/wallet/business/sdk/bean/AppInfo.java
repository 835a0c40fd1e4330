package com.velrarex.wallet.business.sdk.bean;

/**
 * The calling app as it presents itself.
 */
public class AppInfo {
    /** The URI of its icon. */
    public String appIcon;
}
