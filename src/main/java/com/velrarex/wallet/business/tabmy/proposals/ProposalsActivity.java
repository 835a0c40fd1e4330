/*
 * Loads every proposal from the node into all, filters them into shown, and draws a head row
 * followed by one row per shown proposal. load runs on start, on pull-to-refresh, on each
 * BroadcastSuccess event and after a new address comes back from ChangeAddressActivity; each
 * success replaces all and calls show. The head row's callbacks change filter, state or keyword
 * and call show again without reloading. Creating a proposal builds its parameters through
 * ParamBuildUtils and passes them to the confirm screen.
 */
package com.velrarex.wallet.business.tabmy.proposals;

import android.content.Intent;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.holder.ProposalsHeadHolder;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.ptr.iptr.HomePtrClassicFrameLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;

/**
 * The committee's proposals from the node, for an address (the selected wallet's unless changed):
 * all, the address's own or those it approved, of one state or all, found by id or parameter.
 */
public class ProposalsActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    ImageView ivLeft;
    LinearLayout llLeft;
    TextView tvTitle;
    TextView tvCreatePropose;
    RecyclerView rcList;
    HomePtrClassicFrameLayout rcFrame;
    /**
     * all holds the last loaded list and shown holds the filtered rows the adapter reads. show
     * must run after any change to either the list or the filter fields.
     */
    private final List<Protocol.Proposal> all = new ArrayList<>(), shown = new ArrayList<>();
    private final CompositeDisposable loads = new CompositeDisposable();
    private String address;
    /** 0 all, 1 the address's own, 2 those it approved. */
    private int filter;
    /** The state shown; -1 all. */
    private int state = -1;
    /**
     * Empty means no keyword filter.
     */
    private String keyword = "";

    @Override
    protected void setLayout() {
        setView(R.layout.ac_proposals, 0);
    }

    @Override
    protected void processData() {
        tvTitle.setText(R.string.proposals);
        // With no wallet selected, the address is empty and show compares against an empty
        // ByteString.
        address = WalletUtils.getSelectedWallet() == null ? "" : WalletUtils.getSelectedWallet().getAddress();
        rcList.setLayoutManager(new LinearLayoutManager(this));
        rcList.setAdapter(new Adapter());
        // Pull-to-refresh runs the same load as the first start.
        rcFrame.setPtrHandler(frame -> load());
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> load());
        load();
    }

    private void load() {
        // listProposals runs through fromCallable. refreshComplete is called on both the success
        // and the error path so the pull indicator stops either way.
        loads.add(Observable.fromCallable(TronAPI::listProposals).compose(RxSchedulers.io_main()).subscribe(proposals -> {
            all.clear();
            all.addAll(proposals);
            rcFrame.refreshComplete();
            show();
        }, error -> {
            rcFrame.refreshComplete();
            // On failure the previously loaded list stays on screen.
            toast(getString(R.string.net_error));
        }));
    }

    /** The proposals that pass the filter, the state and the keyword (an id or a parameter id). */
    private void show() {
        shown.clear();
        // The address is decoded to raw bytes so it can be compared with the proposer and approval
        // fields.
        ByteString owner = ByteString.copyFrom(address.isEmpty() ? new byte[0] : StringTronUtil.decode58Check(address));
        for (Protocol.Proposal proposal : all) {
            // Filter 1 matches the proposer, and filter 2 matches an approval by the address.
            boolean passes = filter == 0 || (filter == 1 ? proposal.getProposerAddress().equals(owner)
                    : proposal.getApprovalsList().contains(owner));
            // Example: keyword "12" matches proposal #12 and any proposal that changes parameter
            // 12. A keyword that is not a number can match neither test, so nothing is shown.
            if (passes && (state < 0 || proposal.getStateValue() == state) && (keyword.isEmpty()
                    || String.valueOf(proposal.getProposalId()).equals(keyword)
                    || proposal.getParametersMap().containsKey(parseLong(keyword)))) {
                shown.add(proposal);
            }
        }
        rcList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns -1 for empty or non-numeric text instead of throwing.
     */
    private static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void onHeadClicked(View view) {
        int id = view.getId();
        if (id == R.id.address_change) {
            // The result comes back through onActivityResult, which stores the new address and
            // reloads.
            ChangeAddressActivity.start(this, getString(R.string.change_address), getString(R.string.address),
                    getString(R.string.proposals_address_description), address);
        } else if (id == R.id.ll_vote_select) {
            String[] states = getResources().getStringArray(R.array.proposal_states);
            new AlertDialog.Builder(this).setItems(states, (d, which) -> {
                // The first state entry stands for all, so which 0 gives -1 and which n gives
                // state n - 1, matching the +1 shift used when drawing.
                state = which - 1;
                show();
            }).show();
        } else {
            // Any other head click is treated as the approved filter. Tapping the active filter
            // again clears it; for example, tapping ll_my_proposals twice goes from 0 to 1 and
            // back to 0.
            int chosen = id == R.id.ll_my_proposals ? 1 : 2;
            filter = filter == chosen ? 0 : chosen;
            show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChangeAddressActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // Later loads and filters use the returned address; the create button still uses the
            // selected wallet.
            address = data.getStringExtra(ChangeAddressActivity.ADDRESS);
            load();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_left) {
            finish();
        } else if (WalletUtils.getSelectedWallet() != null) { // tv_create_propose
            // Nothing happens when no wallet is selected.
            create(WalletUtils.getSelectedWallet().getAddress());
        }
    }

    /** Asks for a parameter's id and new value, and proposes them from the owner through the confirm screen. */
    private void create(String owner) {
        LinearLayout fields = new LinearLayout(this);
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText id = new EditText(this), value = new EditText(this);
        id.setHint(R.string.proposal_parameter_id);
        value.setHint(R.string.proposal_value);
        for (EditText field : new EditText[]{id, value}) {
            field.setInputType(InputType.TYPE_CLASS_NUMBER);
            fields.addView(field);
        }
        new AlertDialog.Builder(this).setTitle(R.string.create_proposal).setView(fields).setPositiveButton(R.string.next_step, (d, w) -> {
            // Empty or non-numeric input becomes -1 and is passed on unchanged.
            long parameter = parseLong(id.getText().toString()), to = parseLong(value.getText().toString());
            // The parameter build runs inside runOnThreeThread, and each outcome is posted back
            // with runOnUIThread before the confirm screen or the toast is started.
            runOnThreeThread(() -> {
                try {
                    BaseParam param = ParamBuildUtils.getProposalCreateParamBuilder(owner, parameter, to);
                    runOnUIThread(() -> ConfirmTransactionNewActivity.startActivity(this, param, false));
                } catch (ConnectErrorException e) {
                    runOnUIThread(() -> toast(e.getMessage()));
                }
            });
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending loads keeps a late result from touching the views after the activity
        // is destroyed.
        loads.clear();
        super.onDestroy();
    }

    /** The head, then a row for each proposal shown. */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Position 0 is always the head, so proposals start at position 1.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                // The head holder gets two callbacks: clicks go to onHeadClicked, and search text
                // replaces keyword and filters the list again.
                return new ProposalsHeadHolder(inflater.inflate(R.layout.item_proposals_head, parent, false),
                        ProposalsActivity.this::onHeadClicked, text -> {
                    keyword = text;
                    show();
                });
            }
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_proposal, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Both the head and the rows index this array shifted by one, because entry 0 stands
            // for all states.
            String[] states = getResources().getStringArray(R.array.proposal_states);
            if (position == 0) {
                ((ProposalsHeadHolder) holder).bind(address, filter, states[state + 1]);
                return;
            }
            // position - 1 skips the head.
            Protocol.Proposal proposal = shown.get(position - 1);
            View row = holder.itemView;
            StringBuilder parameters = new StringBuilder();
            // One line per changed parameter; the trailing newline is trimmed below.
            for (Map.Entry<Long, Long> parameter : proposal.getParametersMap().entrySet()) {
                parameters.append(getString(R.string.proposal_parameter, parameter.getKey(), parameter.getValue())).append('\n');
            }
            set(row, R.id.tv_id, "#" + proposal.getProposalId());
            set(row, R.id.tv_state, states[proposal.getStateValue() + 1]);
            set(row, R.id.tv_parameters, parameters.toString().trim());
            set(row, R.id.tv_proposer, StringTronUtil.encode58Check(proposal.getProposerAddress().toByteArray()));
            set(row, R.id.tv_time, getString(R.string.proposal_time, DateFormat.format("yyyy-MM-dd HH:mm", proposal.getCreateTime()),
                    DateFormat.format("yyyy-MM-dd HH:mm", proposal.getExpirationTime())));
            set(row, R.id.tv_approvals, getString(R.string.proposal_approvals, proposal.getApprovalsCount()));
        }

        private void set(View row, int id, CharSequence text) {
            ((TextView) row.findViewById(id)).setText(text);
        }

        @Override
        public int getItemCount() {
            // The head is counted even when no proposal passes, so it stays on screen.
            return 1 + shown.size();
        }
    }
}
