package com.velrarex.wallet.business.tabassets.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabdapp.jsbridge.DappFgToJs;
import com.velrarex.wallet.business.tabdapp.jsbridge.DappSignBridge;
import com.velrarex.wallet.customview.MyWebView;

/**
 * The in-app browser: opens a page under a title; the page may ask the wallet to sign. keepTitle keeps the given title; otherwise the
 * page's own title replaces it once loaded.
 */
public class CommonWebActivityV3 extends BaseActivity<EmptyPresenter, EmptyModel> {
    private MyWebView webView;
    private DappSignBridge signBridge;

    /**
     * type is the page's kind as the callers give it (-2: a plain page); every kind opens alike.
     */
    public static void start(Context context, String url, String title, int type, boolean keepTitle) {
        Intent intent = new Intent(context, CommonWebActivityV3.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("keep_title", keepTitle);
        context.startActivity(intent);
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_common_web, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        signBridge = new DappSignBridge(this, webView);
        DappFgToJs.install(this, webView);
        if (!getIntent().getBooleanExtra("keep_title", false)) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    setHeaderBar(title);
                }
            });
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DappSignBridge.REQUEST_SIGN) {
            signBridge.onResult(resultCode, data);
        }
    }

    @Override
    protected void onLeftButtonClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
