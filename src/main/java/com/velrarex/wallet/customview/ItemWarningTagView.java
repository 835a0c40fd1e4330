package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The warning tag of an item reported as a scam.
 */
public class ItemWarningTagView extends AppCompatTextView {
    public ItemWarningTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
