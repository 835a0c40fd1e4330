package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.wallet.R;

/**
 * The placeholder of a list with nothing to show: an icon and a description.
 */
public class NoNetView extends LinearLayout {
    private final TextView tvDescription;

    public NoNetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_no_net, this, true);
        tvDescription = findViewById(R.id.tv_no_net_description);
    }

    public void setReloadDescription(int resId) {
        tvDescription.setText(resId);
    }
}
