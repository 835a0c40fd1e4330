package com.velrarex.wallet.business.tabmy.advancedfeatures;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An option row of the advanced features: its title (android:text); a tap opens its screen.
 */
public class HorizontalOptionView extends AppCompatTextView {
    public HorizontalOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
