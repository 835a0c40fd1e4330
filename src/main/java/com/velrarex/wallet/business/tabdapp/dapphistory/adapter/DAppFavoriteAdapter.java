/*
 * Binds the favourites to rows and keeps two modes. In select mode each row shows a checkbox, and
 * a tap toggles its mark and reports the new marked count through OnItemSelect. Otherwise a tap
 * hands the row's bean to onItemClicked. Binding the last row starts the next page's request
 * unless one is already in flight or the end was reported. The loading flag is cleared by
 * loadMoreComplete, loadMoreFail or loadMoreEnd, and notify resets the end for a fresh first page.
 */
package com.velrarex.wallet.business.tabdapp.dapphistory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabdapp.dapphistory.bean.DAppDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite DApps: a tap opens one, or in select mode marks it. Reaching the last row asks
 * for the next page until the end is reached.
 */
public class DAppFavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemSelect {
        void onItemSelect(int count);

        void onItemClicked(DAppDataBean bean);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final OnItemSelect onItemSelect;
    /**
     * Holds references to the beans passed in, not copies, so marks set here are seen by anyone
     * else holding the same beans.
     */
    private final List<DAppDataBean> data = new ArrayList<>();
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean selecting;
    /**
     * True from the moment a load-more request is posted until the caller reports its outcome. It
     * stops repeated binds of the last row from asking twice.
     */
    private boolean loading;
    private boolean loadMoreEnd;

    public DAppFavoriteAdapter(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    /**
     * Shows a new first page: the end is not reached yet.
     */
    public void notify(List<DAppDataBean> list) {
        data.clear();
        data.addAll(list);
        loadMoreEnd = false;
        notifyDataSetChanged();
        // Reports the marked count of the new rows, so the caller's count does not keep the old
        // page's marks.
        onItemSelect.onItemSelect(selectedCount());
    }

    /**
     * Appends a page without touching loading or loadMoreEnd. The caller still has to call
     * loadMoreComplete before the next request can be made.
     */
    public void addData(List<DAppDataBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return data.size();
    }

    public void selectAllItem(boolean select) {
        for (DAppDataBean bean : data) {
            bean.setSelected(select);
        }
        notifyDataSetChanged();
        onItemSelect.onItemSelect(selectedCount());
    }

    /**
     * Enters or leaves select mode; leaving it clears the marks.
     */
    public void changeSelectState(boolean selecting) {
        this.selecting = selecting;
        // Leaving select mode unmarks every loaded bean but does not report the count. Entering it
        // keeps any existing marks.
        if (!selecting) {
            for (DAppDataBean bean : data) {
                bean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreFail() {
        loading = false;
    }

    /**
     * No page follows; gone is whether the end shows no footer, and this list has none.
     */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        loadMoreEnd = true;
    }

    private int selectedCount() {
        int count = 0;
        for (DAppDataBean bean : data) {
            // Walks all loaded rows on each call, so the cost grows with the number of pages
            // loaded.
            count += bean.isSelected() ? 1 : 0;
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dapp_favorite, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DAppDataBean bean = data.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tv_dapp_name)).setText(bean.getName());
        ((TextView) row.findViewById(R.id.tv_dapp_slogan)).setText(bean.getSlogan());
        CheckBox select = row.findViewById(R.id.cb_select);
        // Set on every bind, because a recycled row keeps whatever state it was last given.
        select.setVisibility(selecting ? View.VISIBLE : View.GONE);
        select.setChecked(bean.isSelected());
        // A new listener is set on each bind, capturing this position's bean and checkbox, so a
        // recycled row never acts on its earlier bean.
        row.setOnClickListener(v -> {
            if (selecting) {
                bean.setSelected(!bean.isSelected());
                select.setChecked(bean.isSelected());
                onItemSelect.onItemSelect(selectedCount());
            } else {
                onItemSelect.onItemClicked(bean);
            }
        });
        // Example: with 10 rows, binding position 9 asks for the next page once. Binding it again
        // while loading is still true asks nothing, and after loadMoreEnd nothing more is asked
        // until notify.
        if (position == data.size() - 1 && loadMoreListener != null && !loading && !loadMoreEnd) {
            loading = true;
            // Posted rather than called directly, so the listener runs after this bind instead of
            // in the middle of it.
            recyclerView.post(loadMoreListener::onLoadMoreRequested);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
