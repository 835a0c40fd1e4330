/*
 * Drives the submission wizard. init gives the view's pager one DappCommitStepFragment per step,
 * created by position, and marks the first step; updateStepView moves the indicator; upload sends
 * the body and reports the result to the view.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velrarex.tron_base.frame.net.ICallback;
import com.velrarex.tron_base.frame.net.IObserver;
import com.velrarex.wallet.bean.dapp.DappCommitBody;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class DappCommitPresenter extends DappCommitContract.Presenter {
    @Override
    protected void onStart() {
    }

    @Override
    void init(FragmentManager fragmentManager) {
        // The cast needs the view to be a LifecycleOwner such as an activity; the pages' fragments
        // follow that lifecycle and the given fragment manager.
        mView.getViewPager().setAdapter(new FragmentStateAdapter(fragmentManager, ((LifecycleOwner) mView).getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The position is the step index, 0 to STEPS - 1, which the page uses to pick its
                // layout, button and fields.
                return DappCommitStepFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return DappCommitStepFragment.STEPS;
            }
        });
        // Marks step 0 so the indicator matches the pager's first page.
        updateStepView(0);
    }

    @Override
    void updateStepView(int position) {
        mView.getStepView().setCurrentStep(position);
    }

    /** An answer after the screen has closed is dropped. */
    @Override
    void upload(DappCommitBody body) {
        mModel.upload(body).subscribe(new IObserver<>(new ICallback<ResponseBody>() {
            @Override
            public void onResponse(String name, ResponseBody data) {
                if (mView != null) {
                    mView.uploadSuccess();
                }
            }

            @Override
            public void onFailure(String name, String error) {
                if (mView != null) {
                    mView.uploadFailure(error);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        }, "commitDapp"));
    }
}
