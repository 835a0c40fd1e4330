package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.wallet.R;

/**
 * The placeholder of a list with nothing to show: an icon and a description.
 */
public class NoNetView extends LinearLayout {
    private final TextView tvDescription;
    private final TextView tvReload;
    private final ImageView ivIcon;

    public NoNetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_no_net, this, true);
        tvDescription = findViewById(R.id.tv_no_net_description);
        tvReload = findViewById(R.id.tv_no_net_reload);
        ivIcon = findViewById(R.id.iv_no_net_icon);
    }

    public NoNetView setIcon(int resId) {
        ivIcon.setImageResource(resId);
        return this;
    }

    /**
     * Whether the load behind the view has ended: only then does the reload link take a tap.
     */
    public void updateLoadingState(boolean loadDone) {
        tvReload.setEnabled(loadDone);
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
