/*
 * Keeps the wallets and the optional account infos it is given, and builds the rows only when show
 * is called. Each row shows the wallet name, the shortened address and an assets line matched by
 * address. It marks the row whose name equals selectedName and passes its wallet to the listener
 * on a tap. The popup is placed at the bottom of the anchor's window.
 */
package com.velrarex.wallet.customview.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.dapp.DappOutput;
import com.velrarex.wallet.interfaces.OnSeleted2Listener;

import java.util.List;

import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * A popup list of the wallets to log in with, the selected one marked, each with the backend's
 * account info where it is known; a tap tells the listener.
 */
public class SelectLoginAccountWindow extends PopupWindow {
    private final Activity activity;
    private final OnSeleted2Listener listener;
    private final List<Wallet> wallets;
    private final List<DappOutput> accountInfos;
    private final LinearLayout llAccounts;

    public SelectLoginAccountWindow(Activity activity, OnSeleted2Listener listener, List<Wallet> wallets,
                                    List<DappOutput> accountInfos) {
        // The last argument makes the popup focusable, so it takes touches and the back key closes
        // it.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_select_login_account, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.listener = listener;
        this.wallets = wallets;
        this.accountInfos = accountInfos;
        llAccounts = getContentView().findViewById(R.id.ll_accounts);
    }

    public void show(View anchor, String selectedName) {
        // Clearing the old rows keeps a second show from listing each wallet twice.
        llAccounts.removeAllViews();
        for (Wallet wallet : wallets) {
            View row = LayoutInflater.from(activity).inflate(R.layout.item_login_account, llAccounts, false);
            ((TextView) row.findViewById(R.id.tv_account_name)).setText(wallet.getWalletName());
            ((TextView) row.findViewById(R.id.tv_account_address)).setText(StringTronUtil.indentAddress(wallet.getAddress(), 6));
            ((TextView) row.findViewById(R.id.tv_account_assets)).setText(assetsOf(wallet.getAddress()));
            row.findViewById(R.id.iv_account_selected)
                    .setVisibility(wallet.getWalletName().equals(selectedName) ? View.VISIBLE : View.INVISIBLE);
            // A tap doesn't dismiss the popup; closing it is left to the listener.
            row.setOnClickListener(v -> listener.onSeleted(wallet));
            llAccounts.addView(row);
        }
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private String assetsOf(String address) {
        // accountInfos may be null, and the first info with an equal address wins. A wallet with
        // no matching info gets an empty assets line.
        if (accountInfos != null) {
            for (DappOutput info : accountInfos) {
                if (address.equals(info.address)) {
                    return String.format(activity.getString(R.string.balance_placeholder), info.totalAssets);
                }
            }
        }
        return "";
    }
}
