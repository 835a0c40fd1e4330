package com.velrarex.wallet.business.tabassets.assetshome;

import org.tron.walletserver.ConnectErrorException;

import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;

/**
 * Loads an address's assets from the node and the backend, the node's newest block and how many
 * multi-signature transactions wait for the address's signature.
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
        mModel.getMultiSignTransactions(address).subscribe(output -> {
            if (mView != null && output.code == 0) {
                mView.showWaitingSign((int) output.data.stream().filter(t -> t.state == DealSignBean.WAIT).count());
            }
        }, Throwable::printStackTrace);
    }
}
