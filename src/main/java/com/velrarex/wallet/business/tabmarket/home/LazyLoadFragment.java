package com.velrarex.wallet.business.tabmarket.home;

import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;

/**
 * A fragment that loads when it comes on screen (resumed and not hidden): firstLoad the first time,
 * refreshLoad each time after.
 */
public abstract class LazyLoadFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment<P, M> {
    /** True until the fragment comes on screen a second time: the loads of its first showing are its first load. */
    protected boolean isFirstLoad = true;
    private boolean shown;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onShown();
        }
    }

    private void onShown() {
        if (!shown) {
            shown = true;
            firstLoad();
        } else {
            isFirstLoad = false;
            refreshLoad();
        }
    }

    protected abstract void firstLoad();

    protected abstract void refreshLoad();
}
