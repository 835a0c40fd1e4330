/*
 * Hosts the market home screen: a banner strip above three tabbed lists in a ViewPager2, wrapped
 * in a pull-to-refresh layout. Each pull refreshes the banner through the presenter and asks the
 * current tab's fragment to reload. The banner and the tab fragments report success through
 * onBannerGet and the shared LoadingStateCallback. Those results set bannerSuccess and
 * contentSuccess, and updateNonetView swaps in the no-network view only when both have failed. The
 * banner starts on a placeholder adapter and moves to the real adapter after its first successful
 * load. The collapse flag and that adapter swap also decide when a pull gesture may start.
 */
package com.velrarex.wallet.business.tabmarket.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.tron_base.frame.utils.StatusBarUtils;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.market.MarketBannerInnerAdapter;
import com.velrarex.wallet.adapter.market.MarketBannerPlaceHolderAdapter;
import com.velrarex.wallet.adapter.market.MarketFragmentAdapter;
import com.velrarex.wallet.bean.RowsBean;
import com.velrarex.wallet.bean.market.MarketBannerBean;
import com.velrarex.wallet.business.tabmarket.search.SearchActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.config.TronConfig;
import com.velrarex.wallet.customview.BannerRecyclerView;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.customview.RecyclerViewFragment;
import com.velrarex.wallet.customview.ptr.PtrDefaultHandler;
import com.velrarex.wallet.customview.ptr.PtrFrameLayout;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayoutV2;
import com.velrarex.wallet.customview.ptr.PtrHandler;
import com.velrarex.wallet.customview.xtablayout.XTabLayoutV2;
import com.velrarex.wallet.utils.AnalyticsHelper;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

public class MarketFragmentV3 extends LazyLoadFragment<MarketHomePresenter, MarketHomeModel> implements MarketContractV3.View {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.banner_view)
    BannerRecyclerView bannerView;
    @BindView(R.id.iv_inner_divider_line)
    ImageView dividerLine;
    @BindView(R.id.tab_tags)
    XTabLayoutV2 tabLayout;
    @BindView(R.id.tab_content)
    ViewPager2 tabViewPager;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rc_frame)
    PtrHTFrameLayoutV2 ptrLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.no_net_view)
    NoNetView noNetView;
    private MarketBannerInnerAdapter bannerAdapter;
    private MarketBannerPlaceHolderAdapter placeHolderAdapter;
    private String[] tabTitles;
    private Fragment[] fragments;
    /**
     * Set by the app bar listener: true whenever the bar is offset from fully expanded.
     */
    private boolean collapse = false;
    private RxManager rxManager;
    /**
     * Lets onHiddenChanged skip an automatic refresh the first time the fragment is shown.
     */
    private boolean firstShowing = true;

    private LoadingStateCallback loadingStateCallback;
    private boolean contentSuccess = true;
    private boolean bannerSuccess = true;


    @Override
    protected void processData() {
        noNetView.setIcon(R.mipmap.ic_no_net)
                .setOnReloadClickListener(v -> {
                    noNetView.setVisibility(View.GONE);
                    ptrLayout.setVisibility(View.VISIBLE);
                    onPullToRefresh();
                });
        tabTitles = getIContext().getResources().getStringArray(R.array.market_tab_titles);
        fragments = new Fragment[tabTitles.length];
        // Exactly three tab fragments are created, so the title array must hold three entries.
        // Fewer makes these assignments throw, and more leaves null slots that the loop below
        // casts and calls.
        fragments[0] = MarketOptionFragment.newInstance(1);
        fragments[1] = MarketOptionFragment.newInstance(2);
        fragments[2] = MarketOptionFragment.newInstance(3);
        for (Fragment f : fragments) {
            ((MarketOptionFragment) f).setOnLoadingStateChangedCallback(getLoadingStateCallback());
        }
        setupBannerView();
        mPresenter.getBannerData();
        setupTablayout();
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (noNetView.getVisibility() == View.VISIBLE) {
                    return false;
                }
                if (collapse) {
                    return bannerView != null && bannerView.getAdapter() instanceof MarketBannerPlaceHolderAdapter;
                }
                Fragment f = fragments[tabViewPager.getCurrentItem()];
                if (f instanceof RecyclerViewFragment) {
                    if (((RecyclerViewFragment) f).canPullDown()) {
                        return false;
                    }
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, coordinatorLayout, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onPullToRefresh();
            }
        });
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            collapse = verticalOffset != 0;
        });
        rxManager = new RxManager();
        rxManager.on(Event.NET_CHANGE, o -> {
            if (!TronConfig.hasNet) {
                toast(getIContext().getString(R.string.time_out));
            }
        });
    }

    private void updateNonetView() {
        // The no-network view replaces the refresh layout only when the tab content and the banner
        // have both failed; one success is enough to keep the content visible.
        if (!contentSuccess && !bannerSuccess) {
            noNetView.setVisibility(View.VISIBLE);
            ptrLayout.setVisibility(View.GONE);
        } else {
            noNetView.setVisibility(View.GONE);
            ptrLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created once and shared by all three tab fragments, so contentSuccess always reflects the
     * most recent report from any tab.
     */
    private LoadingStateCallback getLoadingStateCallback() {
        if (loadingStateCallback == null) {
            loadingStateCallback = (success, fragmentId) -> {
                contentSuccess = success;
                updateNonetView();
                int cur = tabViewPager.getCurrentItem();
                // Reports from tabs other than the current one stop here, after contentSuccess has
                // already been updated. A timeout toast then appears only for a failure of the
                // current tab when it is not the first tab and the no-network view is hidden.
                if (fragments[cur].getId() != fragmentId) {
                    return;
                }
                if (!success && noNetView.getVisibility() != View.VISIBLE && cur > 0) {
                    toast(getIContext().getString(R.string.time_out));
                }
            };
        }
        return loadingStateCallback;
    }

    private void setupTablayout() {
        tabViewPager.setAdapter(new MarketFragmentAdapter(getActivity(), fragments, tabTitles));
        tabLayout.setupWithViewPager(tabViewPager);
        ptrLayout.setViewPager(tabViewPager);
        // Tab 0 is chosen when the presenter reports favorites, otherwise tab 1. The search icon
        // is hidden on tab 0 and shown on the others, both here and in the listener below.
        int select = mPresenter.hasFavorite(getIContext()) ? 0 : 1;
        XTabLayoutV2.Tab tab = tabLayout.getTabAt(select);
        if (tab != null) {
            tab.select();
        }
        tabViewPager.setCurrentItem(select);
        ivSearch.setVisibility(select == 0 ? View.GONE : View.VISIBLE);
        tabLayout.addOnTabSelectedListener(new XTabLayoutV2.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayoutV2.Tab tab) {
                ivSearch.setVisibility(tab.getPosition() > 0 ? View.VISIBLE : View.GONE);
                switch (tab.getPosition()) {
                    case 0:
                        // Each tab position logs its own analytics event.
                        AnalyticsHelper.logEvent("market-swap_24");
                        break;
                    case 1:
                        AnalyticsHelper.logEvent("market-swap_25");
                        break;
                    case 2:
                        AnalyticsHelper.logEvent("market-swap_26");
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayoutV2.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayoutV2.Tab tab) {

            }
        });
    }

    private void setupBannerView() {
        bannerAdapter = new MarketBannerInnerAdapter();
        placeHolderAdapter = new MarketBannerPlaceHolderAdapter();
        // Tapping the placeholder requests banner data again.
        placeHolderAdapter.setOuterClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.getBannerData();
            }
        });
        bannerView.setAdapter(placeHolderAdapter);
    }

    @Override
    protected int setLayout() {
        setType(0);
        return R.layout.fragment_market_v3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // processData subscribes again for the next view.
        rxManager.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The first time the fragment is shown, only the status bar changes. Every later time
            // it becomes visible, the refresh layout refreshes itself.
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            if (!firstShowing && ptrLayout != null) {
                ptrLayout.autoRefresh(false);
            }
            firstShowing = false;
        }
    }

    @Override
    public void onPullToRefresh() {
        if (mPresenter != null) {
            mPresenter.getBannerData();
        }
        // Only the visible tab reloads; the other tabs keep their data until they are refreshed
        // while current.
        MarketOptionFragment fragment = (MarketOptionFragment) fragments[tabViewPager.getCurrentItem()];
        fragment.refresh();
    }

    @OnClick({R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                AnalyticsHelper.logEvent("market-swap_27");
                // Nothing opens here. onSearchDataGet is the view callback that starts
                // SearchActivity with a list.
                mPresenter.getList20();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBannerGet(boolean success, MarketBannerBean bean) {
        // needReset is true while the placeholder adapter is still attached, meaning no banner has
        // loaded yet.
        boolean needReset = bannerView.getAdapter() instanceof MarketBannerPlaceHolderAdapter;
        // A failure counts only while the placeholder is shown. For example, if the real banner is
        // already visible and the call fails, needReset is false and bannerSuccess stays true, so
        // the old banner remains and no no-network view appears.
        bannerSuccess = success || !needReset;
        updateNonetView();
        if (ptrLayout != null) {
            // Refresh completion is signalled on success and on failure alike, so the pull header
            // always closes.
            ptrLayout.refreshComplete();
        }
        if (!success) {
            if (needReset && bannerView.getAdapter() != null) {
                try {
                    ((MarketBannerPlaceHolderAdapter) bannerView.getAdapter()).updateRefreshLoad();
                } catch (Exception e) {
                    Sentry.capture(e);
                    e.printStackTrace();
                }
            }
            return;
        }
        // On success, the app bar is expanded, and the real adapter is attached only on the first
        // success.
        appBarLayout.setExpanded(true);
        if (needReset) {
            bannerView.setAdapter(bannerAdapter);
            // The start position is the item count times 1000. With 4 banners it is 4000, a
            // multiple of the count that lies far from position 0.
            bannerView.scrollToPosition(bean.getData().size() * 1000);
        }
        bannerAdapter.notifyData(bean);
        bannerView.startRolling();
    }

    @Override
    public void beforeGetBanner() {
        // Rolling stops before each banner request and restarts only after a successful response,
        // so after a failure the banner stays still.
        bannerView.stopRolling();
    }

    @Override
    public void onSearchDataGet(List<RowsBean> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        go(SearchActivity.class, bundle);
    }

    /**
     * Tab fragments call this with their own result and their fragment id, which is compared with
     * the current tab's getId.
     */
    public interface LoadingStateCallback {

        void onLoadingStateChanged(boolean success, int fragmentId);
    }

    @Override
    protected void firstLoad() {
        // Repeats the tab choice made in setupTablayout, using the presenter's favorites check at
        // first load.
        int select = mPresenter.hasFavorite(getIContext()) ? 0 : 1;
        XTabLayoutV2.Tab tab = tabLayout.getTabAt(select);
        if (tab != null) {
            tab.select();
        }
        tabViewPager.setCurrentItem(select);
        ivSearch.setVisibility(select == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void refreshLoad() {

    }
}
