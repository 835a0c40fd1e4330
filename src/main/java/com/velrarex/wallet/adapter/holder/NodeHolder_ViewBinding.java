/*
 * Looks up the views of a node row inside source, stores them in the NodeHolder's fields, and
 * sends clicks on the row, the select icon and the edit icon to the holder's onViewClicked. unbind
 * reverses this once: it clears every field, then detaches the three click listeners.
 */
package com.velrarex.wallet.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class NodeHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been released.
   */
  private NodeHolder target;

  /**
   * Saved apart from target.constraintLayout because unbind nulls the target fields before
   * removing listeners and still needs the view.
   */
  private View constraintLayoutView;

  private View ivNodeSelectView;

  private View nodeEditView;

  public NodeHolder_ViewBinding(final NodeHolder target, View source) {
    this.target = target;

    View view;
    // The raw View is fetched because it also gets a listener; the description string appears in
    // the exception raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout' and method 'onViewClicked'");
    target.constraintLayout = Utils.castView(view, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    constraintLayoutView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method, so onViewClicked must tell the views apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views without listeners are found and cast in one call; a missing id or wrong widget type
    // fails here, during construction.
    target.nodeIP = Utils.findRequiredViewAsType(source, R.id.node_ip, "field 'nodeIP'", TextView.class);
    target.customNode = Utils.findRequiredViewAsType(source, R.id.custom_node, "field 'customNode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_node_selected, "field 'ivNodeSelect' and method 'onViewClicked'");
    target.ivNodeSelect = Utils.castView(view, R.id.iv_node_selected, "field 'ivNodeSelect'", ImageView.class);
    ivNodeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nodePortDesc = Utils.findRequiredViewAsType(source, R.id.tv_node_port_desc, "field 'nodePortDesc'", TextView.class);
    target.nodePort = Utils.findRequiredViewAsType(source, R.id.tv_node_port, "field 'nodePort'", TextView.class);
    target.latencyDesc = Utils.findRequiredViewAsType(source, R.id.custom_latency_desc, "field 'latencyDesc'", TextView.class);
    target.latencyDot = Utils.findRequiredViewAsType(source, R.id.latency_speed_dot, "field 'latencyDot'", AppCompatImageView.class);
    target.latency = Utils.findRequiredViewAsType(source, R.id.custom_latency, "field 'latency'", TextView.class);
    target.timeOut = Utils.findRequiredViewAsType(source, R.id.tv_node_timeout, "field 'timeOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_node_edit, "field 'nodeEdit' and method 'onViewClicked'");
    target.nodeEdit = Utils.castView(view, R.id.iv_node_edit, "field 'nodeEdit'", ImageView.class);
    nodeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NodeHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.nodeIP = null;
    target.customNode = null;
    target.ivNodeSelect = null;
    target.nodePortDesc = null;
    target.nodePort = null;
    target.latencyDesc = null;
    target.latencyDot = null;
    target.latency = null;
    target.timeOut = null;
    target.nodeEdit = null;

    // Removing the listeners drops the anonymous classes' references to target.
    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
    ivNodeSelectView.setOnClickListener(null);
    ivNodeSelectView = null;
    nodeEditView.setOnClickListener(null);
    nodeEditView = null;
  }
}
