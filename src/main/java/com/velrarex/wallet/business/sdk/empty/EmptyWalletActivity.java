/*
 * Shown when an external app requests a login but there is no wallet that can sign. It offers to
 * create or import a wallet, and both choices go through UserPrivacyAgreementActivity with a GO
 * extra that selects the path. processData reads the caller's package name to find its SdkCache
 * entry for the logo, picks the description text from INTENT_TYPE, and subscribes to
 * SDK_FINISH_CREATE_WALLET. That subscription makes the screen close once a wallet has been
 * created. LoginActivity launches it with type 0 when no wallet names exist at all, and with type
 * 1 when names exist but none yields a signing wallet.
 */
package com.velrarex.wallet.business.sdk.empty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.TronApplication;
import com.velrarex.wallet.business.create.creatimport.UserPrivacyAgreementActivity;
import com.velrarex.wallet.business.sdk.bean.SdkCache;
import com.velrarex.wallet.config.Event;

public class EmptyWalletActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    @BindView(R.id.tv_desc)
    TextView mDescTv;
    @BindView(R.id.iv_third_logo)
    SimpleDraweeView mThirdLogoIv;
    private String mPackageName;
    private SdkCache mSdkCache;
    private RxManager mRxManager = new RxManager();
    /**
     * Defaults to 0, so a launch without extras shows the empty-wallet text.
     */
    int mType;
    public static final String INTENT_TYPE = "intent_type";
    @BindView(R.id.rl_root)
    View root;

    @Override
    protected void processData() {
        mPackageName = getIntent().getStringExtra("intent_param_packagename");
        // The result is null when no cache entry exists for this package; refreshSelectWallet
        // checks for that.
        mSdkCache = TronApplication.SDK_CACHE_MAPPING.get(mPackageName);
        if(getIntent().getExtras()!=null){
            mType = getIntent().getIntExtra(INTENT_TYPE,0);
        }
        // Any type other than 0 or 1 leaves whatever text the layout defines.
        if(mType==0){
            mDescTv.setText(getResources().getString(R.string.emptywallet_desc));
        }else if(mType==1){
            mDescTv.setText(getResources().getString(R.string.observewallet_desc));
        }
        refreshSelectWallet();
        // Ends this screen when a wallet has been created, so the user does not come back to an
        // empty-wallet prompt.
        mRxManager.on(Event.SDK_FINISH_CREATE_WALLET, empty -> {
            finish();
        });
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_emptywallet, 1);
    }

    @OnClick({R.id.tv_create, R.id.tv_import})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                createWallet(true);
                break;
            case R.id.tv_import:
                createWallet(false);
                break;
            default:
                break;

        }
    }

    /**
     * Both branches open the agreement screen, and the GO extra is the only difference between
     * them.
     */
    private void createWallet(boolean isCreate) {
        if (isCreate) {
            Intent intent = new Intent(this,UserPrivacyAgreementActivity.class);
            // GO is 1 on the create path and GO_IMPORT on the import path.
            intent.putExtra(UserPrivacyAgreementActivity.GO,1);
            go(intent);
        } else {
            Intent intent = new Intent(this,UserPrivacyAgreementActivity.class);
            intent.putExtra(UserPrivacyAgreementActivity.GO,UserPrivacyAgreementActivity.GO_IMPORT);
            go(intent);
        }
    }

    private void refreshSelectWallet() {
        // The caller's icon is set only when the cache, its appInfo and a non-empty icon URI are
        // all present; otherwise the layout's image remains.
        if (mSdkCache != null && mSdkCache.appInfo != null && !TextUtils.isEmpty(mSdkCache.appInfo.appIcon)) {
            mThirdLogoIv.setImageURI(mSdkCache.appInfo.appIcon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onLeftButtonClick() {
        super.onLeftButtonClick();
        // The left header button closes this screen after the base class handles the click.
        finish();
    }
}
