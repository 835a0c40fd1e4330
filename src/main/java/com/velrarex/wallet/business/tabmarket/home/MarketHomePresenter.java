package com.velrarex.wallet.business.tabmarket.home;

import android.content.Context;

import com.velrarex.wallet.R;

import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * The market home's banner, whether the selected wallet has favourite markets, and the TRC20
 * list for the search.
 */
public class MarketHomePresenter extends MarketContractV3.Presenter {
    private int favorites;

    /** Asks how many favourites the selected wallet has, for the tab to preselect. */
    @Override
    protected void onStart() {
        Wallet wallet = WalletUtils.getSelectedWallet();
        if (wallet != null) {
            mModel.getMarkets(1, 0, 1, 1, 2, wallet.getAddress())
                    .subscribe(output -> favorites = output.getTotal(), Throwable::printStackTrace);
        }
    }

    @Override
    void getBannerData() {
        mView.beforeGetBanner();
        mModel.getBanner().subscribe(bean -> {
            if (mView != null) {
                mView.onBannerGet(true, bean);
            }
        }, error -> {
            if (mView != null) {
                mView.onBannerGet(false, null);
            }
        });
    }

    /** What the backend last said: false until its answer is in. */
    @Override
    boolean hasFavorite(Context context) {
        return favorites > 0;
    }

    @Override
    void getList20() {
        mModel.getList20().subscribe(output -> {
            if (mView != null) {
                mView.onSearchDataGet(output.getRows());
            }
        }, error -> {
            if (mView != null) {
                mView.toast(mView.getIContext().getString(R.string.time_out));
            }
        });
    }
}
