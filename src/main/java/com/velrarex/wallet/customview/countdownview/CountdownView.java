package com.velrarex.wallet.customview.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * The time left, as hours, minutes and seconds, counted down each second to 00:00:00.
 */
public class CountdownView extends AppCompatTextView {
    private long end;
    private final Runnable tick = this::tick;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down from millis. */
    public void start(long millis) {
        removeCallbacks(tick);
        end = SystemClock.uptimeMillis() + millis;
        tick();
    }

    private void tick() {
        long seconds = Math.max(0, end - SystemClock.uptimeMillis() + 999) / 1000;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (seconds > 0) {
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
