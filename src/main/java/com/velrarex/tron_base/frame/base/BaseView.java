/*
 * Default methods turn string resources into toasts through getIContext and toast, and run work
 * either on a shared thread pool or on the main looper.
 */
package com.velrarex.tron_base.frame.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velrarex.tron_base.frame.interfaces.OnBackground;
import com.velrarex.tron_base.frame.interfaces.OnMainThread;
import com.velrarex.tron_base.frame.utils.ThreadPoolManager;

/**
 * What every screen offers its presenter: its context, toasts and its two threads.
 */
public interface BaseView {
    Context getIContext();

    void toast(String message);

    default void ToastSuc(int resId) {
        toast(getIContext().getString(resId));
    }

    default void ToastError(int resId) {
        ToastSuc(resId);
    }

    /**
     * Tasks go to one cached pool, so several may run at once, in any order.
     */
    default void runOnThreeThread(OnBackground background) {
        ThreadPoolManager.newInstance().addExecuteTask(background::doOnBackground);
    }

    default void runOnUIThread(OnMainThread mainThread) {
        new Handler(Looper.getMainLooper()).post(mainThread::doInUIThread);
    }
}
