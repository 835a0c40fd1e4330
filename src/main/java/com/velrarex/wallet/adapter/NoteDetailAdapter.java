/*
 * Shows a shielded wallet's notes as a list that starts with one header row. The header shows the
 * balance string the caller passes in. Each later row shows one note's amount with six decimals
 * and a short hash-based id that a copy icon puts on the clipboard. Position 0 is always the
 * header, so list index i appears at adapter position i + 1, and getItemCount, getItemViewType and
 * ItemViewHolder.bindHolder all depend on that offset.
 */
package com.velrarex.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.tron_base.frame.view.IToast;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.shieldwallet.ShieldBlcokManager;
import com.velrarex.wallet.db.bean.ShieldTokenNoteTxBean;
import com.velrarex.wallet.utils.UIUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.tron.common.crypto.Hash;
import org.tron.common.utils.ByteArray;
import org.tron.walletserver.ShieldWallet;

public class NoteDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ShieldTokenNoteTxBean> list;
    /**
     * getItemViewType returns TYPE_HEADER only for position 0, and onCreateViewHolder inflates the
     * item layout for every other code.
     */
    private int TYPE_HEADER = 0;
    private int TYPE_ITEM = 1;
    private String walletBalance;
    private ShieldWallet shieldWallet;
    private Context mContext;

    public NoteDetailAdapter(Context context, ShieldWallet shieldWallet,
                             List<ShieldTokenNoteTxBean> list, String walletBalance) {
        mContext = context;
        this.shieldWallet = shieldWallet;
        this.list = list;
        this.walletBalance = walletBalance;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new NoteDetailAdapter.HeadViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_note_detail_header, parent, false));
        } else {
            return new NoteDetailAdapter.ItemViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_note_notedetail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).bindHolder(mContext, walletBalance);
        } else {
            ((ItemViewHolder) holder).bindHolder(list, position);
        }
    }


    @Override
    public int getItemCount() {
        // The extra slot is the header. A null list gives 0, so not even the header appears, while
        // an empty list gives 1, the header alone.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three notes, position 0 is the header and positions 1 to 3 are items.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }

    }

    static class ItemViewHolder extends BaseHolder {
        @BindView(R.id.denomination_value)
        TextView denominationValue;
        @BindView(R.id.commitment_value)
        TextView commitmentValue;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;
        /**
         * Locale.US fixes a dot as the decimal separator and a comma for grouping, whatever the
         * device locale is.
         */
        private final NumberFormat mNumberFormat = NumberFormat
                .getNumberInstance(Locale.US);

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Minimum and maximum fractions are both six, so 1.5 formats as "1.500000" and 1234.5
            // as "1,234.500000".
            mNumberFormat.setMaximumFractionDigits(6);
            mNumberFormat.setMinimumFractionDigits(6);
        }

        public void bindHolder(List<ShieldTokenNoteTxBean> list, int position) {
            // The header takes position 0, so position 1 reads list index 0.
            ShieldTokenNoteTxBean bean = list.get(position - 1);
            // Divisor that turns the stored integer amount into whole tokens. If the precision is
            // 6, then 2500000 / 10^6 = 2.5, which shows as "2.500000".
            double unitsPerToken = Math.pow(10, ShieldBlcokManager.newInstance().getSixIntPrecision());
            // Both branches set identical text, so spent and unspent notes look the same in this
            // row.
            if ((bean.getIs_spend())) {
                denominationValue.setText("" +
                        mNumberFormat
                                .format(
                                        Double.valueOf(bean.getValue()) / unitsPerToken));

            } else {
                denominationValue.setText("" +
                        mNumberFormat
                                .format(
                                        Double.valueOf(bean.getValue()) / unitsPerToken));

            }
            // Short display id: first 15 hex chars of sha256(txid hex + rcm hex)
            String txidRcmHex = (ByteArray.toHexString(bean.getTxidByte())
                    + ByteArray.toHexString(bean.getRcmByte()));
            // The digest is taken over the characters of the concatenated hex text, not over the
            // raw txid and rcm bytes. Any other code that must reproduce this id has to hash the
            // same way.
            String commitmentValueStr = ByteArray.toHexString(
                    Hash.sha256(txidRcmHex.getBytes()));
            // A SHA-256 digest is 32 bytes, which is 64 hex characters, so keeping the first 15
            // stays within range.
            String shortCommitment = commitmentValueStr.substring(0, 15);
            commitmentValue.setText(shortCommitment);

            // The click copies whatever the TextView shows at that moment, which is the
            // 15-character short id, not the full hash. Each rebind replaces the previous
            // listener.
            ivCopy.setOnClickListener(v -> {
                UIUtils.copy(this.commitmentValue.getText().toString().trim());
                IToast.getIToast().show(R.string.already_copy);
            });
        }
    }

    static class HeadViewHolder extends BaseHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;

        public HeadViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The balance string is shown exactly as the caller supplied it; no formatting happens
         * here.
         */
        public void bindHolder(Context context, String walletBalance) {
            this.tvNum.setText(walletBalance);
        }
    }
}
