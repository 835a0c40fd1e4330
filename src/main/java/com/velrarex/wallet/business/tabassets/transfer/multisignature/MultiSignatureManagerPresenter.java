/*
 * Subscribes to the model's account query and passes the account, or the failure, to the view,
 * skipping either callback once the view is gone.
 */
package com.velrarex.wallet.business.tabassets.transfer.multisignature;

/**
 * Loads an account's permissions from the node.
 */
public class MultiSignatureManagerPresenter extends MultiSignatureManagerContract.Presenter {
    @Override
    protected void onStart() {
    }

    @Override
    public void loadAccount(String address) {
        mModel.getAccount(address).subscribe(account -> {
            if (mView != null) {
                mView.showAccount(address, account);
            }
        }, error -> {
            if (mView != null) {
                mView.showFailure();
            }
        });
    }
}
