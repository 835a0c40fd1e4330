/*
 * Pages a horizontal list one item at a time on a timer. A snap helper keeps one item in place,
 * and startRolling posts a runnable that advances and reposts itself until stopRolling removes it.
 */
package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of banners, one on screen at a time, that rolls on to the next every few seconds while
 * rolling.
 */
public class BannerRecyclerView extends RecyclerView {
    private static final long INTERVAL_MS = 3000;
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // The cast relies on the constructor's LinearLayoutManager staying in place. With item
            // 2 on screen, this scrolls to item 3.
            smoothScrollToPosition(((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() + 1);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void startRolling() {
        // Removing a pending roll first keeps repeated starts from running two chains that would
        // each advance every 3 s.
        stopRolling();
        postDelayed(roll, INTERVAL_MS);
    }

    public void stopRolling() {
        removeCallbacks(roll);
    }
}
