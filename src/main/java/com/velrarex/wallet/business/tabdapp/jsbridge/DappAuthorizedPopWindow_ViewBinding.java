/*
 * Looks up the seven views of an authorized-DApp pop window in a given root view, stores them in
 * the window's fields, and clears those fields again on unbind. It attaches no click listeners, so
 * taps on reject, approve or close have to be wired up by the window itself.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class DappAuthorizedPopWindow_ViewBinding implements Unbinder {
    private DappAuthorizedPopWindow target;

    /**
     * Each lookup throws if the id is missing under source or the view is not the named type, and
     * the quoted field name goes into that error message.
     */
    public DappAuthorizedPopWindow_ViewBinding(DappAuthorizedPopWindow target, View source) {
        this.target = target;
        target.tvHost = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
        target.tvWalletName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
        target.tvTrxNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_trx_num, "field 'tvTrxNum'", TextView.class);
        target.tvWalletAddress = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_wallet_address, "field 'tvWalletAddress'", TextView.class);
        target.tvReject = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
        target.tvApprove = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        target.ivClose = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    /**
     * Sets this.target to null before clearing the fields, so a second call finds null and throws
     * instead of quietly doing nothing.
     */
    public void unbind() {
        DappAuthorizedPopWindow target = this.target;
        if (target != null) {
            this.target = null;
            target.tvHost = null;
            target.tvWalletName = null;
            target.tvTrxNum = null;
            target.tvWalletAddress = null;
            target.tvReject = null;
            target.tvApprove = null;
            target.ivClose = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
