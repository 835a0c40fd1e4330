/*
 * Builds the swap page as one RecyclerView whose rows come from two fields: the latest records and
 * whether the last load failed. processData wires the list and asks the presenter once. The
 * presenter answers through showRecords or showNoNet, and each of these rewrites that state and
 * redraws the whole adapter. The row layout is fixed: the instant row, the title row, then either
 * up to LATEST record rows or a single no-record row.
 */
package com.velrarex.wallet.business.tabswap;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.holder.swap.BaseSwapAdapterHolder;
import com.velrarex.wallet.adapter.holder.swap.NoRecordHolder;
import com.velrarex.wallet.adapter.holder.swap.RecordListHolder;
import com.velrarex.wallet.adapter.holder.swap.SwapInstantHolder;
import com.velrarex.wallet.adapter.holder.swap.TitleRecordHolder;
import com.velrarex.wallet.bean.swap.SwapRecordBean;
import com.velrarex.wallet.business.tabswap.record.SwapRecordContract;
import com.velrarex.wallet.business.tabswap.record.SwapRecordModel;
import com.velrarex.wallet.business.tabswap.record.SwapRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The swap page: the swap button, then the selected wallet's latest swap records under a title
 * whose "more" opens all of them, or the no-record row.
 */
public class SwapActivity extends BaseActivity<SwapRecordPresenter, SwapRecordModel>
        implements SwapRecordContract.View {
    /** How many of the latest records the page shows. */
    private static final int LATEST = 3;
    /**
     * Holds at most LATEST entries, copied out of the presenter's list in showRecords.
     */
    private final List<SwapRecordBean> records = new ArrayList<>();
    /**
     * Set by showNoNet and cleared by showRecords; only the no-record row reads it.
     */
    private boolean failed;
    private final RecyclerView.Adapter<BaseSwapAdapterHolder> adapter = new RecyclerView.Adapter<BaseSwapAdapterHolder>() {
        @NonNull
        @Override
        public BaseSwapAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            // The first two rows use their position as their view type, so TYPE_INSTANT and
            // TYPE_TITLE are reached as types 0 and 1; any type not listed falls to the no-record
            // holder.
            switch (type) {
                case BaseSwapAdapterHolder.TYPE_INSTANT:
                    return new SwapInstantHolder(mContext, type);
                case BaseSwapAdapterHolder.TYPE_TITLE:
                    return new TitleRecordHolder(mContext, type);
                case BaseSwapAdapterHolder.TYPE_RECORD:
                    return new RecordListHolder(mContext, type);
                default:
                    return new NoRecordHolder(mContext, type);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseSwapAdapterHolder holder, int position) {
            // Record rows start at position 2, so position 4 shows records[2], the third and last
            // record the page keeps.
            if (holder instanceof RecordListHolder) {
                ((RecordListHolder) holder).onBind(records.get(position - 2));
            } else {
                // Position 0 gets true, the title row gets whether any record is shown, and the
                // no-record row (position 2 with an empty list) gets whether the last load failed.
                holder.onBind(position == 0 || (position == 1 ? !records.isEmpty() : failed));
            }
        }

        @Override
        public int getItemCount() {
            // Two fixed rows plus the records, or plus one no-record row when there are none: 3
            // rows for an empty list, 5 for three records.
            return 2 + Math.max(records.size(), 1);
        }

        @Override
        public int getItemViewType(int position) {
            // Past the fixed rows the type depends only on whether records is empty, which matches
            // the single no-record row counted in getItemCount.
            return position < 2 ? position : records.isEmpty()
                    ? BaseSwapAdapterHolder.TYPE_NO_RECORD : BaseSwapAdapterHolder.TYPE_RECORD;
        }
    };

    @Override
    protected void setLayout() {
        setView(R.layout.ac_swap_record, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.swap));
        RecyclerView rvRecord = findViewById(R.id.rv_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(adapter);
        // Loaded once here; this screen offers no reload.
        mPresenter.getData();
    }

    @Override
    public void showRecords(List<SwapRecordBean> list) {
        records.clear();
        // Takes the first LATEST entries, so a list of 10 shows 3 and a list of 2 shows 2; addAll
        // copies them in, so the later clear() leaves the presenter's list untouched.
        records.addAll(list.subList(0, Math.min(LATEST, list.size())));
        failed = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoNet() {
        // Earlier records are kept, so after a successful load a failure changes nothing visible
        // in the record rows.
        failed = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
