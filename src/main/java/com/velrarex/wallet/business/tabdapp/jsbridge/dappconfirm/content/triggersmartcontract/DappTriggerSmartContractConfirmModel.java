/*
 * Fetches the project info for a transaction hash and owner address from HttpAPI, doing the
 * network work on an IO thread and delivering results on the main thread.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.triggersmartcontract;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.bean.dapp.DappProjectIOutput;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;

public class DappTriggerSmartContractConfirmModel implements DappTriggerSmartContractConfirmContract.Model {

    @Override
    public Observable<DappProjectIOutput> getProjectInfo(String hash, String ownerAddress) {
        // io_main moves the subscription to IO and the callbacks to the main thread, so presenter
        // callbacks may touch views directly.
        return IRequest.getAPI(HttpAPI.class)
                .getProjectInfo(hash, ownerAddress)
                .compose(RxSchedulers.io_main());
    }
}
