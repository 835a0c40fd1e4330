/*
 * Draws a multi-signature transaction's keys as one grid row: layoutManager sums the weights into
 * the span count and gives each key its weight as span size, so widths are proportional. Each cell
 * shows a check and a green background once that key has signed.
 */
package com.velrarex.wallet.adapter;

import android.content.Context;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;

import java.util.List;

/**
 * A bar of a multi-signature transaction's keys, each as wide as its weight, green once it signed.
 */
public class SignTransactionBottomAdapter extends RecyclerView.Adapter<SignTransactionBottomAdapter.ViewHolder> {
    private final List<DealSignBean.Signature> signatures;

    public SignTransactionBottomAdapter(List<DealSignBean.Signature> signatures) {
        this.signatures = signatures;
    }

    /** One row whose spans are the keys' weights. */
    public static GridLayoutManager layoutManager(Context context, List<DealSignBean.Signature> signatures) {
        // The sum is an int; each weight is narrowed into it.
        int total = 0;
        for (DealSignBean.Signature signature : signatures) {
            total += signature.weight;
        }
        // Weights 2, 1 and 1 give 4 spans, with widths 2/4, 1/4 and 1/4; an empty list still gets
        // 1 span, since a grid needs at least one.
        GridLayoutManager manager = new GridLayoutManager(context, Math.max(total, 1));
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Looks up the list passed here, so it must be the same list the adapter shows.
                return (int) signatures.get(position).weight;
            }
        });
        return manager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(TransferSelectTokenAdapter.inflate(parent, R.layout.item_sign_weight));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean signed = signatures.get(position).signed;
        // INVISIBLE keeps the check's space so cells don't shift.
        holder.signOk.setVisibility(signed ? View.VISIBLE : View.INVISIBLE);
        holder.rlBg.setBackgroundResource(signed ? R.color.green_2e : R.color.gray_ee);
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    public static class ViewHolder extends BaseHolder {
        ImageView signOk;
        RelativeLayout rlBg;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
