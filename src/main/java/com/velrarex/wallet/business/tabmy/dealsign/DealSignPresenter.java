/*
 * Subscribes to the model's request and routes code 0 to showTransactions; any other code or a
 * request error goes to showFailure.
 */
package com.velrarex.wallet.business.tabmy.dealsign;

/**
 * Loads the multi-signature transactions that a wallet's key may sign from the backend.
 */
public class DealSignPresenter extends DealSignContract.Presenter {
    @Override
    protected void onStart() {
    }

    @Override
    void loadTransactions(String address) {
        mModel.getTransactions(address).subscribe(output -> {
            // The view may be gone by the time the answer comes; the answer is then dropped.
            if (mView == null) {
                return;
            }
            if (output.code == 0) {
                mView.showTransactions(output.data);
            } else {
                mView.showFailure(output.message);
            }
        }, error -> {
            if (mView != null) {
                // String.valueOf turns a null message into the text "null" rather than passing
                // null on.
                mView.showFailure(String.valueOf(error.getMessage()));
            }
        });
    }
}
