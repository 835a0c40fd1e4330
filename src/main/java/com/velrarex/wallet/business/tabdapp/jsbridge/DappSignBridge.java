/*
 * Exposes two calls to page script, turns each into one run of DappConfirmNewActivity for a
 * result, and sends the outcome back through evaluateJavascript. A transaction is decoded and
 * turned into the confirm screen's param on a pool thread; a message goes straight to the UI
 * thread. Both paths meet in confirm, which stores the request id. The host activity must pass its
 * REQUEST_SIGN result to onResult, which answers using that stored id.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.velrarex.tron_base.frame.utils.ThreadPoolManager;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmNewActivity;
import com.velrarex.wallet.customview.MyWebView;

import org.tron.common.utils.ByteArray;
import org.tron.protos.Protocol;

/**
 * What a DApp page asks the wallet to sign, as window.iTron.signTransaction(id, transactionHex)
 * and window.iTron.signMessage(id, message): the confirmation opens, and its outcome comes back
 * to the page as window.iTronCallback({id, result, error}); error "cancel" when the user refused.
 */
public class DappSignBridge extends BaseAndroidtoJs {
    public static final int REQUEST_SIGN = 3001;
    private final MyWebView webView;
    /**
     * Only one id is kept, that of the latest request. onResult answers with whatever it holds
     * when the result arrives.
     */
    private String pendingId;

    public DappSignBridge(Activity activity, MyWebView webView) {
        super(activity, "iTron", webView);
        this.webView = webView;
    }

    @JavascriptInterface
    public void signTransaction(String id, String transactionHex) {
        // Decoding and building the param run off the thread that delivered the page's call. A
        // failure answers the page at once with the exception's message and opens nothing.
        ThreadPoolManager.newInstance().addExecuteTask(() -> {
            try {
                Intent intent = new Intent().putExtra("param", ParamBuildUtils.getDappDetailParamBuilder(
                        Protocol.Transaction.parseFrom(ByteArray.fromHexString(transactionHex))));
                activity.runOnUiThread(() -> confirm(id, intent));
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null", so the error on this
                // path is always a string.
                answer(id, null, String.valueOf(e.getMessage()));
            }
        });
    }

    @JavascriptInterface
    public void signMessage(String id, String message) {
        activity.runOnUiThread(() -> confirm(id, new Intent().putExtra("message", message)));
    }

    private void confirm(String id, Intent intent) {
        pendingId = id;
        activity.startActivityForResult(intent.setClass(activity, DappConfirmNewActivity.class)
                .putExtra("url", webView.getUrl()), REQUEST_SIGN);
    }

    /**
     * Answers the page with the confirmation's outcome.
     */
    public void onResult(int resultCode, Intent data) {
        // Only RESULT_OK with data passes on the screen's own result and error. A cancel, or
        // missing data, sends null as the result with error "cancel".
        if (resultCode == Activity.RESULT_OK && data != null) {
            answer(pendingId, data.getStringExtra("result"), data.getStringExtra("error"));
        } else {
            answer(pendingId, null, "cancel");
        }
    }

    private void answer(String id, String result, String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("result", result);
        answer.addProperty("error", error);
        // The guard makes the script do nothing when the page defines no iTronCallback. Posting
        // runs evaluateJavascript on the web view's thread even when answer is called from a pool
        // thread.
        webView.post(() -> webView.evaluateJavascript("window.iTronCallback && window.iTronCallback(" + answer + ")", null));
    }
}
