package com.velrarex.wallet.business.tabdapp;


import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrarex.tron_base.frame.net.ICallback;
import com.velrarex.tron_base.frame.net.IObserver;
import com.velrarex.wallet.bean.dapp.DappHomeBean;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;
import com.velrarex.wallet.business.tabdapp.adapter.DappHomeAdapter;

import io.reactivex.disposables.Disposable;

import org.tron.net.SpAPI;

/**
 * Loads the DApp home list into the view's list, on start of a pull as well, and records the
 * visits of the DApps opened from it.
 */
public class DappHomePresenter extends DappHomeContract.Presenter {
    private DappHomeAdapter adapter;
    private DappHomeBean.DataBeanXXX hotBean;

    @Override
    protected void onStart() {
    }

    @Override
    void init(FragmentManager fragmentManager) {
        adapter = new DappHomeAdapter(mView, mRxManager);
        mView.getRcList().setLayoutManager(new LinearLayoutManager(mView.getIContext()));
        mView.getRcList().setAdapter(adapter);
        mView.getFrameLayout().setOnRefresh(this::getData);
    }

    /**
     * The home list; its hot category is what the search offers before a keyword.
     */
    @Override
    void getData() {
        mModel.getDappHome().subscribe(new IObserver<>(new ICallback<DappHomeBean>() {
            @Override
            public void onResponse(String name, DappHomeBean data) {
                if (mView == null) {
                    return;
                }
                mView.getFrameLayout().refreshComplete();
                adapter.setData(data.getData());
                for (DappHomeBean.DataBeanXXX category : data.getData()) {
                    if (category.isHot()) {
                        hotBean = category;
                    }
                }
                mView.loadSuccessful();
            }

            @Override
            public void onFailure(String name, String error) {
                if (mView == null) {
                    return;
                }
                mView.getFrameLayout().refreshComplete();
                mView.loadFailed();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        }, "getDappHome"));
    }

    /**
     * Keeps the visit in the local history and sends it to the backend.
     */
    @Override
    void uploadHistoryDapp(UploadHistoryResponse visit) {
        SpAPI.THIS.addDappHistory(visit);
        mModel.uploadHistory(visit).subscribe(body -> body.close(), Throwable::printStackTrace);
    }

    @Override
    DappHomeBean.DataBeanXXX getHotBean() {
        return hotBean;
    }
}
