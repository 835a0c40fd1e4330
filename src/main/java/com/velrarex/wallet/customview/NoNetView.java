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
    private final TextView tvReload;

    public NoNetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_no_net, this, true);
        tvDescription = findViewById(R.id.tv_no_net_description);
        tvReload = findViewById(R.id.tv_no_net_reload);
    }

    public void setReloadText(int resId) {
        tvReload.setText(resId);
    }

    public void setOnReloadClickListener(OnClickListener listener) {
        tvReload.setOnClickListener(listener);
    }

    public void setReloadDescription(int resId) {
        tvDescription.setText(resId);
    }
}
