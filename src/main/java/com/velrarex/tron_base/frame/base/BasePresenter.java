package com.velrarex.tron_base.frame.base;

import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.tron_base.frame.utils.TUtil;

/**
 * A screen's presenter. The screen hands it its view and model, then calls onStart; its events
 * end with the screen.
 */
public abstract class BasePresenter<V, M> {
    public V mView;
    public M mModel;
    public RxManager mRxManager = new RxManager();

    /**
     * Makes the presenter and model that the screen names as its type arguments, hands the
     * presenter the screen and the model, and starts it.
     */
    @SuppressWarnings("unchecked")
    public static BasePresenter start(BaseView screen) {
        BasePresenter presenter = TUtil.getT(screen, 0);
        if (presenter != null) {
            presenter.mView = screen;
            presenter.mModel = TUtil.getT(screen, 1);
            presenter.onStart();
        }
        return presenter;
    }

    protected abstract void onStart();

    public void onDestroy() {
        mRxManager.clear();
        mView = null;
    }
}
