/*
 * Contract for the contract-call content: the model fetches project info by contract hash and
 * owner address as an Observable, the presenter is asked with the hash alone, and the view shows
 * the result in its header.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.triggersmartcontract;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.wallet.bean.dapp.DappProjectIOutput;

import io.reactivex.Observable;

public interface DappTriggerSmartContractConfirmContract {
    interface View extends BaseView {
        /**
         * Shows the called contract's project in the header; null when it is unknown.
         */
        void updateHeaderInfoForProject(DappProjectIOutput.DataBean project, boolean official);
    }

    interface Model extends BaseModel {
        Observable<DappProjectIOutput> getProjectInfo(String hash, String ownerAddress);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void getProjectInfo(String hash);
    }
}
