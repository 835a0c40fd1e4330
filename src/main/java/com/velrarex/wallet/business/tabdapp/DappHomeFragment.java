/*
 * Runs the DApp home tab. It asks the presenter to load data, but only on the main chain, and
 * moves a ViewLoadStateHolder between placeholder, normal, error and no-data states as the
 * presenter reports back through loadSuccessful and loadFailed. Events on the presenter's
 * RxManager reload on chain switch, restart or network change, forward history uploads and DApp
 * opens, and refresh the selected wallet. The scan button asks for the camera permission before
 * opening the scanner, and a scan result opens the search screen. The history and search buttons
 * start their activities directly.
 */
package com.velrarex.wallet.business.tabdapp;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.tron_base.frame.utils.StatusBarUtils;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.dapp.DappHomeBean;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;
import com.velrarex.wallet.business.tabdapp.dapphistoryold.DappHistoryActivity;
import com.velrarex.wallet.business.tabdapp.dappsearch.DappSearchActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayoutV2;
import com.velrarex.wallet.customview.qr.ScannerActivity;
import com.velrarex.wallet.interfaces.PermissionInterface;
import com.velrarex.wallet.utils.AnalyticsHelper;
import com.velrarex.wallet.utils.PermissionHelper;
import com.velrarex.wallet.utils.ViewLoadStateHolder;

import io.sentry.Sentry;

import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

public class DappHomeFragment extends BaseFragment<DappHomePresenter, DappHomeModel> implements DappHomeContract.View, PermissionInterface {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_dapp_top)
    RelativeLayout rlDappTop;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.rc_view)
    RecyclerView rcView;
    @BindView(R.id.no_net_view)
    NoNetView mNoNetView;
    @BindView(R.id.place_holder_view)
    View placeHolderView;
    @BindView(R.id.rc_frame)
    PtrHTFrameLayoutV2 rcFrame;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout mEmptyView;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_name)
    TextView tvEmptyName;
    /**
     * Read once in processData and re-read on every SELECTEDWALLET event, so getAddress reports
     * the current selection.
     */
    private Wallet mWallet;
    Unbinder unbinder;
    private RxManager rxManager;
    private DappUtils dappUtils;
    private ViewLoadStateHolder stateHolder;
    /**
     * Becomes true after the first successful load and never goes back to false. Once it is set,
     * later failures and network changes leave the shown list alone.
     */
    private boolean isSuccessLoad = false;
    private Runnable runnable;
    /**
     * Makes the placeholder appear only on the first load attempt. Retries after a failure go
     * straight to the presenter without showing it again.
     */
    private boolean shouldShowPlaceHolder = true;
    Unbinder unbinder1;
    private PermissionHelper mPermissionHelper;

    @Override
    protected void processData() {
        // The state holder must exist before checkNet, since checkNet and the load callbacks
        // switch views through it.
        stateHolder = new ViewLoadStateHolder(placeHolderView, mNoNetView, mEmptyView, rcView);
        mWallet = WalletUtils.getSelectedWallet();
        mPresenter.init(getFragmentManager());
        dappUtils = new DappUtils(getActivity());
        addRxManager();
        isSuccessLoad = false;
        checkNet();
        // The reload label and description are set 50 ms later, through a Handler on the current
        // thread's looper, not right away.
        new Handler().postDelayed(() -> {
            mNoNetView.setReloadText(R.string.reload);
            mNoNetView.setReloadDescription(R.string.net_error);
        }, 50);
        mNoNetView.setOnReloadClickListener(view -> checkNet());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logEvent("index_3");
    }

    private void addRxManager() {
        rxManager = mPresenter.mRxManager;
        // Each payload arrives as Object and is cast to the type the event carries, so a sender
        // posting another type would fail at the cast here.
        rxManager.on(Event.DAPP_CLICK_HISTORY, uploadHistoryResponse -> {
            mPresenter.uploadHistoryDapp((UploadHistoryResponse) uploadHistoryResponse);
        });
        rxManager.on(Event.DAPP_TO_WEBVIEW, o -> {
            DappHomeBean.DataBeanXXX.DappBean.DataBeanXX dapp = (DappHomeBean.DataBeanXXX.DappBean.DataBeanXX) o;
            // A DApp with reference data opens with the referenced entry's fields instead of its
            // own.
            if (dapp.getReferenceData() != null) {
                dapp = dapp.getReferenceData();
            }
            // The anonymous flag passed on is true only when getIs_anonymous() equals 2; any other
            // value gives false.
            dappUtils.checkAccount(dapp.getName(), dapp.getHome_url(), dapp.getImage_url(), dapp.getId(), dapp.getClassify_id(), dapp.getIs_anonymous() == 2, dapp.getSlogan(), dapp.getIs_white());
        });
        rxManager.on(Event.SELECTEDWALLET, name -> mWallet = WalletUtils.getSelectedWallet());
        rxManager.on(Event.SWITCH_CHAIN, s -> {
            checkNet();
        });

        rxManager.on("RB_AC_RESTART", s -> {
            checkNet();
        });

        // A network change reloads only while nothing has loaded yet, so an already shown list is
        // not refetched.
        rxManager.on(Event.NET_CHANGE, s -> {
            if (!isSuccessLoad) {
                checkNet();
            }
        });
    }

    @Override
    protected int setLayout() {
        setType(0);
        return R.layout.fg_dapp_home;
    }

    public void checkNet() {
        SpAPI.THIS.getTestVersion();
        // On any chain other than "MainChain" no request is made; the no-data view is shown with
        // the no_dapp text. Example: after a SWITCH_CHAIN event to a side chain, checkNet lands in
        // the else branch.
        if ("MainChain".equals(SpAPI.THIS.getCurrentChainName())) {
            // The placeholder appears only when there has been no success yet and this is the
            // first attempt. The flag is cleared right after, so a reload click after an error
            // keeps the error view until the presenter answers.
            if (!isSuccessLoad && shouldShowPlaceHolder) {
                if (stateHolder != null) {
                    stateHolder.updateState(ViewLoadStateHolder.State.PLACE_HOLDER);
                }
                shouldShowPlaceHolder = false;
            }
            if (mPresenter != null) {
                mPresenter.getData();
            }
        } else {
            if (stateHolder != null) {
                stateHolder.updateState(ViewLoadStateHolder.State.NO_DATA);
            }
            tvEmptyName.setText(R.string.no_dapp);
        }
    }

    @OnClick({R.id.imageview, R.id.iv_scan, R.id.rl_dapp_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageview:
                FirebaseAnalytics.getInstance(mContext).logEvent("Click_History", null);
                startActivity(new Intent(getIContext(), DappHistoryActivity.class));
                break;
            case R.id.iv_scan:
                // A new helper is made for each scan click. The permission callback goes through
                // it and calls requestPermissionsSuccess or requestPermissionsFail.
                mPermissionHelper = new PermissionHelper(mContext, this);
                mPermissionHelper.requestPermissions();
                break;
            case R.id.rl_dapp_top:
                FirebaseAnalytics.getInstance(mContext).logEvent("Search_Dapp", null);
                DappSearchActivity.start(getIContext(), mPresenter.getHotBean());
                break;
        }
    }


    @Override
    public String getAddress() {
        // Throws if no wallet was selected when mWallet was last read.
        return mWallet.getAddress();
    }

    @Override
    public RecyclerView getRcList() {
        return rcView;
    }

    @Override
    public PtrHTFrameLayoutV2 getFrameLayout() {
        return rcFrame;
    }

    @Override
    public void loadSuccessful() {
        isSuccessLoad = true;
        if (stateHolder != null) {
            stateHolder.updateState(ViewLoadStateHolder.State.NORMAL);
        }
    }

    @Override
    public void loadFailed() {
        // The timeout toast is skipped only in the SHASTA environment.
        if (IRequest.ENVIRONMENT != IRequest.NET_ENVIRONMENT.SHASTA) {
            toast(getIContext().getString(R.string.time_out));
        }

        // A failure after an earlier success keeps the loaded list visible; only a tab that never
        // loaded switches to the error view.
        if (!isSuccessLoad) {
            if (stateHolder != null) {
                stateHolder.updateState(ViewLoadStateHolder.State.ERROR);
            }
        }
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void requestPermissionsSuccess() {
        toScan();
    }

    private void toScan() {
        ScannerActivity.startFromFragment(this);
    }

    @Override
    public void requestPermissionsFail() {
        ToastError(R.string.error_permission);
    }


    @Override
    public int getPermissionsRequestCode() {
        // Request code the permission helper uses to match the result in
        // onRequestPermissionsResult.
        return 2001;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // The helper may not exist yet, for example if no scan click has happened on this
            // instance, so it is created here before the result is passed to it.
            if (mPermissionHelper == null) {
                mPermissionHelper = new PermissionHelper(mContext, this);
            }
            // A true return means the helper handled this request code, and the superclass is
            // skipped.
            if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
                return;
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {
            // Any exception thrown while handling the result is sent to Sentry instead of crashing
            // the fragment.
            Sentry.capture(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult gives null for results that do not belong to the scanner; those go
        // to the superclass.
        if (result != null) {
            if (result.getContents() != null) {// 扫到了二位码

                // The text is read from the SCAN_RESULT extra of the returned intent and handed to
                // the search screen along with the presenter's hot list.
                String content = data.getStringExtra("SCAN_RESULT");

                Intent intent = new Intent(mContext, DappSearchActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("dapp_hot_bean", mPresenter.getHotBean());
                startActivity(intent);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The RxManager is the presenter's own instance, so clearing it drops every subscription
        // added in addRxManager.
        if (rxManager != null) {
            rxManager.clear();
        }
        if (dappUtils != null) {
            dappUtils.destory();
        }
    }
}
