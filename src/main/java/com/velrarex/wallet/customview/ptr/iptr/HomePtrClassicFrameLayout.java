package com.velrarex.wallet.customview.ptr.iptr;

import android.content.Context;
import android.util.AttributeSet;

import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

/**
 * The pull-to-refresh layout of the lists reached from the home pages.
 */
public class HomePtrClassicFrameLayout extends PtrHTFrameLayout {
    public HomePtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
