package com.velrarex.wallet.business.sdk.pay;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.TronApplication;
import com.velrarex.wallet.business.sdk.bean.SdkCache;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.DappConfirmRequest;

/**
 * Another app (its package in "intent_param_packagename", as for the login) asks to pay or sign
 * (see DappConfirmRequest): its icon, the recipient or contract, total and fee, the wallet, the
 * options; the result goes back to the app with setResult.
 */
public class DappConfirmSDKActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    Button safeBt, quickBt, whiteBt, cancle, go, ok;
    TextView safeText1, safeText2, quickText1, quickText2, whiteText1, whiteText2, tvBlance, tvName, tvTotalblance,
            tvToaddress, tvUrl, tvCost, mCostTitleTv;
    View llSelected;
    SimpleDraweeView imageRight;
    EditText etPassword;
    RelativeLayout rootview;
    private DappConfirmRequest request;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_dapp_confirm_sdk, 0);
    }

    @Override
    protected void processData() {
        request = DappConfirmRequest.of(this);
        if (request == null) {
            return;
        }
        SdkCache sdkCache = TronApplication.SDK_CACHE_MAPPING.get(getIntent().getStringExtra("intent_param_packagename"));
        if (sdkCache != null && sdkCache.appInfo != null && !TextUtils.isEmpty(sdkCache.appInfo.appIcon)) {
            imageRight.setImageURI(sdkCache.appInfo.appIcon);
        }
        request.select(safeBt, safeBt, quickBt, whiteBt);
        tvName.setText(request.wallet.getWalletName());
        tvUrl.setText(request.url);
        tvToaddress.setText(request.toAddress);
        request.show(this, tvBlance, tvCost, tvTotalblance);
    }

    /** bt_go (and tv_pay) confirm; cancle and view_outer cancel. */
    public void onViewClicked(View view) {
        request.onClick(this, view, new View[]{go, ok}, safeBt, quickBt, whiteBt);
    }
}
