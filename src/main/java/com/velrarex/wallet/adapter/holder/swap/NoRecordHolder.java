package com.velrarex.wallet.adapter.holder.swap;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velrarex.wallet.R;

/**
 * The row in place of the swap records when there are none: no network, or no records.
 */
public class NoRecordHolder extends BaseSwapAdapterHolder {
    @BindView(R.id.tv_no_net)
    View noNetContainer;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    public NoRecordHolder(Context context, int type) {
        super(context, type);
    }

    /**
     * isShow: the records did not load, so the no-network text shows instead of the no-record one.
     */
    @Override
    public void onBind(boolean isShow) {
        noNetContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvNoData.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }
}
