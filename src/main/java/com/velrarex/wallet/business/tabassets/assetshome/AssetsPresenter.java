package com.velrarex.wallet.business.tabassets.assetshome;

import org.tron.walletserver.ConnectErrorException;

/**
 * Loads an address's assets from the node and the backend, and the node's newest block.
 */
public class AssetsPresenter extends AssetsContract.Presenter {
    @Override
    protected void onStart() {
    }

    @Override
    void loadAssets(String address) {
        mModel.getAssets(address).subscribe(assets -> {
            if (mView != null) {
                mView.showAssets(assets);
            }
        }, error -> {
            if (mView != null) {
                mView.showFailure(error instanceof ConnectErrorException);
            }
        });
        mModel.getNowBlock().subscribe(block -> {
            if (mView != null) {
                mView.showBlock(block);
            }
        }, Throwable::printStackTrace);
    }
}
