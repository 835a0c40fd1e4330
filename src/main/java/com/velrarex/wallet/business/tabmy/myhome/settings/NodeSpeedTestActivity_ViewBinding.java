/*
 * Connects NodeSpeedTestActivity's layout to its fields and its click handler. The two-argument
 * constructor finds each required view under the source root, casts it to the field's type and
 * assigns it to the target. For the full-node and solidity-node texts and the add-node button, it
 * also attaches a listener that forwards to onViewClicked. Those three views are kept here so that
 * unbind can detach their listeners after clearing the target's fields.
 */
package com.velrarex.wallet.business.tabmy.myhome.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class NodeSpeedTestActivity_ViewBinding implements Unbinder {
  private NodeSpeedTestActivity target;

  private View view7f0903b0;

  private View view7f0903ba;

  private View view7f0902fa;

  public NodeSpeedTestActivity_ViewBinding(NodeSpeedTestActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public NodeSpeedTestActivity_ViewBinding(final NodeSpeedTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_full_node, "field 'tvFullNode' and method 'onViewClicked'");
    target.tvFullNode = Utils.castView(view, R.id.tv_full_node, "field 'tvFullNode'", TextView.class);
    view7f0903b0 = view;
    // All three listeners call the same onViewClicked, so the activity must tell them apart by the
    // view it receives; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_solidity_node, "field 'tvSolidityNode' and method 'onViewClicked'");
    target.tvSolidityNode = Utils.castView(view, R.id.tv_solidity_node, "field 'tvSolidityNode'", TextView.class);
    view7f0903ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the chain-id text are only assigned to fields; they get no listener.
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_node, "field 'btnAddNode' and method 'onViewClicked'");
    target.btnAddNode = Utils.castView(view, R.id.btn_add_node, "field 'btnAddNode'", Button.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChindId = Utils.findRequiredViewAsType(source, R.id.tv_chain_id, "field 'tvChindId'", TextView.class);
  }

  @Override
  public void unbind() {
    NodeSpeedTestActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullNode = null;
    target.tvSolidityNode = null;
    target.rcList = null;
    target.btnAddNode = null;
    target.tvChindId = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous classes that capture target.
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
