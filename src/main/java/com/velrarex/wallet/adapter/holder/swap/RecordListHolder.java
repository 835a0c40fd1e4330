package com.velrarex.wallet.adapter.holder.swap;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.SwapTokenRecordAdapter;
import com.velrarex.wallet.bean.swap.SwapRecordBean;
import com.velrarex.wallet.customview.LoadingView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One of the latest swap records on the swap page: the row of the record list with its rate.
 */
public class RecordListHolder extends BaseSwapAdapterHolder {
    @BindView(R.id.root)
    View rootLayout;
    @BindView(R.id.rl_inner)
    View innerLayout;
    @BindView(R.id.token_consume_name)
    TextView tvConsumeName;
    @BindView(R.id.token_obtain_name)
    TextView tvObtainName;
    @BindView(R.id.token_consume_count)
    TextView tvConsumeCount;
    @BindView(R.id.token_obtain_count)
    TextView tvObtainCount;
    @BindView(R.id.tv_date)
    TextView tvdata;
    @BindView(R.id.tv_failed)
    TextView tvFailed;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.ll_pending)
    LinearLayout ll_pending;
    @BindView(R.id.iv_pending)
    LoadingView loadingView;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    private final SwapTokenRecordAdapter.ViewHolder row;

    public RecordListHolder(Context context, int type) {
        super(context, type);
        row = new SwapTokenRecordAdapter.ViewHolder(itemView);
    }

    /**
     * The record as the record list shows it, and the rate: 1 of the given token in the got one.
     */
    public void onBind(SwapRecordBean record) {
        row.bind(record);
        BigDecimal rate = new BigDecimal(record.getToAmount())
                .divide(new BigDecimal(record.getFromAmount()), 6, RoundingMode.DOWN);
        tvRate.setText(context.getString(R.string.swap_rate, record.getFromToken(),
                rate.stripTrailingZeros().toPlainString(), record.getToToken()));
    }
}
