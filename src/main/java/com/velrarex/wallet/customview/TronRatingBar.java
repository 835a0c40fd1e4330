/*
 * Plain AppCompat rating bar; the constructor only passes the context and XML attributes on.
 */
package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The app's rating stars.
 */
public class TronRatingBar extends AppCompatRatingBar {
    public TronRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
