package com.velrarex.wallet.customview.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrarex.wallet.R;

/**
 * The steps of a wizard in a row: the done ones dark, the current one blue and bold, the ones to
 * come grey.
 */
public class HorizontalStepView extends LinearLayout {
    private static final int[] STEPS = {R.string.dapp_commit_step_user, R.string.dapp_commit_step_dapp,
            R.string.dapp_commit_step_group};

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int step : STEPS) {
            TextView label = new TextView(context);
            label.setText(step);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentStep(0);
    }

    /** Marks the step at the zero-based position as the current one. */
    public void setCurrentStep(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            int color = i < position ? R.color.black_23 : i == position ? R.color.blue_13 : R.color.gray_9b;
            label.setTextColor(ContextCompat.getColor(getContext(), color));
            label.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
