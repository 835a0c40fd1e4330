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

    /** Shows the message under the field; null hides it. */
    public void setError(String message) {
        tvError.setText(message);
        tvError.setVisibility(message == null ? GONE : VISIBLE);
    }

    /** Shows the error, or hides the line when resId is 0. */
    public void setError(int resId) {
        setError(resId == 0 ? null : getContext().getString(resId));
    }

    /** The error shown, or "" when there is none. */
    public String getError() {
        return tvError.getVisibility() == VISIBLE ? tvError.getText().toString() : "";
    }
}
