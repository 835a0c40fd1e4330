package com.velrarex.wallet.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;

import java.util.function.BiConsumer;

/**
 * A node of the node list: its host and port, its latency (a dot green under 500 ms, yellow above,
 * red when it timed out), the mark of the node in use, and for a node added by hand its label and
 * edit icon.
 */
public class NodeHolder extends BaseHolder {
    ConstraintLayout constraintLayout;
    TextView nodeIP;
    TextView customNode;
    ImageView ivNodeSelect;
    TextView nodePortDesc;
    TextView nodePort;
    TextView latencyDesc;
    AppCompatImageView latencyDot;
    TextView latency;
    TextView timeOut;
    ImageView nodeEdit;
    private final BiConsumer<String, Boolean> onClick;
    private String node;

    /** onClick takes the node and whether the edit icon was tapped (else the node is chosen). */
    public NodeHolder(ViewGroup parent, BiConsumer<String, Boolean> onClick) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_node, parent, false));
        this.onClick = onClick;
    }

    /** latencyMs: -1 timed out, null not measured yet. */
    public void bind(String node, boolean custom, boolean selected, Long latencyMs) {
        this.node = node;
        int colon = node.lastIndexOf(':');
        nodeIP.setText(colon < 0 ? node : node.substring(0, colon));
        nodePort.setText(colon < 0 ? "" : node.substring(colon + 1));
        customNode.setVisibility(custom ? View.VISIBLE : View.GONE);
        nodeEdit.setVisibility(custom ? View.VISIBLE : View.GONE);
        ivNodeSelect.setImageResource(selected ? R.drawable.ic_selected : R.drawable.ic_unselected);
        boolean dead = latencyMs != null && latencyMs < 0;
        timeOut.setVisibility(dead ? View.VISIBLE : View.GONE);
        latency.setVisibility(dead ? View.GONE : View.VISIBLE);
        latency.setText(latencyMs == null ? "…" : latencyMs + " ms");
        latencyDot.setColorFilter(ContextCompat.getColor(itemView.getContext(), latencyMs == null ? R.color.gray_9b
                : dead ? R.color.red_3a : latencyMs < 500 ? R.color.green_2e : R.color.yellow_f5));
    }

    public void onViewClicked(View view) {
        onClick.accept(node, view.getId() == R.id.iv_node_edit);
    }
}
