/*
 * Flattens the DApp categories into one list of rows, each category's name followed by its DApps,
 * and uses a row's layout resource id as its view type. setData rebuilds the flat list from
 * scratch; binding fills a header's text or a DApp's name and slogan. A tap posts two events
 * through the presenter's RxManager: the tapped DApp to open, and a visit record for the view's
 * address.
 */
package com.velrarex.wallet.business.tabdapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.dapp.DappHomeBean;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;
import com.velrarex.wallet.business.tabdapp.DappHomeContract;
import com.velrarex.wallet.config.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * The DApp home list: each category's name above its DApps. A tapped DApp is posted to open and
 * as a visit of the view's wallet address.
 */
public class DappHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final DappHomeContract.View view;
    private final RxManager rxManager;
    /** Category names (String) and DApps, in list order. */
    private final List<Object> rows = new ArrayList<>();

    public DappHomeAdapter(DappHomeContract.View view, RxManager rxManager) {
        this.view = view;
        this.rxManager = rxManager;
    }

    /**
     * Clears first so a reload replaces rather than appends: category A with 2 DApps and B with 1
     * give rows A, d1, d2, B, d3, five items.
     */
    public void setData(List<DappHomeBean.DataBeanXXX> categories) {
        rows.clear();
        for (DappHomeBean.DataBeanXXX category : categories) {
            rows.add(category.getName());
            rows.addAll(category.getDapp().getData());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder inflates viewType
        // directly; a String row is a header.
        return rows.get(position) instanceof String ? R.layout.item_dapp_category : R.layout.item_dapp;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps no fields; binding looks views up by id on itemView every time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            ((TextView) holder.itemView).setText((String) row);
            return;
        }
        DappHomeBean.DataBeanXXX.DappBean.DataBeanXX dapp = (DappHomeBean.DataBeanXXX.DappBean.DataBeanXX) row;
        bindDapp(holder.itemView, dapp);
        holder.itemView.setOnClickListener(v -> {
            // The visit names the referenced DApp when there is one, while the open event still
            // carries the tapped row's own object.
            DappHomeBean.DataBeanXXX.DappBean.DataBeanXX opened = dapp.getReferenceData() != null ? dapp.getReferenceData() : dapp;
            rxManager.post(Event.DAPP_TO_WEBVIEW, dapp);
            rxManager.post(Event.DAPP_CLICK_HISTORY, new UploadHistoryResponse(view.getAddress(), opened.getId(), opened.getName(),
                    opened.getHome_url()));
        });
    }

    /**
     * Shows a DApp's name and slogan in a row of item_dapp.
     */
    public static void bindDapp(View row, DappHomeBean.DataBeanXXX.DappBean.DataBeanXX dapp) {
        ((TextView) row.findViewById(R.id.tv_dapp_name)).setText(dapp.getName());
        ((TextView) row.findViewById(R.id.tv_dapp_slogan)).setText(dapp.getSlogan());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
