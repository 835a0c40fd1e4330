package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrarex.wallet.R;

/**
 * A field with its error line below it, hidden while there is no error.
 */
public class ErrorEdiTextLayout extends LinearLayout {
    private final TextView tvError;

    public ErrorEdiTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvError = new TextView(context);
        tvError.setTextColor(ContextCompat.getColor(context, R.color.red_3a));
        tvError.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(tvError);
    }

    /** Shows the error, or hides the line when resId is 0. */
    public void setError(int resId) {
        tvError.setVisibility(resId == 0 ? GONE : VISIBLE);
        if (resId != 0) {
            tvError.setText(resId);
        }
    }

    /** The error shown, or "" when there is none. */
    public String getError() {
        return tvError.getVisibility() == VISIBLE ? tvError.getText().toString() : "";
    }
}
