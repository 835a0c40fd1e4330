package org.tron.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrarex.wallet.TronApplication;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public enum SpAPI {
    THIS;

    public static final String PREFS = "tron_settings";
    public static final String KEY_SHASTA = "is_shasta";
    public static final String KEY_IP = "ip";
    public static final String KEY_SERVER = "server_url";

    private SharedPreferences sp() {
        return TronApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Whether the wallet is on the Shasta test network.
     */
    public boolean isShasta() {
        return sp().getBoolean(KEY_SHASTA, false);
    }

    /**
     * The full node's address, "host:port".
     */
    public String getIP() {
        return sp().getString(KEY_IP, "");
    }

    /**
     * The wallet backend's base URL, ending in "/".
     */
    public String getServerUrl() {
        return sp().getString(KEY_SERVER, "");
    }
}
