/*
 * Shows wallets with their name, address and a TRX balance looked up by address in a map the
 * caller owns and may fill later. setData replaces the rows, copy taps put the address on the
 * clipboard, and row taps pass the wallet to the listener.
 */
package com.velrarex.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.tron_base.frame.view.IToast;
import com.velrarex.wallet.R;
import com.velrarex.wallet.interfaces.OnSeleted2Listener;
import com.velrarex.wallet.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.tron.walletserver.Wallet;

/**
 * Rows of wallets with their name, TRX balance and address; a tap picks the wallet.
 */
public class SearchWalletAdapter extends RecyclerView.Adapter<SearchWalletAdapter.SearchHolder> {
    private final Context context;
    private final List<Wallet> wallets = new ArrayList<>();
    /** The balances known so far, in sun, by address. */
    private final Map<String, Long> balances;
    private final OnSeleted2Listener listener;

    public SearchWalletAdapter(Context context, Map<String, Long> balances, OnSeleted2Listener listener) {
        this.context = context;
        this.balances = balances;
        this.listener = listener;
    }

    /**
     * Rows are copied into the adapter's own list, so the caller may reuse its list afterwards.
     */
    public void setData(List<Wallet> data) {
        wallets.clear();
        wallets.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHolder(LayoutInflater.from(context).inflate(R.layout.item_search_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        Wallet wallet = wallets.get(position);
        holder.tvName.setText(wallet.getWalletName());
        holder.tvAddress.setText(wallet.getAddress());
        // The map is read on each bind, so balances added later show after a notify.
        Long balance = balances.get(wallet.getAddress());
        // Sun to TRX: 2,500,000 sun gives 2.5 for the balance placeholder; a missing address shows
        // "--".
        holder.tvBalance.setText(balance == null ? "--"
                : String.format(context.getString(R.string.balance_placeholder), balance / 1000000.0));
        // Copies the address itself, not the row text.
        holder.ivCopy.setOnClickListener(v -> {
            UIUtils.copy(wallet.getAddress());
            IToast.getIToast().show(R.string.already_copy);
        });
        // The listener gets the wallet of the bound row.
        holder.root.setOnClickListener(v -> listener.onSeleted(wallet));
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    static class SearchHolder extends BaseHolder {
        @BindView(R.id.tv_wallet_name)
        TextView tvName;
        @BindView(R.id.tv_wallet_balance)
        TextView tvBalance;
        @BindView(R.id.tv_wallet_address)
        TextView tvAddress;
        @BindView(R.id.iv_copy_address)
        ImageView ivCopy;
        @BindView(R.id.root)
        View root;

        SearchHolder(View itemView) {
            super(itemView);
        }
    }
}
