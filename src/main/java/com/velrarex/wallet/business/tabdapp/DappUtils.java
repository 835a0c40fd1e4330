package com.velrarex.wallet.business.tabdapp;

import android.app.Activity;

import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.business.tabdapp.jsbridge.DappAuthorizedPopWindow;
import com.velrarex.wallet.db.Controller.DappAuthorizedController;
import com.velrarex.wallet.db.bean.DappAuthorizedProjectBean;

import java.util.Collections;

import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * Opens DApps for the selected wallet.
 */
public class DappUtils {
    private final Activity activity;
    private DappAuthorizedPopWindow popWindow;

    public DappUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the DApp at once when it needs no account or is authorized for the selected wallet; an
     * official (white-listed) DApp becomes authorized for every wallet as it opens; any other DApp
     * asks first and, once approved, is authorized for this wallet alone.
     */
    public void checkAccount(String name, String url, String imageUrl, int id, int classifyId, boolean isAnonymous,
                             String slogan, int isWhite) {
        Wallet wallet = WalletUtils.getSelectedWallet();
        if (isAnonymous || DappAuthorizedController.queryIsAuthorized(url, wallet.getAddress())) {
            open(url, name, id);
        } else if (isWhite == 1) {
            DappAuthorizedController.insertMultiOfficialAuthorizedProject(
                    Collections.singletonList(new DappAuthorizedProjectBean(null, url, name, 1, null)));
            open(url, name, id);
        } else {
            popWindow = new DappAuthorizedPopWindow(activity, url, wallet, () -> {
                DappAuthorizedController.insertFreeAuthorizedProject(
                        new DappAuthorizedProjectBean(null, url, name, 2, wallet.getAddress()), wallet.getAddress());
                open(url, name, id);
            });
            popWindow.show(activity);
        }
    }

    private void open(String url, String name, int id) {
        CommonWebActivityV3.start(activity, url, name, id, false);
    }

    public void destory() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }
}
