package com.velrarex.wallet.business.tabmarket.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.adapter.market.MarketListAdapter;
import com.velrarex.wallet.bean.RowsBean;
import com.velrarex.wallet.bean.market.MarketListOutput;
import com.velrarex.wallet.customview.ptr.PtrDefaultHandler;
import com.velrarex.wallet.customview.ptr.PtrFrameLayout;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;
import com.velrarex.wallet.customview.ptr.PtrHandler;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * Loads a market list into the view's list. A tab of the market home (dataType 1 favourites, 2
 * TRX, 3 TRC20) takes it a page at a time as the list's end comes on screen, sorted by the
 * backend; the older list (MarketFragmentTwo, dataType 0) takes the whole TRC20 list at once.
 */
public class MarketPresenter extends MarketContract.Presenter {
    static final int PAGE_SIZE = 5;
    private final MarketListAdapter adapter = new MarketListAdapter();
    private int dataType;
    /** The sort of the list shown: 1 volume, 2 price, 3 change; 1 up, 2 down. */
    private int sortType = 1, sortOrder = 2;
    private int total;
    private Disposable request;

    @Override
    protected void onStart() {
    }

    /**
     * Sets up the list; the older list (with its own pull layout) also loads now, a tab of the
     * market home when its host shows it.
     */
    @Override
    void dosome() {
        RecyclerView list = mView.getRcList();
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(mView.getIContext()));
        }
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dataType > 0 && adapter.getItemCount() < total && !recyclerView.canScrollVertically(1)
                        && (request == null || request.isDisposed())) {
                    getData(dataType, adapter.getItemCount() / PAGE_SIZE, sortType, sortOrder);
                }
            }
        });
        PtrHTFrameLayout ptr = mView.getfPtrLayout();
        if (ptr != null) {
            ptr.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    getTRC20();
                }
            });
            getTRC20();
        }
    }

    @Override
    void getData(int dataType, int pageIdx, int sortType, int sortOrder) {
        this.dataType = dataType;
        this.pageIdx = pageIdx;
        this.sortType = sortType;
        this.sortOrder = sortOrder;
        Wallet wallet = WalletUtils.getSelectedWallet();
        String address = dataType != 1 ? null : wallet != null ? wallet.getAddress() : "";
        cancle();
        request = mModel.getMarkets(dataType, pageIdx, PAGE_SIZE, sortType, sortOrder, address)
                .subscribe(output -> show(output, pageIdx == 0), error -> failed());
    }

    @Override
    void getTRC20() {
        pageIdx = 0;
        cancle();
        request = mModel.getMarkets(3, 0, MarketModel.ALL, sortType, sortOrder, null)
                .subscribe(output -> show(output, true), error -> failed());
    }

    private void show(MarketListOutput output, boolean firstPage) {
        if (mView == null) {
            return;
        }
        total = output.getTotal();
        if (firstPage) {
            adapter.setData(output.getRows());
        } else {
            adapter.addData(output.getRows());
        }
        ended(adapter.getItemCount() == 0 ? MarketOptionFragment.NO_DATA : MarketOptionFragment.NORMAL);
    }

    private void failed() {
        if (mView != null) {
            ended(MarketOptionFragment.NO_NET);
        }
    }

    private void ended(int state) {
        if (mView.getfPtrLayout() != null) {
            mView.getfPtrLayout().refreshComplete();
        }
        mView.dismissLoadingDialog();
        mView.noDataOrNoNet(state);
    }

    @Override
    void sortVol(boolean flag) {
        sort(1, flag);
    }

    @Override
    void sortPrice(boolean flag) {
        sort(2, flag);
    }

    @Override
    void sortChange(boolean flag) {
        sort(3, flag);
    }

    /**
     * The flag is the column's from before the tap: a tab of the market home shows false as a down
     * arrow (order 2), the older list as an up arrow (order 1).
     */
    private void sort(int type, boolean flag) {
        if (dataType > 0) {
            getData(dataType, 0, type, flag ? 1 : 2);
            return;
        }
        sortType = type;
        sortOrder = flag ? 2 : 1;
        getTRC20();
    }

    /** The rows loaded, for the search. */
    @Override
    List<RowsBean> getList20() {
        return adapter.getData();
    }

    /** The rows are priced in their quote token, not in the currency setting: they are only drawn again. */
    @Override
    void updateCurrency() {
        adapter.notifyDataSetChanged();
    }

    @Override
    void cancle() {
        if (request != null) {
            request.dispose();
        }
    }
}
