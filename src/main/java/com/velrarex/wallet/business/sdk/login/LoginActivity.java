/*
 * Lets an external app, named by the intent_param_packagename extra, have the user pick a local
 * wallet that can sign, and returns that wallet's address and name. processData collects the
 * wallets, preselects the first one or redirects to EmptyWalletActivity and finishes. It then
 * shows the wallet name and the caller's icon, starts gRPC setup in the background, loads the
 * balance on a pool thread, and requests account data for the account popup. Picking a wallet in
 * the popup replaces mWallet and refreshes the name and balance. Login returns RESULT_OK with a
 * JSON Walllet under INTENT_LOGIN_RESULT, and cancel returns RESULT_CANCELED.
 */
package com.velrarex.wallet.business.sdk.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arasthel.asyncjob.AsyncJob;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.net.ICallback;
import com.velrarex.tron_base.frame.net.IObserver;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.tron_base.frame.utils.ThreadPoolManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.TronApplication;
import com.velrarex.wallet.bean.dapp.DappOutput;
import com.velrarex.wallet.business.sdk.bean.AppInfo;
import com.velrarex.wallet.business.sdk.bean.SdkCache;
import com.velrarex.wallet.business.sdk.bean.Walllet;
import com.velrarex.wallet.business.sdk.empty.EmptyWalletActivity;
import com.velrarex.wallet.customview.popupwindow.SelectLoginAccountWindow;
import com.velrarex.wallet.interfaces.OnSeleted2Listener;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.tron.net.IGrpcClient;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

public class LoginActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    @BindView(R.id.iv_icon)
    SimpleDraweeView mLogoIv;
    @BindView(R.id.tv_walletname)
    TextView mWalletNameTv;
    @BindView(R.id.tv_balance)
    TextView mBalanceTv;
    /**
     * The wallet currently selected; processData sets it, the popup replaces it, and the login
     * path reads it.
     */
    private Wallet mWallet;
    /**
     * Filled by getWallets; the popup window receives this same list.
     */
    private List<Wallet> mWalletLists = new ArrayList<>();
    /**
     * The same list object is handed to the popup and refilled in place by getAccountInfos.
     */
    private List<DappOutput> mDappList = new ArrayList<>();
    private SelectLoginAccountWindow selectedAccountWindow;
    private SdkCache mSdkCache;
    private String mPackageName;
    /**
     * Result extra key under which the caller receives the chosen wallet as JSON.
     */
    public static final String INTENT_LOGIN_RESULT = "intent_address_result";
    @BindView(R.id.rl_root)
    View root;

    @Override
    protected void processData() {
        mPackageName = getIntent().getStringExtra("intent_param_packagename");
        // Null when the package has no cache entry; the icon code checks for this before using it.
        mSdkCache = TronApplication.SDK_CACHE_MAPPING.get(mPackageName);
        // The first listed wallet is preselected. refreshSelectWallet and refreshBalance expect
        // mWallet to be set, so without a wallet that can sign the caller is sent to create or
        // import one (type 1 when only watch-only wallets are stored).
        getWallets();
        if (mWalletLists.size() > 0) {
            mWallet = mWalletLists.get(0);
        } else {
            // Type 0 is chosen when no wallet names exist. Type 1 is chosen when names exist but
            // every one is watch-only or failed to load.
            go(new Intent(this, EmptyWalletActivity.class).putExtra("intent_param_packagename", mPackageName)
                    .putExtra(EmptyWalletActivity.INTENT_TYPE, WalletUtils.getWalletNames().isEmpty() ? 0 : 1));
            finish();
            // Returning here skips the code below, which dereferences mWallet.
            return;
        }
        refreshSelectWallet();
        // gRPC setup runs off the main thread through AsyncJob, so processData continues without
        // waiting for it.
        AsyncJob.doInBackground(() -> {
            IGrpcClient.THIS.initGRpc();
        });
        refreshBalance();
        getAccountInfos();
        statisticsEvent();
    }
    private void statisticsEvent() {
        if (mSdkCache != null) {
            AppInfo appInfo = mSdkCache.appInfo;
        }
    }

    /**
     * Appends in the order of getWalletNames, skipping wallets that fail to load or are
     * watch-only.
     */
    private void getWallets() {
        for (String walletName : WalletUtils.getWalletNames()) {
            Wallet wallet = WalletUtils.getWallet(walletName);
            if (wallet != null && !wallet.isWatchOnly()) {
                mWalletLists.add(wallet);
            }
        }
    }

    /**
     * Queries the selected wallet's account on a pool thread using the address decoded from
     * Base58Check. It converts the balance from sun to TRX and posts the text to the main thread.
     * On ConnectErrorException the trace is printed and the label keeps its previous text.
     */
    private void refreshBalance() {
        ThreadPoolManager.newInstance().addExecuteTask(new Runnable() {
            @Override
            public void run() {
                try {
                    long balanceSun = TronAPI.queryAccount(
                            StringTronUtil.decodeFromBase58Check(mWallet.getAddress()), false).getBalance();
                    // The ledger value is in sun, so 2500000 sun divided by 1000000.0 gives 2.5
                    // TRX.
                    double balanceTrx = balanceSun / 1000000.0;
                    // The view update is posted to the main looper because the query runs on a
                    // worker thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mBalanceTv.setText(String.format(getResources().getString(R.string.balance_placeholder), balanceTrx));
                        }
                    });

                } catch (ConnectErrorException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Requires mWallet to be non-null; the icon is left unchanged when the caller has no cached
     * icon URI.
     */
    private void refreshSelectWallet() {
        mWalletNameTv.setText(mWallet.getWalletName());
        if (mSdkCache != null && mSdkCache.appInfo != null && !TextUtils.isEmpty(mSdkCache.appInfo.appIcon)) {
            mLogoIv.setImageURI(mSdkCache.appInfo.appIcon);
        }
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_login, 0);
    }

    @OnClick({R.id.tv_walletname})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_walletname:
                showPopWindow();
                break;
        }
    }
    private void showPopWindow() {
        // The window is built once and keeps the wallet list and mDappList. The account info
        // response fills mDappList in place, so a window opened before it still gets the figures.
        if (selectedAccountWindow == null) {
            selectedAccountWindow = new SelectLoginAccountWindow(this, new OnSeleted2Listener() {
                @Override
                public void onSeleted(Wallet wallet) {
                    // A pick from the popup updates the shared selection, then refreshes the label
                    // and fetches that wallet's balance.
                    mWallet = wallet;
                    refreshSelectWallet();
                    refreshBalance();
                    selectedAccountWindow.dismiss();
                }
            }, mWalletLists, mDappList);
        }
        // root anchors the popup, and the current wallet name is passed on every show, so a
        // reopened window receives the latest selection.
        selectedAccountWindow.show(root, mWallet.getWalletName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a popup that is still showing avoids leaking its window when the activity
        // goes away.
        if (selectedAccountWindow != null && selectedAccountWindow.isShowing()) {
            selectedAccountWindow.dismiss();
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_login:
                // The result carries only the address and the wallet name, serialized as a Walllet
                // JSON string.
                Intent intent  =  new Intent();
                Walllet walllet = new Walllet();
                walllet.setAddress(mWallet.getAddress());
                walllet.setName(mWallet.getWalletName());
                intent.putExtra(INTENT_LOGIN_RESULT,new Gson().toJson(walllet));
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel returns no data, only the canceled code.
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
        }
    }

    // 获取所有非观察钱包地址的账户信息
    public void getAccountInfos() {
        // Builds a list of distinct, non-empty addresses; two wallets sharing one address add a
        // single entry.
        List<String> addressList = new ArrayList<>();
        List<Wallet> walletList = new ArrayList<>();
        for (String walletName : WalletUtils.getWalletNames()) {
            Wallet wallet = WalletUtils.getWallet(walletName);
            if (wallet != null && !wallet.isWatchOnly()) {
                walletList.add(wallet);
                if (!TextUtils.isEmpty(wallet.getAddress()) && !addressList.contains(wallet.getAddress())) {
                    addressList.add(wallet.getAddress());
                }
            }
        }
        // With no addresses there is nothing to query, so no request is sent and mDappList stays
        // as it is.
        if (addressList.size() == 0) {
            return;
        }
        // The request body is the address list as a JSON array.
        String json = new Gson().toJson(addressList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IRequest.getAPI(HttpAPI.class).getAccountInfos(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new IObserver<List<DappOutput>>(new ICallback<List<DappOutput>>() {
                    @Override
                    public void onResponse(String hash, List<DappOutput> dappList) {
                        // Clear and addAll keep the same list instance that the popup already
                        // holds, so it sees the new data.
                        mDappList.clear();
                        mDappList.addAll(dappList);
                    }

                    @Override
                    public void onFailure(String hash, String error) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                }, "getAccountInfos"));
    }
}
