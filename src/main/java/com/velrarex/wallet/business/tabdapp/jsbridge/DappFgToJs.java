/*
 * Lets JavaScript in a DApp web view report a clicked history entry as a JSON string. The string
 * is parsed into title, link and image URL and handed to one registered listener. The listener
 * must be set, as install does, before the page calls clickHistory, or the click is dropped.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;
import com.velrarex.wallet.customview.MyWebView;

import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;
import org.tron.walletserver.StringTronUtil;

public class DappFgToJs extends BaseAndroidtoJs {
    private OnClickListener onClickListener;
    private Gson gson = new Gson();

    class HistoryData {
        public String imgUrl;
        public String link;
        public String title;

        HistoryData() {
        }
    }

    interface OnClickListener {
        void onHistoryClick(HistoryData historyData);
    }

    public DappFgToJs(Activity activity, String name, MyWebView myWebView) {
        super(activity, name, myWebView);
    }

    /**
     * Puts the bridge into a DApp page's web view as window.DappFgToJs: a DApp the page reports
     * clicked goes first in the selected wallet's DApp history, as a tap on the DApp tab does.
     */
    public static void install(Activity activity, MyWebView myWebView) {
        // The lambda reads the selected wallet on each click, so the entry goes to whichever
        // wallet is selected at that moment, not the one selected at install.
        new DappFgToJs(activity, "DappFgToJs", myWebView).setOnClickListener(data -> SpAPI.THIS.addDappHistory(
                new UploadHistoryResponse(WalletUtils.getSelectedWallet().getAddress(), 0, data.title, data.link)));
    }

    /**
     * Called on a WebView background thread rather than the UI thread, so the listener runs there
     * too. Empty input is ignored, and any exception from parsing or from the listener is caught
     * and discarded.
     */
    @JavascriptInterface
    public void clickHistory(String json) {
        if (!StringTronUtil.isEmpty(json)) {
            try {
                HistoryData historyData = gson.fromJson(json, HistoryData.class);
                if (this.onClickListener != null) {
                    this.onClickListener.onHistoryClick(historyData);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
