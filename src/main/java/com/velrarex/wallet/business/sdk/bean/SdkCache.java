package com.velrarex.wallet.business.sdk.bean;

/**
 * What the app keeps of another app that calls it, by that app's package name.
 */
public class SdkCache {
    public AppInfo appInfo;
}
