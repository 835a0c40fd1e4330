/*
 * Presenter for the approval details; it starts no work.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.approve;

public class DappApproveTransactionDetailPresenter extends DappApproveTransactionDetailContract.Presenter {
    @Override
    protected void onStart() {
    }
}
