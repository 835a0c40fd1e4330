package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrarex.wallet.R;

/**
 * A field's frame that shows an error under it.
 */
public class ErrorEdiTextLayout extends LinearLayout {
    private final TextView error;

    public ErrorEdiTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        error = new TextView(context);
        error.setTextColor(ContextCompat.getColor(context, R.color.red_3a));
        error.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(error);
    }

    /** Shows the message under the field; null hides it. */
    public void setError(String message) {
        error.setText(message);
        error.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }
}
