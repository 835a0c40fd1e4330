/*
 * Holds market rows that setData replaces and addData appends to, both ending in a full redraw.
 * getData hands out a copy, so callers cannot change the shown list through it. Binding looks up
 * each text view by id and formats numbers in the US locale, so separators do not vary with the
 * device.
 */
package com.velrarex.wallet.adapter.market;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.RowsBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Market rows: the pair with its 24-hour volume, the price, and the change (green up, red down).
 */
public class MarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<RowsBean> rows = new ArrayList<>();

    public void setData(List<RowsBean> data) {
        rows.clear();
        // Going through addData lets one notify cover both the clear and the new rows.
        addData(data);
    }

    public void addData(List<RowsBean> data) {
        rows.addAll(data);
        notifyDataSetChanged();
    }

    /** The rows shown, a copy. */
    public ArrayList<RowsBean> getData() {
        return new ArrayList<>(rows);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_market, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowsBean row = rows.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_market_pair)).setText(row.name + "/" + row.quote);
        ((TextView) item.findViewById(R.id.tv_market_volume)).setText(item.getContext().getString(R.string.market_volume,
                String.format(Locale.US, "%,.0f", row.volume)));
        ((TextView) item.findViewById(R.id.tv_market_price)).setText(BigDecimal.valueOf(row.price).toPlainString());
        TextView change = item.findViewById(R.id.tv_market_change);
        // The change is signed, with two decimals and a percent sign; for example, 3.456 shows
        // +3.46% and -1.2 shows -1.20%.
        change.setText(String.format(Locale.US, "%+.2f%%", row.change));
        // A change of zero counts as up and is green.
        change.setTextColor(ContextCompat.getColor(item.getContext(), row.change < 0 ? R.color.red_3a : R.color.green_2e));
    }
}
