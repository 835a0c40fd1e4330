package com.velrarex.wallet.business.tabdapp.jsbridge;

import android.app.Activity;

import com.velrarex.wallet.customview.MyWebView;

/**
 * A bridge a web page calls: made for a page's activity, it puts itself into the page's web view
 * under its name.
 */
public class BaseAndroidtoJs {
    protected final Activity activity;

    public BaseAndroidtoJs(Activity activity, String name, MyWebView myWebView) {
        this.activity = activity;
        myWebView.addJavascriptInterface(this, name);
    }
}
