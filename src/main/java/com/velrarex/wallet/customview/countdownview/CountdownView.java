package com.velrarex.wallet.customview.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * The time left, counted down each second.
 */
public class CountdownView extends Chronometer {
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCountDown(true);
    }

    /** Counts down from millis; stops at 0. */
    public void start(long millis) {
        setBase(SystemClock.elapsedRealtime() + Math.max(millis, 0));
        if (millis > 0) {
            start();
        } else {
            stop();
        }
    }
}
