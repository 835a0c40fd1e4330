package com.velrarex.wallet.business.tabdapp.dapphistory;

import com.velrarex.wallet.business.tabdapp.dapphistory.bean.DAppDataBean;

import java.util.ArrayList;
import java.util.List;

import org.tron.net.WalletUtils;

/**
 * The selected wallet's favourite DApps from the backend, a page at a time, and the deletion of
 * the marked ones.
 */
public class DAppFavoritePresenter extends DAppFavoriteContract.Presenter {
    static final int PAGE_SIZE = 10;
    /** The rows loaded so far; the adapter marks the ones to delete on them. */
    private final List<DAppDataBean> data = new ArrayList<>();
    private int page = 1;

    @Override
    protected void onStart() {
    }

    private String address() {
        return WalletUtils.getSelectedWallet().getAddress();
    }

    /**
     * Loads the first page anew; a failure with nothing shown shows the no-network view.
     */
    @Override
    public void getData() {
        mModel.getFavorites(address(), 1, PAGE_SIZE).subscribe(output -> {
            if (mView == null) {
                return;
            }
            page = 1;
            data.clear();
            data.addAll(output.getData());
            mView.updateData(data);
            mView.updateComplete(true);
            if (output.getData().size() < PAGE_SIZE) {
                mView.loadMoreDone();
            }
        }, error -> {
            if (mView == null) {
                return;
            }
            if (data.isEmpty()) {
                mView.showNoNetView();
            }
            mView.updateComplete(false);
        });
    }

    @Override
    public void getMoreData() {
        mModel.getFavorites(address(), page + 1, PAGE_SIZE).subscribe(output -> {
            if (mView == null) {
                return;
            }
            page++;
            data.addAll(output.getData());
            mView.loadMoreComplete(output.getData());
            if (output.getData().size() < PAGE_SIZE) {
                mView.loadMoreDone();
            }
        }, error -> {
            if (mView != null) {
                mView.loadMoreFail();
            }
        });
    }

    /**
     * Removes the marked DApps from the favourites, then loads the list again.
     */
    @Override
    public void deleteData() {
        List<Integer> ids = new ArrayList<>();
        for (DAppDataBean bean : data) {
            if (bean.isSelected()) {
                ids.add(bean.getId());
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        mModel.deleteFavorites(address(), ids).subscribe(body -> {
            body.close();
            getData();
        }, error -> {
            if (mView != null) {
                mView.updateComplete(false);
            }
        });
    }
}
