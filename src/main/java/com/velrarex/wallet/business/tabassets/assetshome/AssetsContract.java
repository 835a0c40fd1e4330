package com.velrarex.wallet.business.tabassets.assetshome;

import com.velrarex.tron_base.frame.base.*;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.Map;

import org.tron.protos.Protocol;

public interface AssetsContract {
    interface View extends BaseView {
        void showAssets(Map<TokenBean, BigInteger> assets);

        void showBlock(Protocol.Block block);

        /** The assets could not be loaded: the node (nodeDown) or the backend could not be reached. */
        void showFailure(boolean nodeDown);

        /** How many multi-signature transactions wait for the wallet's signature. */
        void showWaitingSign(int count);
    }

    interface Model extends BaseModel {
        Observable<Map<TokenBean, BigInteger>> getAssets(String address);

        Observable<Protocol.Block> getNowBlock();

        Observable<DealSignBean.Output> getMultiSignTransactions(String address);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract void loadAssets(String address);
    }
}
