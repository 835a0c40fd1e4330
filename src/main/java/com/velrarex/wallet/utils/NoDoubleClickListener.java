/*
 * Passes a click on to onNoDoubleClick only when at least a second of elapsedRealtime has passed
 * since the last click that was passed on; clicks in between are dropped.
 */
package com.velrarex.wallet.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through a second.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY = 1000;
    /**
     * Starting one delay in the past lets the first click through even within a second of boot.
     */
    private long lastClickTime = -MIN_CLICK_DELAY;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
