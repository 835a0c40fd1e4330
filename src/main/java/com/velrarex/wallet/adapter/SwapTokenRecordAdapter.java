/*
 * Lists swap records, each row binding through its holder: the token given with a minus sign, the
 * token got with a plus sign, the time and one state label. The list is held as passed, so changes
 * to it need a notify.
 */
package com.velrarex.wallet.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.swap.SwapRecordBean;
import com.velrarex.wallet.customview.LoadingView;

import java.util.List;

/**
 * The swap records of a wallet, one row each: what it gave and got, when, and its state.
 */
public class SwapTokenRecordAdapter extends RecyclerView.Adapter<SwapTokenRecordAdapter.ViewHolder> {
    private final List<SwapRecordBean> list;

    public SwapTokenRecordAdapter(List<SwapRecordBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swap_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder does all the filling, so the row logic sits in one place.
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends BaseHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows the record; a pending one shows its loading state instead of success or failure.
         */
        public void bind(SwapRecordBean record) {
            tvConsumeName.setText(record.getFromToken());
            tvObtainName.setText(record.getToToken());
            // The amounts are shown as the record gives them, with only a sign added.
            tvConsumeCount.setText("-" + record.getFromAmount());
            tvObtainCount.setText("+" + record.getToAmount());
            // Formats the record's time in the device's time zone, e.g. 2024-03-05 14:07:09 for
            // that local moment.
            tvdata.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", record.getTime()));
            // At most one of the three state views is shown; a status matching none of SUCCESS,
            // FAILED or PENDING hides all three.
            tvSuccess.setVisibility(record.getStatus() == SwapRecordBean.SUCCESS ? View.VISIBLE : View.GONE);
            tvFailed.setVisibility(record.getStatus() == SwapRecordBean.FAILED ? View.VISIBLE : View.GONE);
            ll_pending.setVisibility(record.getStatus() == SwapRecordBean.PENDING ? View.VISIBLE : View.GONE);
        }
    }
}
