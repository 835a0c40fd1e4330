/*
 * Loads the swap records of the selected wallet and hands the list, or the failure, to whichever
 * view is attached.
 */
package com.velrarex.wallet.business.tabswap.record;

import org.tron.net.WalletUtils;

/**
 * The selected wallet's swap records from the backend, newest first.
 */
public class SwapRecordPresenter extends SwapRecordContract.Presenter {
    @Override
    protected void onStart() {
    }

    @Override
    public void getData() {
        // Reads the selected wallet at call time, so a wallet switch takes effect on the next
        // load.
        mModel.getSwapRecords(WalletUtils.getSelectedWallet().getAddress()).subscribe(output -> {
            // The view may have detached before the response arrives; in that case the result is
            // dropped.
            if (mView != null) {
                mView.showRecords(output.getData());
            }
        }, error -> {
            if (mView != null) {
                mView.showNoNet();
            }
        });
    }
}
