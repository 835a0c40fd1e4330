/*
 * Lists each key of a multi-signature transaction, showing its address, a signed or unsigned icon
 * and its weight. The rows are built from the caller's list as held, so a change there needs a
 * notify to show.
 */
package com.velrarex.wallet.adapter;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;

import java.util.List;

/**
 * A multi-signature transaction's keys: address, weight, whether it signed.
 */
public class DealSignAddressAdapter extends RecyclerView.Adapter<DealSignAddressAdapter.ViewHolder> {
    private final List<DealSignBean.Signature> signatures;

    public DealSignAddressAdapter(List<DealSignBean.Signature> signatures) {
        this.signatures = signatures;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view comes from TransferSelectTokenAdapter's inflate helper.
        return new ViewHolder(TransferSelectTokenAdapter.inflate(parent, R.layout.item_deal_sign_address));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DealSignBean.Signature signature = signatures.get(position);
        holder.signAddress.setText(signature.address);
        holder.signState.setImageResource(signature.signed ? R.drawable.ic_signed : R.drawable.ic_unsigned);
        // The weight goes into the weight_placeholder resource string through the row's context.
        holder.addressWeight.setText(holder.itemView.getContext().getString(R.string.weight_placeholder, signature.weight));
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    public static class ViewHolder extends BaseHolder {
        TextView signAddress;
        ImageView signState;
        TextView addressWeight;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
