/*
 * A swap-page row whose only binding shows or hides the swap button according to isShow; its
 * layout comes from the type passed to the base holder.
 */
package com.velrarex.wallet.adapter.holder.swap;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.velrarex.wallet.R;

/**
 * The swap button at the top of the swap page.
 */
public class SwapInstantHolder extends BaseSwapAdapterHolder {
    @BindView(R.id.btn_swap_instant)
    Button btnSwap;

    public SwapInstantHolder(Context context, int type) {
        super(context, type);
    }

    @Override
    public void onBind(boolean isShow) {
        btnSwap.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
