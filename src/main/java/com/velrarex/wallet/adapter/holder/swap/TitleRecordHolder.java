/*
 * Row holder for a record-list title whose swap_more text view, bound through the annotations
 * below, is shown or hidden by onBind and opens SwapRecordActivity when clicked.
 */
package com.velrarex.wallet.adapter.holder.swap;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabswap.record.SwapRecordActivity;

public class TitleRecordHolder extends BaseSwapAdapterHolder {

    @BindView(R.id.swap_more)
    TextView tvSwapMore;

    public TitleRecordHolder(Context context, int type) {
        super(context, type);
    }

    @OnClick({R.id.swap_more})
    public void onClick(View view) {
        // The id check limits the handler to swap_more even though the annotation wires only that
        // view.
        if (R.id.swap_more == view.getId()) {
            SwapRecordActivity.start(context);
        }
    }

    @Override
    public void onBind(boolean isShow) {
        if (isShow) {
            tvSwapMore.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE frees the space the link would take in the row.
            tvSwapMore.setVisibility(View.GONE);
        }
    }
}
