/*
 * Multi-signature transaction list: refresh asks the presenter for the selected wallet's
 * transactions, showTransactions counts them by state into the four tab labels and the badge, and
 * showTab copies the current tab's transactions into shown, which the adapter reads. Tapping a tab
 * changes state and refilters without a reload, while a broadcast success or failure event reloads
 * the whole list. Sign parses the stored hex transaction and hands it to the confirm screen.
 */
package com.velrarex.wallet.business.tabmy.dealsign;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.google.protobuf.InvalidProtocolBufferException;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.TransferSelectTokenAdapter;
import com.velrarex.wallet.adapter.holder.DealSignHolder;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.BadgeButton;

import java.util.*;

import org.tron.common.utils.ByteArray;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.Wallet;

/**
 * The multi-signature transactions the selected wallet may sign, in four tabs with counts: to
 * sign, signed, applied, failed. Sign opens the confirm screen, which adds its signature.
 */
public class DealSignActivity extends BaseActivity<DealSignPresenter, DealSignModel> implements DealSignContract.View {
    TextView tvSignWait, tvSignAlready, tvSignSuccess, tvSignFailure;
    BadgeButton redView;
    RelativeLayout signWait, signAlready, signSuccess, signFailure;
    FrameLayout content;
    LinearLayout llTabCount;

    /**
     * The last full list from the backend; each load replaces it rather than merging.
     */
    private List<DealSignBean> transactions = new ArrayList<>();
    /** The transactions of the selected tab. */
    private final List<DealSignBean> shown = new ArrayList<>();
    /**
     * The selected tab, one of DealSignBean's WAIT to FAILURE (0 to 3), the same values that index
     * counts in showTransactions.
     */
    private int state = DealSignBean.WAIT;

    private final RecyclerView.Adapter<DealSignHolder> adapter = new RecyclerView.Adapter<DealSignHolder>() {
        @Override
        public DealSignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DealSignHolder(TransferSelectTokenAdapter.inflate(parent, R.layout.item_deal_sign));
        }

        @Override
        public void onBindViewHolder(DealSignHolder holder, int position) {
            // Each row's sign action calls sign with that row's own bean.
            holder.bind(shown.get(position), DealSignActivity.this::sign);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    };

    @Override
    protected void setLayout() {
        setView(R.layout.ac_deal_sign, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.multisign_transactions));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        content.addView(list);
        // Reloads after a broadcast succeeds or fails, so the tabs and counts follow the backend's
        // new states.
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> refresh());
        mPresenter.mRxManager.on(Event.BroadcastFail, message -> refresh());
        refresh();
    }

    private void refresh() {
        // With no selected wallet nothing is requested and the list stays as it was.
        Wallet wallet = WalletUtils.getSelectedWallet();
        if (wallet != null) {
            mPresenter.loadTransactions(wallet.getAddress());
        }
    }

    @Override
    public void showTransactions(List<DealSignBean> transactions) {
        this.transactions = transactions;
        // One slot per state 0 to 3; for example three WAIT and one SIGNED give counts {3, 1, 0,
        // 0}, so the badge shows 3. A state outside 0 to 3 would throw
        // ArrayIndexOutOfBoundsException.
        int[] counts = new int[4];
        transactions.forEach(transaction -> counts[transaction.state]++);
        tvSignWait.setText(getString(R.string.sign_wait, counts[DealSignBean.WAIT]));
        tvSignAlready.setText(getString(R.string.sign_already, counts[DealSignBean.SIGNED]));
        tvSignSuccess.setText(getString(R.string.sign_success, counts[DealSignBean.SUCCESS]));
        tvSignFailure.setText(getString(R.string.sign_failure, counts[DealSignBean.FAILURE]));
        redView.setBadgeCount(counts[DealSignBean.WAIT]);
        // Refilters the selected tab so it shows the new list without another tap.
        showTab();
    }

    @Override
    public void showFailure(String message) {
        toast(message);
    }

    /** Marks the selected tab and lists its transactions. */
    private void showTab() {
        TextView[] tabs = {tvSignWait, tvSignAlready, tvSignSuccess, tvSignFailure};
        // Tab i is coloured as selected when i equals state, which holds because the tabs are
        // listed in the order of the state values 0 to 3.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getColor(i == state ? R.color.blue_13 : R.color.gray_9b));
        }
        // shown is cleared and refilled in place because the adapter reads this very list.
        shown.clear();
        transactions.stream().filter(transaction -> transaction.state == state).forEach(shown::add);
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Any id other than the first three tabs selects FAILURE.
        state = id == R.id.sign_wait ? DealSignBean.WAIT : id == R.id.sign_already ? DealSignBean.SIGNED
                : id == R.id.sign_success ? DealSignBean.SUCCESS : DealSignBean.FAILURE;
        showTab();
    }

    private void sign(DealSignBean bean) {
        Protocol.Transaction transaction;
        try {
            // bean.transaction is the hex of the protobuf transaction with its signatures so far;
            // one that fails to parse is reported by its parse message and nothing opens.
            transaction = Protocol.Transaction.parseFrom(ByteArray.fromHexString(bean.transaction));
        } catch (InvalidProtocolBufferException e) {
            toast(e.getMessage());
            return;
        }
        // A bean with a toAddress is built as a transfer with its amount in sun and its note; any
        // other gets a BaseParam with blank addresses, its note and 0.
        BaseParam param = bean.toAddress != null
                ? ParamBuildUtils.getTransferParamBuilder(transaction, bean.ownerAddress, bean.toAddress, bean.amount, bean.note)
                : new BaseParam(transaction, bean.ownerAddress, "", "", bean.note, 0);
        ConfirmTransactionNewActivity.startActivity(this, param, false);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
