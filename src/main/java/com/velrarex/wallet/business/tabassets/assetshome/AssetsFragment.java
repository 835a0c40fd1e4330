/*
 * The assets tab. refresh reads the selected wallet and chain, updates the name, the chain and the
 * backup tip, and asks the presenter for the wallet's assets. The view methods showAssets,
 * showFailure, showBlock and showWaitingSign then fill the list and set the notices, the block
 * line and the sign tip. Pull-to-refresh and the wallet-selected, SDK-created-wallet,
 * broadcast-success and chain-switch events all call refresh. The scan button first asks for the
 * camera through PermissionHelper, and a scanned address starts a transfer. A closed tip stays
 * closed for as long as this fragment lives.
 */
package com.velrarex.wallet.business.tabassets.assetshome;

import android.Manifest;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.TransferSelectTokenAdapter;
import com.velrarex.wallet.adapter.holder.AssetsContentHolder;
import com.velrarex.wallet.bean.ChainBean;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.transfer.TokenDetailActivity;
import com.velrarex.wallet.business.tabassets.transfer.selecttoken.TransferSelectTokenActivity;
import com.velrarex.wallet.business.tabmy.NodeSettingActivity;
import com.velrarex.wallet.business.tabmy.dealsign.DealSignActivity;
import com.velrarex.wallet.business.walletmanager.selectwallet.search.SearchWalletActivity;
import com.velrarex.wallet.business.welcome.EmptyWalletActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;
import com.velrarex.wallet.customview.qr.ScannerActivity;
import com.velrarex.wallet.customview.xtablayout.XTabLayout;
import com.velrarex.wallet.interfaces.PermissionInterface;
import com.velrarex.wallet.utils.PermissionHelper;
import com.velrarex.wallet.utils.UIUtils;

import java.math.BigInteger;
import java.util.Map;

import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.Wallet;

/**
 * The assets tab: the selected wallet and chain, the wallet's tokens with their balances (pull to
 * refresh) in the one page of the tabs, the backup tip, the node and network notices and the node's
 * newest block.
 */
public class AssetsFragment extends BaseFragment<AssetsPresenter, AssetsModel>
        implements AssetsContract.View, PermissionInterface {
    PtrHTFrameLayout rcFrame;
    RecyclerView mRecyclerView;
    View mSafeTipView, mCloseView, tabRightContainer, appBarDivider;
    RelativeLayout mDealSignTip, rlNetNotice, rlNodeNotice, rlBlockSync;
    ImageView mSignClose, ivScan;
    TextView mSignDesc, mWalletNameTv, tvSwitchNode, mCurrentBlock, mBlockAmount, tvChainName;
    LinearLayout llSignGo, llWalletName;
    ViewPager viewPager;
    XTabLayout tabLayout;
    CoordinatorLayout coordinatorLayout;
    AppBarLayout appBarLayout;
    /**
     * Set by the close buttons; refresh and showWaitingSign check them so a closed tip stays
     * hidden after a reload.
     */
    private boolean safeTipClosed, signTipClosed;
    /**
     * Created on each scan tap and null before the first one, which onRequestPermissionsResult
     * checks.
     */
    private PermissionHelper permissionHelper;

    @Override
    protected int setLayout() {
        return R.layout.fg_assets;
    }

    @Override
    protected void processData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A one-page adapter around the RecyclerView already in the layout, so the tab row shows a
        // single "assets" tab.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the existing list view without adding it to the container, which is why
                // destroyItem removes nothing.
                return mRecyclerView; // the page is already in the pager
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.assets);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        rcFrame.setOnRefresh(this::refresh);
        // The payloads of these events are ignored; each one just reloads for the currently
        // selected wallet.
        mPresenter.mRxManager.on(Event.SELECTEDWALLET, name -> refresh());
        mPresenter.mRxManager.on(Event.SDK_FINISH_CREATE_WALLET, name -> refresh());
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> refresh());
        mPresenter.mRxManager.on(Event.SWITCH_CHAIN, chain -> refresh());
        refresh();
    }

    /** Shows the selected wallet and chain and loads the wallet's assets. */
    void refresh() {
        Wallet wallet = WalletUtils.getSelectedWallet();
        mWalletNameTv.setText(wallet == null ? "" : wallet.getWalletName());
        tvChainName.setText(SpAPI.THIS.getCurrentChainName());
        // The backup tip is hidden with no wallet, for a watch-only wallet, or once it has been
        // closed.
        mSafeTipView.setVisibility(wallet == null || wallet.isWatchOnly() || safeTipClosed ? View.GONE : View.VISIBLE);
        // With no wallet nothing is loaded and the list keeps whatever it showed before.
        if (wallet != null) {
            mPresenter.loadAssets(wallet.getAddress());
        }
    }

    @Override
    public void showAssets(Map<TokenBean, BigInteger> assets) {
        // Ends the pull-to-refresh animation and hides both failure notices before showing the new
        // list.
        rcFrame.refreshComplete();
        rlNodeNotice.setVisibility(View.GONE);
        rlNetNotice.setVisibility(View.GONE);
        // A new adapter is built on each load; tapping a token opens its detail by the token's
        // key.
        mRecyclerView.setAdapter(new TransferSelectTokenAdapter(assets, parent -> new AssetsContentHolder(
                TransferSelectTokenAdapter.inflate(parent, R.layout.item_assets)), token -> TokenDetailActivity.start(mContext, token.getKey())));
    }

    @Override
    public void showBlock(Protocol.Block block) {
        rlBlockSync.setVisibility(View.VISIBLE);
        mCurrentBlock.setText(getString(R.string.current_block, block.getBlockHeader().getRawData().getNumber()));
        // The block's timestamp is shown as a time of day in the device's time zone.
        mBlockAmount.setText(DateFormat.format("HH:mm:ss", block.getBlockHeader().getRawData().getTimestamp()));
    }

    @Override
    public void showWaitingSign(int count) {
        // The sign tip shows only for a positive count that the user has not closed; its text is
        // updated in any case.
        mDealSignTip.setVisibility(count > 0 && !signTipClosed ? View.VISIBLE : View.GONE);
        mSignDesc.setText(getString(R.string.sign_desc, count));
    }

    @Override
    public void showFailure(boolean nodeDown) {
        rcFrame.refreshComplete();
        // Exactly one notice shows: the node notice when the node is down, otherwise the network
        // notice.
        rlNodeNotice.setVisibility(nodeDown ? View.VISIBLE : View.GONE);
        rlNetNotice.setVisibility(nodeDown ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_safe_tip:
            case R.id.tv_backup:
                // the backup of a wallet here is its private key
                UIUtils.copy(WalletUtils.getSelectedWallet().getPrivateKey());
                toast(getString(R.string.private_key_copied));
                break;
            case R.id.iv_close:
                safeTipClosed = true;
                mSafeTipView.setVisibility(View.GONE);
                break;
            case R.id.iv_sign_close:
                signTipClosed = true;
                mDealSignTip.setVisibility(View.GONE);
                break;
            case R.id.rl_deal_sign_tip:
            case R.id.ll_sign_arrow:
                startActivity(new Intent(mContext, DealSignActivity.class));
                break;
            case R.id.ll_walletname:
                startActivity(new Intent(mContext, SearchWalletActivity.class));
                break;
            case R.id.iv_wallet_manager:
                startActivity(new Intent(mContext, EmptyWalletActivity.class));
                break;
            case R.id.tv_switch_node:
                ChainBean chain = new ChainBean();
                // The node settings receive the current chain: main chain only when its name is
                // "MainChain", with the stored IP as its full node.
                chain.isMainChain = "MainChain".equals(SpAPI.THIS.getCurrentChainName());
                chain.fullNode = SpAPI.THIS.getIP();
                startActivity(new Intent(mContext, NodeSettingActivity.class).putExtra("CHAINBEAN", chain));
                break;
            case R.id.iv_wallet_scan:
                // The helper asks for getPermissions under getPermissionsRequestCode and answers
                // through requestPermissionsSuccess or requestPermissionsFail.
                permissionHelper = new PermissionHelper(mContext, this);
                permissionHelper.requestPermissions();
                break;
        }
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    public int getPermissionsRequestCode() {
        return 2002;
    }

    @Override
    public void requestPermissionsSuccess() {
        ScannerActivity.startFromFragment(this);
    }

    @Override
    public void requestPermissionsFail() {
        ToastError(R.string.error_permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper sees the result first; when there is no helper or it does not handle the
        // code, the result goes to super.
        if (permissionHelper == null || !permissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** A scanned address is where a transfer goes; its token is picked next. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null for other request codes, which go to super; a cancelled
        // scan has null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            TransferSelectTokenActivity.start(mContext, result.getContents());
        }
    }
}
