/*
 * Inflates the swap-page row whose layout matches its type, and gives subclasses the context plus
 * an onBind hook that does nothing by default. The TYPE constants index LAYOUTS, so their values
 * must stay 0 to 3 in the same order as the layouts.
 */
package com.velrarex.wallet.adapter.holder.swap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;

/**
 * A row of the swap page, its layout chosen by its type.
 */
public class BaseSwapAdapterHolder extends BaseHolder {
    public static final int TYPE_INSTANT = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_RECORD = 2;
    public static final int TYPE_NO_RECORD = 3;
    private static final int[] LAYOUTS = {R.layout.item_swap_instant, R.layout.item_swap_title,
            R.layout.item_swap_record, R.layout.item_swap_no_record};
    protected final Context context;

    public BaseSwapAdapterHolder(Context context, int type) {
        // Inflating with no parent drops the root's own layout params, so the next line sets full
        // width and wrapped height explicitly.
        super(LayoutInflater.from(context).inflate(LAYOUTS[type], null));
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.context = context;
    }

    /**
     * Shows or hides the row's optional part.
     */
    public void onBind(boolean isShow) {
    }
}
