/*
 * Loads project info for the confirmation header and hands it to the view. Success with a body,
 * success without a body, and failure all end in a single updateHeaderInfoForProject call. Only
 * the non-empty success passes data, and every call passes false as the second argument.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.triggersmartcontract;

import com.velrarex.tron_base.frame.net.ICallback;
import com.velrarex.tron_base.frame.net.IObserver;
import com.velrarex.tron_base.frame.utils.LogUtils;
import com.velrarex.wallet.bean.dapp.DappProjectIOutput;

import io.reactivex.disposables.Disposable;

import org.tron.net.WalletUtils;

public class DappTriggerSmartContractConfirmPresenter extends DappTriggerSmartContractConfirmContract.Presenter {
    @Override
    protected void onStart() {
    }

    @Override
    void getProjectInfo(String hash) {
        // The owner address always comes from the currently selected public wallet, and the caller
        // supplies only the hash.
        mModel.getProjectInfo(hash, WalletUtils.getSelectedPublicWallet().getAddress())
                .subscribe(new IObserver<>(new ICallback<DappProjectIOutput>() {
                    @Override
                    public void onResponse(String name, DappProjectIOutput data) {
                        LogUtils.e("getProjectInfo", String.valueOf(data != null ? data.getData() : null));
                        // A null response body is shown the same way as a failure: the header is
                        // updated with null.
                        if (data != null) {
                            mView.updateHeaderInfoForProject(data.getData(), false);
                        } else {
                            mView.updateHeaderInfoForProject(null, false);
                        }
                    }

                    @Override
                    public void onFailure(String name, String error) {
                        // The error text is dropped, and the view only learns that there is no
                        // project data.
                        mView.updateHeaderInfoForProject(null, false);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                }, "getProjectInfo"));
    }
}
