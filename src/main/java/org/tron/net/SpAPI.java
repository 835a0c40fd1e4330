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
        return new Gson().fromJson(sp().getString(KEY_DAPP_HISTORY, "[]"),
                new TypeToken<List<UploadHistoryResponse>>() { }.getType());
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

    public static final String KEY_CURRENCY = "currency";
    public static final String KEY_MESSAGE_NOTIFY = "message_notify";
    public static final String KEY_SERVER_AUTO = "server_auto";
    public static final String KEY_CONSOLE = "console";
    /** The names of the five environments, in the order of their numbers. */
    public static final String[] ENVIRONMENTS = {"online", "pre", "test", "nile", "shasta"};
    /** The environment number of Shasta. */
    public static final int SHASTA = 4;

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.commit();
    }

    public boolean is(String key, boolean otherwise) {
        return sp().getBoolean(key, otherwise);
    }

    /** The currency prices are shown in: "USD" unless another is chosen. */
    public String getCurrency() {
        return sp().getString(KEY_CURRENCY, "USD");
    }

    /**
     * Moves the app to an environment: its number is kept, Shasta's flag follows, and the node and
     * backend become the environment's ("ip_" and "server_url_" with its name), where they are set.
     */
    public void setTestVersion(int version) {
        String name = ENVIRONMENTS[version];
        SharedPreferences.Editor editor = sp().edit().putInt(KEY_TEST_VERSION, version)
                .putBoolean(KEY_SHASTA, version == SHASTA);
        if (!sp().getString(KEY_IP + "_" + name, "").isEmpty()) {
            editor.putString(KEY_IP, sp().getString(KEY_IP + "_" + name, ""));
        }
        if (!sp().getString(KEY_SERVER + "_" + name, "").isEmpty()) {
            editor.putString(KEY_SERVER, sp().getString(KEY_SERVER + "_" + name, ""));
        }
        editor.commit();
    }

    /**
     * The chain's nodes ("host:port"): those set for it ("nodes_" and its name, comma-separated) or
     * else its own ("ip_" and its environment's name on the main chain, else its name) or the node in
     * use, then the nodes added by hand.
     */
    public List<String> getNodes(boolean custom) {
        String nodes = sp().getString((custom ? "custom_nodes_" : "nodes_") + getCurrentChainName(),
                custom ? "" : sp().getString(KEY_IP + "_" + ("MainChain".equals(getCurrentChainName())
                ? ENVIRONMENTS[getTestVersion()] : getCurrentChainName()), getIP()));
        List<String> list = new java.util.ArrayList<>();
        for (String node : nodes.split(",")) {
            if (!node.trim().isEmpty()) {
                list.add(node.trim());
            }
        }
        return list;
    }

    public void setCustomNodes(List<String> nodes) {
        put("custom_nodes_" + getCurrentChainName(), String.join(",", nodes));
    }

    /**
     * Switches to a chain: the node in use is kept for the chain left, the chain's own becomes the
     * one in use.
     */
    public void setCurrentChainName(String chain) {
        put(KEY_IP + "_" + getCurrentChainName(), getIP());
        String ip = sp().getString(KEY_IP + "_" + chain, "");
        sp().edit().putString(KEY_CHAIN_NAME, chain).putString(KEY_IP, ip.isEmpty() ? getIP() : ip).commit();
    }
}
