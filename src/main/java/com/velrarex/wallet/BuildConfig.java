package com.velrarex.wallet;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tronlink.global";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "googleplay";
    public static final int VERSION_CODE = 2012221200;
    public static final String VERSION_NAME = "4.9.0";
    public static final boolean IS_GOOGLEPLAY = true;
}
