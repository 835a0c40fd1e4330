/*
 * Lists the current chain's nodes with their measured latency and lets the user pick, add or edit
 * a node. nodes backs the adapter, and latencies holds the results shared between the measurements
 * and the sort. show rebuilds nodes from SpAPI's two node lists and sorts them by latency. measure
 * clears latencies, then starts one latency call per node, and each call runs show when it
 * completes. Picking a node stores it under KEY_IP. Saving a hand-added node rewrites the custom
 * list and measures every node again. Pending measurements are disposed in onDestroy.
 */
package com.velrarex.wallet.business.tabmy.myhome.settings;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.holder.NodeHolder;
import com.velrarex.wallet.bean.ChainBean;
import com.velrarex.wallet.business.tabmy.NodeSettingActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.tron.net.SpAPI;
import org.tron.net.TronAPI;

/**
 * The chain's nodes, fastest first as their latency comes in (nodes that time out last): a tap
 * makes a node the one in use; nodes added by hand can be edited. The full and
 * solidity node rows open the node's settings.
 */
public class NodeSpeedTestActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    TextView tvFullNode;
    TextView tvSolidityNode;
    RecyclerView rcList;
    Button btnAddNode;
    TextView tvChindId;
    private final List<String> nodes = new ArrayList<>();
    /**
     * Keyed by node string. A missing key means the node is not measured yet, and a negative value
     * means a time-out, as the sort in show reads it.
     */
    private final Map<String, Long> latencies = new ConcurrentHashMap<>();
    private final CompositeDisposable measures = new CompositeDisposable();

    @Override
    protected void setLayout() {
        setView(R.layout.ac_node_speed_test, 1);
        setHeaderBar(getString(R.string.node_setting));
    }

    @Override
    protected void processData() {
        tvChindId.setText(SpAPI.THIS.getCurrentChainName());
        rcList.setLayoutManager(new LinearLayoutManager(this));
        rcList.setAdapter(new RecyclerView.Adapter<NodeHolder>() {
            @NonNull
            @Override
            public NodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new NodeHolder(parent, (node, edit) -> {
                    if (edit) {
                        editNode(node);
                    } else {
                        // Picking a node stores it and redraws so that the in-use mark moves; no
                        // new measurement runs.
                        SpAPI.THIS.put(SpAPI.KEY_IP, node);
                        show();
                    }
                });
            }

            @Override
            public void onBindViewHolder(@NonNull NodeHolder holder, int position) {
                String node = nodes.get(position);
                // getNodes(true) is the hand-added list, so only those rows are told they can be
                // edited. latencies.get is null for a node not yet measured.
                holder.bind(node, SpAPI.THIS.getNodes(true).contains(node), node.equals(SpAPI.THIS.getIP()), latencies.get(node));
            }

            @Override
            public int getItemCount() {
                return nodes.size();
            }
        });
        measure();
    }

    /** Measures every node again, each showing its latency as it comes. */
    private void measure() {
        // Clearing first makes show list every node as unmeasured until its own result arrives.
        latencies.clear();
        show();
        // Iterates over a copy because show, which each result calls, clears and refills nodes.
        for (String node : new ArrayList<>(nodes)) {
            // Each node is measured on its own, so results can arrive in any order and are sorted
            // in as they come.
            measures.add(Observable.fromCallable(() -> TronAPI.latency(node)).compose(RxSchedulers.io_main())
                    .subscribe(ms -> {
                        latencies.put(node, ms);
                        show();
                    }));
        }
    }

    /** The nodes, the measured ones by latency (time-outs last), then those not measured yet. */
    private void show() {
        nodes.clear();
        // Built-in nodes come first, then hand-added ones not already present, so a node that
        // appears in both lists, or twice in the stored list, is shown once.
        nodes.addAll(SpAPI.THIS.getNodes(false));
        for (String node : SpAPI.THIS.getNodes(true)) {
            if (!nodes.contains(node)) {
                nodes.add(node);
            }
        }
        // Example: with latencies {a:120, b:-1} and c unmeasured, the order is a (120), b
        // (MAX_VALUE - 1), c (MAX_VALUE). List.sort is stable, so tied nodes keep the
        // built-in-then-custom order.
        nodes.sort(Comparator.comparingLong(node -> {
            Long ms = latencies.get(node);
            return ms == null ? Long.MAX_VALUE : ms < 0 ? Long.MAX_VALUE - 1 : ms;
        }));
        rcList.getAdapter().notifyDataSetChanged();
    }

    /** Edits a node added by hand. */
    private void editNode(String node) {
        EditText input = new EditText(this);
        input.setText(node);
        new AlertDialog.Builder(this).setTitle(R.string.edit_node).setView(input)
                .setPositiveButton(R.string.save, (d, w) -> saveCustomNode(node, input.getText().toString().trim())).show();
    }

    /** Replaces the node added by hand old (none: null) by node, then measures. */
    private void saveCustomNode(String old, String node) {
        if (!node.matches("[^:\\s]+:\\d{1,5}")) {
            toast(getString(R.string.node_invalid));
            return;
        }
        List<String> custom = SpAPI.THIS.getNodes(true);
        // When adding, old is null and remove finds nothing. When editing, the old entry is
        // dropped and the new one is appended at the end.
        custom.remove(old);
        custom.add(node);
        SpAPI.THIS.setCustomNodes(custom);
        measure();
    }

    public void onViewClicked(View view) {
        // Any other click, such as the full or solidity node row, opens the node settings.
        if (view.getId() == R.id.btn_add_node) {
            EditText input = new EditText(this);
            input.setHint(R.string.node_hint);
            new AlertDialog.Builder(this).setTitle(R.string.add_node).setView(input)
                    .setPositiveButton(R.string.save, (d, w) -> saveCustomNode(null, input.getText().toString().trim())).show();
            return;
        }
        ChainBean chain = new ChainBean();
        // The chain counts as the main chain only when its stored name is exactly "MainChain".
        // Both node fields get the single stored IP.
        chain.isMainChain = "MainChain".equals(SpAPI.THIS.getCurrentChainName());
        chain.fullNode = SpAPI.THIS.getIP();
        chain.solidityNode = SpAPI.THIS.getIP();
        go(new Intent(this, NodeSettingActivity.class).putExtra("CHAINBEAN", chain));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps pending measurements from calling show after the activity is destroyed.
        measures.clear();
        super.onDestroy();
    }
}
