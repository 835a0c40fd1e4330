package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The tip of a token whose contract offers no token functions.
 */
public class CustomTokenNoFunctionView extends AppCompatTextView {
    public CustomTokenNoFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
