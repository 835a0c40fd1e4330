/*
 * Shows one list of market tokens, of the kind chosen by the int passed to newInstance, with
 * sortable volume, price and change headers. It switches the screen among the list, an empty view,
 * a no-network view and a placeholder. processData reads the argument and prepares the
 * RecyclerView and presenter. refresh resets the header styles, derives a sort order from the
 * active column's flag and asks the presenter for page 0. Results come back through noDataOrNoNet,
 * which picks the visible view and reports completion, with this fragment's id, to an optional
 * LoadingStateCallback. Header taps in onViewClicked flip the tapped column's direction and ask
 * the presenter to re-sort.
 */
package com.velrarex.wallet.business.tabmarket.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.tron_base.frame.utils.StatusBarUtils;
import com.velrarex.wallet.R;
import com.velrarex.wallet.config.TronConfig;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.customview.RecyclerViewFragment;
import com.velrarex.wallet.customview.WrapContentLinearLayoutManager;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;
import com.velrarex.wallet.utils.UIUtils;

import io.sentry.Sentry;

public class MarketOptionFragment extends RecyclerViewFragment<MarketPresenter, MarketModel>
        implements MarketContract.View {

    /**
     * Values passed to noDataOrNoNet to choose which of the list, empty view and no-network view
     * is shown.
     */
    public static final int NO_NET = 0;
    public static final int NO_DATA = 1;
    public static final int NORMAL = 2;
    @BindView(R.id.market_option_content)
    RecyclerView rvContent;
    @BindView(R.id.no_net_view)
    View noNetView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tv_name)
    TextView emptyTvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.market_vol)
    TextView tvMarketVol;
    @BindView(R.id.ll_market_token_vol)
    LinearLayout llTokenVol;
    @BindView(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @BindView(R.id.place_holder)
    View placeHolderView;
    @BindView(R.id.no_net_view_inner)
    NoNetView noNetViewInner;

    private RxManager rxManager;

    private MarketFragmentV3.LoadingStateCallback loadingStateCallback;

    /**
     * Only the ordinal of TYPE_NORMAL is used, as the initial selectType returned by
     * getSelectType.
     */
    enum PAGETYPE {
        //普通
        TYPE_NORMAL,
        //价格
        TYPE_PRICE,
        //变化
        TYPE_CHANGE

    }

    private int selectType = PAGETYPE.TYPE_NORMAL.ordinal();
    /**
     * Current direction of each column: refresh maps true to sort order 2 and false to 1. vol
     * starts true, so the first load sorts by volume with order 2. onViewClicked sets the two
     * columns that were not tapped to false.
     */
    private boolean price = false, change = false, vol = true;
    private int dataType;// 1 favorite 2 TRX 3 TRC20
    /**
     * Active sort column: 1 volume, 2 price, 3 change, as set in onViewClicked and tested in
     * refresh.
     */
    private int sortType = 1;

    @Override
    protected void firstLoad() {
        StatusBarUtils.setLightStatusBar(getActivity(), true);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.updateCurrency();
        }
    }

    @Override
    protected void refreshLoad() {
        // Only the list whose dataType is 1 reloads here; the other lists keep what they already
        // show.
        if (dataType == 1) {
            refresh();
        }

    }

    @Override
    public RecyclerView getRcList() {
        return rvContent;
    }

    @Override
    public View getRlEmptyView() {
        return emptyView;
    }

    @Override
    public View getRlNonetView() {
        return noNetView;
    }

    @Override
    public TextView getTvName() {
        return emptyTvName;
    }


    /**
     * No-op; this fragment signals progress through sendLoadingStateChanged in noDataOrNoNet
     * instead.
     */
    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public PtrHTFrameLayout getfPtrLayout() {
        return null;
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


    @Override
    public void noDataOrNoNet(int type) {
        // Runs for every result type, so a placeholder shown by refresh is hidden as soon as the
        // first response arrives.
        if (placeHolderView != null && placeHolderView.getVisibility() == View.VISIBLE) {
            placeHolderView.setVisibility(View.GONE);
        }
        switch (type) {
            case NO_NET:
                // When rows are already shown, a failed request leaves them in place. Only a
                // failure on page 0 reports loading finished with false; later pages return
                // silently.
                if (getRcList().getAdapter() != null && getRcList().getAdapter().getItemCount() > 0) {
                    if (mPresenter != null && mPresenter.pageIdx == 0) {
                        sendLoadingStateChanged(false,getId());
                    }
                    return;
                }
                toast(getString(R.string.time_out));
                getRcList().setVisibility(View.GONE);
                getRlEmptyView().setVisibility(View.GONE);
                getRlNonetView().setVisibility(View.VISIBLE);
                noNetViewInner.updateLoadingState(true);
                // When the list was empty, a network failure is reported to the callback only
                // during the first load.
                if (isFirstLoad) {
                    sendLoadingStateChanged(false,getId());
                }
                break;
            case NO_DATA:
                // An empty result leaves existing rows untouched and reports nothing.
                if (getRcList().getAdapter() != null && getRcList().getAdapter().getItemCount() > 0) {
                    return;
                }
                getRcList().setVisibility(View.GONE);
                getRlEmptyView().setVisibility(View.VISIBLE);
                getRlNonetView().setVisibility(View.GONE);
                // dataType 1 gets the no-favorites text; every other type, including 0 from a
                // missing argument, gets the other message.
                if (dataType == 1) {
                    emptyTvName.setText(R.string.market_no_favorite);
                } else {
                    emptyTvName.setText(R.string.market_no_trx);
                }
                sendLoadingStateChanged(false,getId());
                break;
            case NORMAL:
                getRcList().setVisibility(View.VISIBLE);
                getRlEmptyView().setVisibility(View.GONE);
                getRlNonetView().setVisibility(View.GONE);

                // NORMAL is the only case that reports true to the callback.
                sendLoadingStateChanged(true,getId());
                break;
        }
    }

    /**
     * The callback is optional. The id is this fragment's container id, so the receiver can tell
     * which list finished.
     */
    private void sendLoadingStateChanged(boolean isLoadDone, int id) {
        if (loadingStateCallback != null) {
            loadingStateCallback.onLoadingStateChanged(isLoadDone, id);
        }
    }
    

    @Override
    public void refresh() {
        // The placeholder is shown only during the first load while the list is hidden. The
        // no-network and empty views are hidden so the placeholder appears alone.
        if (getRcList() != null && getRcList().getVisibility() != View.VISIBLE && isFirstLoad) {
            placeHolderView.setVisibility(View.VISIBLE);
            getRlNonetView().setVisibility(View.GONE);
            getRlEmptyView().setVisibility(View.GONE);
        }
        clearText();
        // Example: with the defaults sortType 1 and vol true, sortOrder becomes 2 and
        // updateSortIcon gets up=false, so the volume header shows the down arrow. Any sortType
        // other than 1 to 3 keeps order 2 and draws no arrow.
        int sortOrder =2;
        if (sortType == 1) {
            sortOrder = vol ? 2 : 1;
            updateSortIcon(tvMarketVol, !vol);
        } else if (sortType == 2) {
            sortOrder = price ? 2 : 1;
            updateSortIcon(tvPrice, !price);
        } else if (sortType == 3) {
            sortOrder = change ? 2 : 1;
            updateSortIcon(tvChange, !change);
        }
        if (mPresenter != null) {
            // Always requests page index 0, so a refresh starts the list over.
            mPresenter.getData(dataType, 0, sortType, sortOrder);
        }
    }

    /**
     * The type is stored in the arguments Bundle under KEY_TYPE, and processData reads it into
     * dataType. Because it lives in the arguments, it is kept when the fragment is re-created.
     */
    static MarketOptionFragment newInstance(int type) {
        MarketOptionFragment fragment = new MarketOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    static final String KEY_TYPE = "keyType";

    @Override
    protected void processData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields 0, which no check in this class matches.
            dataType = bundle.getInt(KEY_TYPE, 0);
        }

        rvContent.setLayoutManager(new WrapContentLinearLayoutManager(getIContext(),
                LinearLayoutManager.VERTICAL, false));
        mPresenter.dosome();
        // Initial visibility of the no-network view follows the global TronConfig.hasNet flag
        // until the first response arrives.
        if (TronConfig.hasNet) {
            getRlNonetView().setVisibility(View.GONE);
        } else {
            getRlNonetView().setVisibility(View.VISIBLE);
        }
        // The reload button on the inner no-network view simply re-runs refresh.
        noNetViewInner.setOnReloadClickListener(view -> refresh());
        RecyclerView.ItemAnimator itemAnimator = getRcList().getItemAnimator();
        // All four durations are set to zero, so sorted or updated rows appear at once, with no
        // change, add, move or remove animation.
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
            itemAnimator.setAddDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);
        }

        setRecyclerView(getRcList());
    }

    @Override
    protected int setLayout() {
        setType(0);
        return R.layout.market_option_layout;
    }

    /**
     * The last arrow drawable chosen by updateSortIcon; nothing else reads it.
     */
    private Drawable sortArrow;

    /**
     * Resets all three headers to no arrow, 8dp padding and gray text, so that only the column
     * then marked by updateSortIcon stands out. A failure such as getResources on a detached
     * fragment is reported to Sentry rather than thrown.
     */
    private void clearText() {
        try {
            if (tvPrice != null) {
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        null);
                tvPrice.setCompoundDrawablePadding(UIUtils.dip2px(8));
                tvPrice.setTextColor(getResources().getColor(R.color.gray_99_50));
            }
            if (tvChange != null) {
                tvChange.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        null);
                tvChange.setCompoundDrawablePadding(UIUtils.dip2px(8));
                tvChange.setTextColor(getResources().getColor(R.color.gray_99_50));
            }
            if (tvMarketVol != null) {
                tvMarketVol.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        null);
                tvMarketVol.setCompoundDrawablePadding(UIUtils.dip2px(8));
                tvMarketVol.setTextColor(getResources().getColor(R.color.gray_99_50));
            }
        } catch (Exception e) {
            Sentry.capture(e);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.cancle();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (rxManager != null) {
            rxManager.clear();
        }
    }


    /**
     * For the tapped column: reset every header, set the other two flags to false, draw the arrow
     * from the current flag, sort by it, and then flip the flag. Example: the first price tap with
     * price false draws the down arrow, calls sortPrice(false) and sets price to true. A later
     * refresh then requests order 2 and, since !price is false, draws the same down arrow.
     */
    @OnClick({R.id.ll_market_token_vol, R.id.tv_change, R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_market_token_vol:// sort vol

                clearText();
                price = false;
                change = false;
                sortType = 1;
                updateSortIcon(tvMarketVol, vol);
                mPresenter.sortVol(vol);
                vol = !vol;
                break;
            case R.id.tv_change:// 变化 sort

                clearText();
                price = false;
                // Because vol is now false, a later volume tap sorts with false first and draws
                // the down arrow.
                vol = false;
                sortType = 3;
                updateSortIcon(tvChange, change);
                sortChange();
                change = !change;
                break;
            case R.id.tv_price:// 价格sort

                clearText();
                change = false;
                vol = false;
                sortType = 2;
                updateSortIcon(tvPrice, price);
                sortPrice();
                price = !price;
                break;
        }
    }

    private void sortChange() {
        mPresenter.sortChange(change);
    }

    private void sortPrice() {
        mPresenter.sortPrice(price);
    }

    private void updateSortIcon(TextView textView, boolean up) {
        try {
            // Returns before getResources is called when the fragment is not attached.
            if (!isAdded()) {
                return;
            }
            if (up) {
                sortArrow = getResources().getDrawable(R.mipmap.market_sort_arrow_up);
            } else {
                sortArrow = getResources().getDrawable(R.mipmap.market_sort_arrow_down);
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    sortArrow, null);
            // A 3dp gap and blue text mark the active column, against the 8dp gap and gray text
            // set by clearText.
            textView.setCompoundDrawablePadding(UIUtils.dip2px(3));
            textView.setTextColor(getResources().getColor(R.color.blue_13));

        } catch (Exception e) {
            Sentry.capture(e);
        }

    }
    
    /**
     * Stores the listener that sendLoadingStateChanged notifies; passing null turns the reports
     * off.
     */
    public void setOnLoadingStateChangedCallback(MarketFragmentV3.LoadingStateCallback callback) {
        loadingStateCallback = callback;
    }
    public MarketFragmentV3.LoadingStateCallback getLoadingStateCallback() {
        return loadingStateCallback;
    }
}
