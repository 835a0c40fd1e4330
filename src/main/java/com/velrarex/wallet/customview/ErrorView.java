package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.velrarex.wallet.R;

/**
 * An error line under a field, hidden while there is no error.
 */
public class ErrorView extends AppCompatTextView {
    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(ContextCompat.getColor(context, R.color.red_3a));
        setVisibility(GONE);
    }

    /** Shows the error, or hides the line when resId is 0. */
    public void setError(int resId) {
        setVisibility(resId == 0 ? GONE : VISIBLE);
        if (resId != 0) {
            setText(resId);
        }
    }
}
