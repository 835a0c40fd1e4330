/*
 * Passes the model's observables on to the view. load delivers a VoteBean or a failure. vote and
 * withdraw take the transaction parameters the model builds and open the confirm screen with them,
 * or show the error message as a toast. Each callback checks mView, so a result that arrives after
 * the view is gone is dropped.
 */
package com.velrarex.wallet.business.tabassets.vote.component;

import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;

import java.util.Map;

import io.reactivex.Observable;

public class VoteMainPresenter extends VoteMainContract.Presenter {
    @Override
    protected void onStart() {
    }

    @Override
    public void load(String address) {
        // A failure goes to onLoadFailed, so the screen can stop its spinner and refresh.
        mModel.load(address).subscribe(data -> {
            if (mView != null) {
                mView.onLoaded(data);
            }
        }, error -> {
            if (mView != null) {
                mView.onLoadFailed();
            }
        });
    }

    @Override
    public void vote(String owner, Map<String, Long> votes, MultiSignPermissionData permissionData) {
        confirm(mModel.vote(owner, votes, permissionData));
    }

    @Override
    public void withdraw(String owner, long reward, MultiSignPermissionData permissionData) {
        confirm(mModel.withdraw(owner, reward, permissionData));
    }

    /**
     * vote and withdraw share this: whatever the model emits opens the confirm screen, and any
     * error shows its message.
     */
    private void confirm(Observable<BaseParam> built) {
        built.subscribe(param -> {
            if (mView != null) {
                ConfirmTransactionNewActivity.startActivity(mView.getIContext(), param, false);
            }
        }, error -> {
            if (mView != null) {
                mView.toast(error.getMessage());
            }
        });
    }
}
