/*
 * Lists a map's token and balance pairs as RecyclerView rows and reports the tapped token to a
 * callback. The constructor copies the map's entries into a list, so row order is the map's
 * iteration order at that moment, and entries added to or removed from the map later never show.
 * Rows come from a factory function, or from an inflated Holder when no factory is given. Whatever
 * the factory returns must implement Row, because binding casts each holder to it.
 */
package com.velrarex.wallet.adapter;

import android.view.*;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;

import java.math.BigInteger;
import java.util.*;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Rows of assets, each a token and its balance, in the rows that the factory makes ({@link Holder}
 * rows to pick a token by default); a tap hands over the row's token.
 */
public class TransferSelectTokenAdapter extends RecyclerView.Adapter<BaseHolder> {
    /** A row that shows a token and a balance of it. */
    public interface Row {
        void bind(TokenBean token, BigInteger balance);
    }

    private final List<Map.Entry<TokenBean, BigInteger>> assets;
    private final Function<ViewGroup, BaseHolder> rows;
    private final Consumer<TokenBean> onPick;

    public TransferSelectTokenAdapter(Map<TokenBean, BigInteger> assets, Function<ViewGroup, BaseHolder> rows,
                                      Consumer<TokenBean> onPick) {
        this.assets = new ArrayList<>(assets.entrySet());
        // A null factory selects the default Holder row, inflated from item_select_token.
        this.rows = rows != null ? rows : parent -> new Holder(inflate(parent, R.layout.item_select_token));
        this.onPick = onPick;
    }

    /**
     * Inflates without attaching to the parent so RecyclerView can add the view itself, while the
     * parent still supplies the layout params.
     */
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.apply(parent);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        TokenBean token = assets.get(position).getKey();
        ((Row) holder).bind(token, assets.get(position).getValue());
        // The listener is set on every bind because a recycled view still carries the previous
        // row's listener. Capturing token here ties the tap to this position's token.
        holder.itemView.setOnClickListener(v -> onPick.accept(token));
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    public static class Holder extends BaseHolder implements Row {
        SimpleDraweeView ivLogo;
        TextView tvName;
        TextView tvTokenId;
        ImageView officialTag;
        TextView tvBalance;

        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(TokenBean token, BigInteger balance) {
            // Shows the short name, the token key, and the balance converted by the token's
            // amountOf, as plain decimal text without exponent notation.
            tvName.setText(token.getShortName());
            tvTokenId.setText(token.getKey());
            tvBalance.setText(token.amountOf(balance).toPlainString());
        }
    }
}
