/*
 * Builds a bottom popup from a layout, binds its views with ButterKnife, and fills in the page's
 * host and the wallet's name and address at once. The balance is fetched on a pool thread and set
 * through runOnUiThread. Until that query returns, and also if it fails, the TRX text stays as the
 * layout left it. Approve dismisses before running the callback; reject and close only dismiss.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge;

import android.app.Activity;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.tron_base.frame.utils.ThreadPoolManager;
import com.velrarex.wallet.R;

import org.tron.net.TronAPI;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * Asks whether a DApp may use the wallet: the DApp's host, the wallet's name, address and TRX;
 * approve runs the given action, reject and close dismiss.
 */
public class DappAuthorizedPopWindow extends PopupWindow {
    /**
     * These fields are set by ButterKnife.bind in the constructor, so they must stay non-private
     * for its binder to reach them.
     */
    TextView tvHost;
    TextView tvWalletName;
    TextView tvTrxNum;
    TextView tvWalletAddress;
    TextView tvReject;
    TextView tvApprove;
    ImageView ivClose;

    public DappAuthorizedPopWindow(Activity activity, String url, Wallet wallet, Runnable onApprove) {
        // Passing true makes the popup focusable, so it takes touches and the back key and can be
        // dismissed without a button.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_dapp_authorized, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ButterKnife.bind(this, getContentView());
        // Uri.getHost gives null for a url with no host, which leaves the text empty.
        tvHost.setText(Uri.parse(url).getHost());
        tvWalletName.setText(wallet.getWalletName());
        tvWalletAddress.setText(wallet.getAddress());
        tvReject.setOnClickListener(v -> dismiss());
        ivClose.setOnClickListener(v -> dismiss());
        tvApprove.setOnClickListener(v -> {
            dismiss();
            onApprove.run();
        });
        ThreadPoolManager.newInstance().addExecuteTask(() -> {
            try {
                // The Base58Check address is decoded to raw bytes for the query. The balance comes
                // back in sun and is converted to TRX for display.
                long balance = TronAPI.queryAccount(StringTronUtil.decode58Check(wallet.getAddress()), false).getBalance();
                activity.runOnUiThread(() -> tvTrxNum.setText(activity.getString(R.string.balance_placeholder,
                        StringTronUtil.sunToTrx(balance))));
            } catch (ConnectErrorException e) {
                e.printStackTrace();
            }
        });
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
