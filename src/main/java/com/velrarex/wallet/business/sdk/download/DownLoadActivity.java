/*
 * Gives the user two ways to get the app: the Play Store page for this app's own package, or an
 * in-app download dialog. The header's right button is made visible and simply closes the screen.
 */
package com.velrarex.wallet.business.sdk.download;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.dialog.AppDownloadDialog;

public class DownLoadActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    @Override
    protected void processData() {
    }
    @Override
    protected void setLayout() {
        setView(R.layout.ac_download_apk, 1);
        // The right header button is shown because onRightButtonClick is this screen's way out.
        getHeaderHolder().tvCommonRight.setVisibility(View.VISIBLE);
    }
    @OnClick({R.id.tv_googleplay,R.id.tv_local_install})
    public void onClickView(View view) {
        // Only two ids are bound to this handler, so any view that is not tv_googleplay means the
        // local-install option.
        if (view.getId() == R.id.tv_googleplay) {
            // The store link is built from getPackageName(), so it follows whatever application id
            // the build uses.
            go(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } else {
            new AppDownloadDialog(this).show();
        }
    }
    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();
        finish();
    }
}
