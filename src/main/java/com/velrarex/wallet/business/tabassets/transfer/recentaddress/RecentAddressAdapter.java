/*
 * Binds a list of name and address pairs to item_recent_address rows, one row per pair, through a
 * Holder that keeps both text views.
 */
package com.velrarex.wallet.business.tabassets.transfer.recentaddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.NameAddressBean;

import java.util.List;

/**
 * The recent recipients: each address under its address book name, when it has one.
 */
public class RecentAddressAdapter extends RecyclerView.Adapter<RecentAddressAdapter.Holder> {
    private final Context context;
    private List<NameAddressBean> addresses;

    public RecentAddressAdapter(Context context, List<NameAddressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    /**
     * Takes the new list by reference and redraws every row; later changes to that list show only
     * after another notify.
     */
    public void notifyData(List<NameAddressBean> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_recent_address, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NameAddressBean bean = addresses.get(position);
        // The name line is removed from the layout when the name is null or empty, so such rows
        // show only the address.
        holder.name.setVisibility(bean.getName() == null || bean.getName().isEmpty() ? View.GONE : View.VISIBLE);
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getAddress());
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, address;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            address = view.findViewById(R.id.tv_address);
        }
    }
}
