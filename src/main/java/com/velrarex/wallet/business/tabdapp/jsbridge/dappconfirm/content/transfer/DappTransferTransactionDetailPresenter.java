package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer;

import org.tron.net.TronAPI;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;

public class DappTransferTransactionDetailPresenter extends DappTransferTransactionDetailContract.Presenter {
    @Override
    protected void onStart() {
    }

    /**
     * Asks the node whether the receiver's account exists; when the node can't be reached the
     * account counts as existing.
     */
    @Override
    public void getAccount(String address) {
        mView.runOnThreeThread(() -> {
            int isActive = 1;
            try {
                isActive = TronAPI.queryAccount(StringTronUtil.decode58Check(address), false).getAddress().isEmpty() ? 0 : 1;
            } catch (ConnectErrorException e) {
                e.printStackTrace();
            }
            if (mView != null) {
                mView.bindDataToResourceUI(isActive);
            }
        });
    }
}
