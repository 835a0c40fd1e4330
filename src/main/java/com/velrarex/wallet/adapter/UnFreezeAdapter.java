/*
 * Shows an account's FreezeV2 stakes one per row, from a list that setData replaces wholesale
 * before a full redraw. Each bind works out the receiver address and compares the stake's expiry
 * with the device clock. That comparison decides between the unstake button and the not-yet text,
 * and the bind also wires the unstake and copy taps. The owner address is fixed at construction
 * and shown on every row; the unstake callback receives the stake object itself.
 */
package com.velrarex.wallet.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.tron_base.frame.view.IToast;
import com.velrarex.wallet.R;
import com.velrarex.wallet.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.StringTronUtil;

/**
 * An account's stakes: each one's resource, TRX, owner and receiver (copied by a tap) and the time
 * it may be unstaked from; unstake once that time has come.
 */
public class UnFreezeAdapter extends RecyclerView.Adapter<UnFreezeAdapter.CanViewHolder> {
    private final String owner;
    private final Consumer<Protocol.Account.FreezeV2> onUnstake;
    /**
     * The adapter's own list: setData copies entries into it, so later changes to the caller's
     * list do not alter the rows.
     */
    private final List<Protocol.Account.FreezeV2> stakes = new ArrayList<>();

    public UnFreezeAdapter(String owner, Consumer<Protocol.Account.FreezeV2> onUnstake) {
        this.owner = owner;
        this.onUnstake = onUnstake;
    }

    public void setData(List<Protocol.Account.FreezeV2> data) {
        // Clearing first means repeated calls replace the rows rather than accumulate them.
        stakes.clear();
        stakes.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public CanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unfreeze, parent, false));
    }

    @Override
    public void onBindViewHolder(CanViewHolder holder, int position) {
        Protocol.Account.FreezeV2 stake = stakes.get(position);
        // An empty receiver field falls back to the owner address; otherwise the raw address bytes
        // are Base58Check-encoded for display.
        String receiver = stake.getReceiver().isEmpty() ? owner : StringTronUtil.encode58Check(stake.getReceiver().toByteArray());
        // Both sides are epoch milliseconds, so an expiry equal to now already counts as due. The
        // check runs only at bind, so a row becomes due only when it is rebound.
        boolean due = stake.getExpireTime() <= System.currentTimeMillis();
        // Any type other than ENERGY is labelled bandwidth.
        holder.resourceType.setText(stake.getType() == BalanceContract.ResourceCode.ENERGY ? R.string.energy : R.string.bandwidth);
        holder.freezeCount.setText(holder.root.getContext().getString(R.string.balance_placeholder,
                StringTronUtil.sunToTrx(stake.getAmount())));
        holder.currentAddress.setText(owner);
        holder.acceptAddress.setText(receiver);
        holder.freezeTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", stake.getExpireTime()));
        // Exactly one of the unstake icon and the not-yet text is visible.
        holder.ivUnfreeze.setVisibility(due ? View.VISIBLE : View.GONE);
        holder.tvNotTime.setVisibility(due ? View.GONE : View.VISIBLE);
        holder.ivUnfreeze.setOnClickListener(v -> onUnstake.accept(stake));
        holder.ivCopy.setOnClickListener(v -> {
            // Copies the displayed receiver, which is the owner when the stake has no receiver.
            UIUtils.copy(receiver);
            IToast.getIToast().show(R.string.already_copy);
        });
    }

    @Override
    public int getItemCount() {
        return stakes.size();
    }

    static class CanViewHolder extends BaseHolder {
        TextView acceptAddress;
        ImageView ivUnfreeze;
        TextView resourceType;
        TextView freezeCount;
        TextView freezeTime;
        TextView currentAddress;
        LinearLayout root;
        ImageView ivCopy;
        TextView tvNotTime;

        CanViewHolder(View itemView) {
            super(itemView);
        }
    }
}
