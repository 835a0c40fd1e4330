/*
 * Shows one token of the selected wallet, chosen by the intent's "token" key, with its balance and
 * its transactions split over three tabbed pages. processData builds the pages and wires
 * pull-to-refresh and the broadcast event to load, then calls load once. load queries the token,
 * balance and transactions inside runOnThreeThread and hands them to show through runOnUIThread.
 * show refills the shared pages lists in place and tells the pager to rebind, so each page's
 * RecordAdapter reads the new rows. RecordAdapter formats amounts with the token field that show
 * sets, and the pages hold no rows before the first show.
 */
package com.velrarex.wallet.business.tabassets.transfer;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.velrarex.tron_base.frame.base.*;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.TransferSelectTokenAdapter;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.bean.token.TransactionRecord;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabassets.tokendetail.ProjectIntroductionActivity;
import com.velrarex.wallet.business.tabassets.transfer.deposit.DepositActivity;
import com.velrarex.wallet.business.tabassets.transfer.transferinner.TransferActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.ItemWarningTagView;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayoutV2;
import com.velrarex.wallet.customview.xtablayout.XTabLayoutV2;
import com.velrarex.wallet.utils.UIUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.tron.net.*;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

/**
 * A token of the selected wallet: its balance and its transactions (all, sent, received; a tap
 * opens one), with send, receive, deposit (on the main chain) and the token's project page.
 */
public class TokenDetailActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    /**
     * Tab titles in page order: index 0 holds every record, 1 the sent ones and 2 the received
     * ones, matching the split done in show.
     */
    private static final int[] PAGES = {R.string.all, R.string.sent, R.string.received};
    LinearLayout mBottomBarLayout, mMarketLayout, llDeposit;
    View mMenuLine1, mMenuLine2, mTransferView, mReceiveView, contentRootView;
    ImageView ivType, progressView;
    TextView tvType;
    PtrHTFrameLayoutV2 ptrView;
    XTabLayoutV2 xTablayout;
    ViewPager2 vpContent;
    CoordinatorLayout nestedLayout;
    AppBarLayout appBarLayout;
    ItemWarningTagView rlScam;
    private String key;
    private String address;
    private TokenBean token;
    /** Each page's transactions. */
    private final List<List<TransactionRecord>> pages = new ArrayList<>();

    public static void start(Context context, String tokenKey) {
        context.startActivity(new Intent(context, TokenDetailActivity.class).putExtra("token", tokenKey));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_token_detail, 1);
    }

    @Override
    protected void processData() {
        // The key comes from the "token" extra that start puts in the intent.
        key = getIntent().getStringExtra("token");
        address = WalletUtils.getSelectedWallet().getAddress();
        // The deposit entry is visible only when the current chain name is exactly "MainChain"; on
        // any other chain it is removed from the layout.
        llDeposit.setVisibility("MainChain".equals(SpAPI.THIS.getCurrentChainName()) ? View.VISIBLE : View.GONE);
        // One empty list per tab, created once; show clears and refills these same lists rather
        // than replacing them, so the adapters keep pointing at live data.
        for (int page : PAGES) {
            pages.add(new ArrayList<>());
        }
        // Each pager page is a plain vertical RecyclerView; binding position n gives it a fresh
        // RecordAdapter over pages.get(n).
        vpContent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new RecyclerView.ViewHolder(list) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((RecyclerView) holder.itemView).setAdapter(new RecordAdapter(pages.get(position)));
            }

            @Override
            public int getItemCount() {
                return PAGES.length;
            }
        });
        xTablayout.setupWithViewPager2(vpContent, PAGES);
        ptrView.setViewPager(vpContent);
        ptrView.setOnRefresh(this::load);
        // Each BroadcastSuccess event reloads the screen, so a newly broadcast transaction can
        // appear without a manual refresh.
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> load());
        load();
    }

    /** The token, the wallet's balance of it and the wallet's transactions that moved it. */
    private void load() {
        runOnThreeThread(() -> {
            try {
                // Token, balance and history are fetched in this order because the balance query
                // needs the token found first.
                TokenBean found = AssetsManager.getInstance().queryToken(address, key);
                BigInteger balance = AssetsManager.getInstance().queryBalance(address, found);
                List<TransactionRecord> records = new ArrayList<>();
                // The wallet's base58check address is decoded before it is passed to the node.
                for (Protocol.TransactionInfo info : TronAPI.getTransactionsOfThis(StringTronUtil.decode58Check(address))) {
                    TransactionRecord record = new TransactionRecord(info);
                    // Only transactions whose tokenKey equals this screen's key are kept; the
                    // wallet's other transactions are dropped.
                    if (record.tokenKey.equals(key)) {
                        records.add(record);
                    }
                }
                runOnUIThread(() -> show(found, balance, records));
            } catch (Exception e) {
                // An exception in any of the three queries shows one node-unreachable toast and
                // leaves the previous data on screen.
                runOnUIThread(() -> toast(getString(R.string.node_unreachable)));
            }
        });
    }

    private void show(TokenBean token, BigInteger balance, List<TransactionRecord> records) {
        // Stored for RecordAdapter, which formats every row's amount with it.
        this.token = token;
        ptrView.refreshComplete();
        progressView.setVisibility(View.GONE);
        setHeaderBar(token.getShortName());
        ((TextView) findViewById(R.id.tv_token_balance)).setText(token.format(balance));
        // The token's type number indexes the token_types string array, so type 1 shows that
        // array's second entry.
        tvType.setText(getResources().getStringArray(R.array.token_types)[token.getType()]);
        for (List<TransactionRecord> page : pages) {
            page.clear();
        }
        for (TransactionRecord record : records) {
            pages.get(0).add(record);
            // Every record lands on page 0 and on exactly one other page: page 1 when its sender
            // is this wallet, otherwise page 2. A record from another address to this wallet
            // therefore goes to pages 0 and 2.
            pages.get(record.from.equals(address) ? 1 : 2).add(record);
        }
        // The pager rebinds all three pages, each with a new RecordAdapter over its refilled list.
        vpContent.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_transfer2:
                TransferActivity.start(this, key);
                break;
            case R.id.ll_receive2:
                // receiving takes the wallet's address
                UIUtils.copy(address);
                toast(getString(R.string.address_copied));
                break;
            case R.id.ll_deposit:
                DepositActivity.start(this, key);
                break;
            case R.id.ll_market:
                ProjectIntroductionActivity.start(this, key);
                break;
        }
    }

    /** Rows of transactions: the other side, the amount (sent negative) and the time. */
    private class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<TransactionRecord> records;

        RecordAdapter(List<TransactionRecord> records) {
            this.records = records;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(TransferSelectTokenAdapter.inflate(parent, R.layout.item_transaction_record)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TransactionRecord record = records.get(position);
            // A row counts as sent when its sender equals the wallet's address; it then shows the
            // recipient with a minus sign, otherwise the sender with a plus sign.
            boolean sent = record.from.equals(address);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_record_address)).setText(StringTronUtil.indentAddress(sent ? record.to : record.from, 8));
            ((TextView) row.findViewById(R.id.tv_record_amount)).setText((sent ? "-" : "+") + token.format(record.units));
            ((TextView) row.findViewById(R.id.tv_record_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", record.info.getBlockTimeStamp()));
            // Tapping a row opens that transaction's detail by its hash.
            row.setOnClickListener(v -> TransactionDetailActivity.start(TokenDetailActivity.this, record.getHash()));
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
