/*
 * Shows a market list of TRC20 entries, fetched through the presenter, and lets the user sort it
 * by price or by change. The fragment hands its list, refresh layout, name view and status panels
 * to the contract through getters, and noDataOrNoNet switches which panel is visible. Sort state
 * lives in the price and change flags and in selectType; header clicks update them, and getters
 * expose them. Network changes arrive over an RxManager subscription that processData opens and
 * onDestroy clears. Fetches are cancelled whenever the fragment is hidden or stopped.
 */
package com.velrarex.wallet.business.tabmarket.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.tron_base.frame.utils.StatusBarUtils;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabmarket.search.SearchActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.config.TronConfig;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;
import com.velrarex.wallet.utils.UIUtils;

import java.util.ArrayList;

public class MarketFragmentTwo extends BaseFragment<MarketPresenter, MarketModel> implements MarketContract.View {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_empty)
    RelativeLayout rlNoda;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.bt_loadding)
    ImageView btLoadding;
    @BindView(R.id.rl_reload)
    RelativeLayout rlReload;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.rc_frame)
    PtrHTFrameLayout rcFrame;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Each flag picks the arrow and the value passed to the presenter on the next click of its
     * header; it is flipped only after the sort call.
     */
    private boolean price = false;
    private boolean change = false;
    /**
     * Holds the ordinal of a PAGETYPE value rather than the enum itself, so TYPE_NORMAL is 0,
     * TYPE_PRICE is 1 and TYPE_CHANGE is 2.
     */
    private int selectType = PAGETYPE.TYPE_NORMAL.ordinal();

    enum PAGETYPE {
        TYPE_NORMAL,
        TYPE_PRICE,
        TYPE_CHANGE;
    }

    private Drawable sortArrow;
    //网络请求分为三种类型
    public static final int NO_NET = 0;
    public static final int NO_DATA = 1;
    public static final int NORMAL = 2;
    private RxManager rxManager;

    @Override
    protected void processData() {
        mPresenter.dosome();
        // The no-network panel is set from the connection state at load time, and later changes
        // come through the subscription below.
        showLoadingDialog(getString(R.string.loading));
        if (TronConfig.hasNet) {
            rlNonet.setVisibility(View.GONE);
        } else {
            rlNonet.setVisibility(View.VISIBLE);
        }
        rxManager = new RxManager();
        // When the network comes back, the panel is hidden and TRC20 data is fetched again; when
        // the network is lost, the panel is only shown.
        rxManager.on(Event.NET_CHANGE, o -> {
            if (TronConfig.hasNet) {
                rlNonet.setVisibility(View.GONE);
                mPresenter.getTRC20();
            } else {
                rlNonet.setVisibility(View.VISIBLE);
            }
        });
        // Both sort headers start with the neutral icon.
        clearText();
    }

    @Override
    protected int setLayout() {
        // setType(0) runs before the layout id is returned.
        setType(0);
        return R.layout.fg_market_two;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void refresh() {

    }

    @Override
    public RecyclerView getRcList() {
        return rlList;
    }

    @Override
    public PtrHTFrameLayout getfPtrLayout() {
        return rcFrame;
    }

    @Override
    public RelativeLayout getRlEmptyView() {
        return rlNoda;
    }

    @Override
    public RelativeLayout getRlNonetView() {
        return rlNonet;
    }

    @Override
    public TextView getTvName() {
        return tvName;
    }

    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public void noDataOrNoNet(int type) {
        // Each known type leaves exactly one of the list, empty and no-network views visible; any
        // other value changes nothing.
        switch (type) {
            case NO_DATA:
                rlList.setVisibility(View.GONE);
                rlNoda.setVisibility(View.VISIBLE);
                rlNonet.setVisibility(View.GONE);
                break;
            case NO_NET:
                rlList.setVisibility(View.GONE);
                rlNoda.setVisibility(View.GONE);
                rlNonet.setVisibility(View.VISIBLE);
                break;
            case NORMAL:
                rlList.setVisibility(View.VISIBLE);
                rlNoda.setVisibility(View.GONE);
                rlNonet.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding cancels the presenter's work. Showing again switches the status bar with false
        // and refetches, so the list is reloaded each time the tab returns.
        if (hidden) {
            mPresenter.cancle();
            return;
        }
        StatusBarUtils.setLightStatusBar(getActivity(), false);
        mPresenter.getTRC20();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.cancle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rxManager stays null if processData never ran, so the null check guards the clear call.
        if (rxManager != null) {
            rxManager.clear();
        }
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The presenter's list is cast to ArrayList, so getList20 must return an ArrayList of
        // Parcelable items or the cast throws.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) mPresenter.getList20());
        go(SearchActivity.class, bundle);
    }

    @OnClick({R.id.tv_price, R.id.tv_change, R.id.ll_no_net})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Trace: with price false, the first click shows the up icon, calls sortPrice(false)
            // and sets price to true. The second click shows the down icon and calls
            // sortPrice(true).
            case R.id.tv_price:
                clearText();
                // The other column's flag is reset, so switching columns always begins again with
                // the up icon and false.
                change = false;
                selectType = PAGETYPE.TYPE_PRICE.ordinal();
                tvPrice.setTextColor(getIContext().getResources().getColor(R.color.white_70));
                if (price) {
                    sortArrow = getResources().getDrawable(R.mipmap.down);
                } else {
                    sortArrow = getResources().getDrawable(R.mipmap.up);
                }
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, sortArrow, null);
                tvPrice.setCompoundDrawablePadding(UIUtils.dip2px(8));
                // sortPrice reads price before the flip on the next line, so the presenter gets
                // the value that matches the icon just set.
                sortPrice();
                price = !price;
                break;
            case R.id.tv_change:
                clearText();
                price = false;
                selectType = PAGETYPE.TYPE_CHANGE.ordinal();
                tvChange.setTextColor(getIContext().getResources().getColor(R.color.white_70));
                if (change) {
                    sortArrow = getResources().getDrawable(R.mipmap.down);
                } else {
                    sortArrow = getResources().getDrawable(R.mipmap.up);
                }
                tvChange.setCompoundDrawablesWithIntrinsicBounds(null, null, sortArrow, null);
                tvChange.setCompoundDrawablePadding(UIUtils.dip2px(8));
                sortChange();
                change = !change;
                break;
            case R.id.ll_no_net:
                // Tapping the no-network area shows the loading dialog and requests TRC20 data
                // again.
                showLoadingDialog(getString(R.string.loading));
                mPresenter.getTRC20();
                break;
        }
    }

    private void sortChange() {
        mPresenter.sortChange(change);
    }

    private void sortPrice() {
        mPresenter.sortPrice(price);
    }

    @Override
    public int getSelectType() {
        return selectType;
    }

    @Override
    public boolean getPrice() {
        return price;
    }

    @Override
    public boolean getChange() {
        return change;
    }

    /**
     * Resets both headers to one neutral icon with 8dp padding; each sort click calls it first,
     * then restyles only its own header.
     */
    private void clearText() {
        tvPrice.setTextColor(getIContext().getResources().getColor(R.color.white_70));
        tvChange.setTextColor(getIContext().getResources().getColor(R.color.white_70));

        Drawable neutralIcon = getResources().getDrawable(R.mipmap.market_icon_normal);
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, neutralIcon, null);
        tvPrice.setCompoundDrawablePadding(UIUtils.dip2px(8));
        tvChange.setCompoundDrawablesWithIntrinsicBounds(null, null, neutralIcon, null);
        tvChange.setCompoundDrawablePadding(UIUtils.dip2px(8));
    }

}
