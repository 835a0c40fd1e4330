package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A block of a form with its error line at its bottom.
 */
public class ErrorBottomLayout extends ErrorEdiTextLayout {
    public ErrorBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
