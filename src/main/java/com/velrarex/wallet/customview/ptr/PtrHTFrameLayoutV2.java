/*
 * Tracks whether the given pager is being dragged by the finger. While it is, touch events go
 * straight to the view hierarchy and skip the refresh layout's own handling, so a sideways swipe
 * can't start a pull.
 */
package com.velrarex.wallet.customview.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A refresh layout above a horizontal pager: while the pager is dragged sideways, the gesture is
 * the pager's.
 */
public class PtrHTFrameLayoutV2 extends PtrHTFrameLayout {
    private boolean pagerDragging;

    public PtrHTFrameLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 viewPager) {
        disableWhenHorizontalMove(true);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling or idle clears the flag, so the refresh handling returns once the drag
                // ends.
                pagerDragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (pagerDragging) {
            return dispatchTouchEventSupper(e);
        }
        return super.dispatchTouchEvent(e);
    }
}
