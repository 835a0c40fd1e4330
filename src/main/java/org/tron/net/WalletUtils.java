/*
 * Keeps each wallet as Gson JSON in one private preferences file, under the wallet's name as key,
 * and keeps the selected wallet's name under a reserved key in the same file. Reads parse that
 * JSON back into a Wallet, and the reserved key is filtered out wherever names are listed or
 * looked up. Also checks whether one address's key alone reaches an owner permission's threshold.
 */
package org.tron.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.velrarex.wallet.TronApplication;

import java.util.Set;
import java.util.TreeSet;

import org.tron.protos.Protocol;
import org.tron.walletserver.PermissionException;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * The wallet store: each wallet under its name in the app's preferences, and the selected one.
 */
public class WalletUtils {
    private static final String WALLETS = "wallets";
    /**
     * This key lives in the same file as the wallets, so getWalletNames and getWallet skip it and
     * it never reads as a wallet.
     */
    private static final String SELECTED = "selected_wallet";

    private static SharedPreferences sp() {
        return TronApplication.getInstance().getSharedPreferences(WALLETS, Context.MODE_PRIVATE);
    }

    /**
     * The names of the stored wallets, in order.
     */
    public static Set<String> getWalletNames() {
        // The TreeSet sorts the names alphabetically, and copying the keys keeps the removal below
        // off the map that getAll returns.
        Set<String> names = new TreeSet<>(sp().getAll().keySet());
        names.remove(SELECTED);
        return names;
    }

    public static Wallet getWallet(String walletName) {
        // Null comes when nothing has been selected yet; the reserved key holds a name, not JSON,
        // so it is refused.
        if (walletName == null || SELECTED.equals(walletName)) {
            return null;
        }
        String json = sp().getString(walletName, null);
        return json == null ? null : new Gson().fromJson(json, Wallet.class);
    }

    public static Wallet getWalletForAddress(String address) {
        // A linear scan that parses every stored wallet; the first whose address string equals the
        // argument exactly is returned.
        for (String name : getWalletNames()) {
            Wallet wallet = getWallet(name);
            if (wallet.getAddress().equals(address)) {
                return wallet;
            }
        }
        return null;
    }

    public static void saveWallet(Wallet wallet) {
        // commit writes before returning, so a read right after sees the wallet; saving under an
        // existing name replaces that wallet.
        sp().edit().putString(wallet.getWalletName(), new Gson().toJson(wallet)).commit();
    }

    public static void setSelectedWallet(String walletName) {
        sp().edit().putString(SELECTED, walletName).commit();
    }

    public static Wallet getSelectedWallet() {
        // Null when nothing is selected or no wallet is stored under the selected name.
        return getWallet(sp().getString(SELECTED, null));
    }

    /**
     * The selected wallet of the public chain accounts: every wallet here is one.
     */
    public static Wallet getSelectedPublicWallet() {
        return getSelectedWallet();
    }

    /**
     * Whether the key of this address alone meets the owner permission's threshold.
     */
    public static boolean checkHaveOwnerPermissions(String address, Protocol.Permission permission)
            throws PermissionException {
        byte[] owner = StringTronUtil.decodeFromBase58Check(address);
        // An address failing Base58Check, a missing permission or one without keys can't be
        // checked, so these throw rather than answer false.
        if (owner == null || permission == null || permission.getKeysCount() == 0) {
            throw new PermissionException("no owner permission for " + address);
        }
        for (Protocol.Key key : permission.getKeysList()) {
            // The full 21-byte address, prefix included, is compared, and the first matching key
            // decides: weight 1 against threshold 2 gives false.
            if (key.getAddress().equals(ByteString.copyFrom(owner))) {
                return key.getWeight() >= permission.getThreshold();
            }
        }
        // An address that is not among the permission's keys counts for nothing.
        return false;
    }
}
