package org.tron.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrarex.wallet.TronApplication;
import com.velrarex.wallet.bean.RecentTransferAddressBean;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;

import java.util.List;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public enum SpAPI {
    THIS;

    public static final String PREFS = "tron_settings";
    public static final String KEY_SHASTA = "is_shasta";
    public static final String KEY_IP = "ip";
    public static final String KEY_SERVER = "server_url";
    public static final String KEY_CHAIN_NAME = "current_chain_name";
    public static final String KEY_TEST_VERSION = "test_version";
    public static final String KEY_LANGUAGE = "language";
    private static final String KEY_DAPP_HISTORY = "dapp_history";
    private static final String KEY_RECENT_ADDRESSES = "recent_addresses";
    private static final String KEY_RECENT_TRANSFER_ADDRESSES = "recent_transfer_addresses";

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

    /**
     * The name of the chain in use: "MainChain" unless another chain is chosen.
     */
    public String getCurrentChainName() {
        return sp().getString(KEY_CHAIN_NAME, "MainChain");
    }

    /**
     * The backend environment chosen: 0 online, unless another is chosen.
     */
    public int getTestVersion() {
        return sp().getInt(KEY_TEST_VERSION, 0);
    }

    /**
     * The DApps visited, newest first.
     */
    public List<UploadHistoryResponse> getDappHistory() {
        List<UploadHistoryResponse> history = new Gson().fromJson(sp().getString(KEY_DAPP_HISTORY, "[]"),
                new TypeToken<List<UploadHistoryResponse>>() { }.getType());
        return history;
    }

    /**
     * Puts a visit first in the history; an earlier visit of the same DApp from the same address
     * goes.
     */
    public void addDappHistory(UploadHistoryResponse visit) {
        List<UploadHistoryResponse> history = getDappHistory();
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).url.equals(visit.url) && history.get(i).address.equals(visit.address)) {
                history.remove(i);
            }
        }
        history.add(0, visit);
        sp().edit().putString(KEY_DAPP_HISTORY, new Gson().toJson(history)).commit();
    }

    /**
     * The language chosen: "1" English, "2" Chinese.
     */
    public String useLanguage() {
        return sp().getString(KEY_LANGUAGE, "1");
    }

    /**
     * The addresses sent to or kept for sending, newest first.
     */
    public List<String> getRecentAddresses() {
        return new Gson().fromJson(sp().getString(KEY_RECENT_ADDRESSES, "[]"), new TypeToken<List<String>>() { }.getType());
    }

    /**
     * Puts an address first among the recent addresses.
     */
    public void addRecentAddress(String address) {
        List<String> addresses = getRecentAddresses();
        addresses.remove(address);
        addresses.add(0, address);
        sp().edit().putString(KEY_RECENT_ADDRESSES, new Gson().toJson(addresses)).commit();
    }

    /**
     * The recent recipients of NFT transfers with their names, newest first; null before the first.
     */
    public RecentTransferAddressBean getRecentTransferAddresses() {
        return new Gson().fromJson(sp().getString(KEY_RECENT_TRANSFER_ADDRESSES, null), RecentTransferAddressBean.class);
    }

    public void setRecentTransferAddresses(RecentTransferAddressBean addresses) {
        sp().edit().putString(KEY_RECENT_TRANSFER_ADDRESSES, new Gson().toJson(addresses)).commit();
    }
}
