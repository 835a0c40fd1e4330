/*
 * Binds NodeSettingActivity's six input and layout fields to its layout by id and sends clicks on
 * connet_fullnormal, connet_solnormal and root to onViewClicked. The three clickable views have no
 * field in the activity, so they are kept here. unbind removes their listeners and can run only
 * once.
 */
package com.velrarex.wallet.business.tabmy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class NodeSettingActivity_ViewBinding implements Unbinder {
  private NodeSettingActivity target;

  private View connetFullnormalView;
  private View connetSolnormalView;
  private View rootView;

  public NodeSettingActivity_ViewBinding(NodeSettingActivity target) {
    // Binding from the activity alone searches its window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NodeSettingActivity_ViewBinding(final NodeSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.etFullip = Utils.findRequiredViewAsType(source, R.id.et_fullip, "field 'etFullip'", EditText.class);
    target.etFullport = Utils.findRequiredViewAsType(source, R.id.et_fullport, "field 'etFullport'", EditText.class);
    target.etSolip = Utils.findRequiredViewAsType(source, R.id.et_solip, "field 'etSolip'", EditText.class);
    target.etSolport = Utils.findRequiredViewAsType(source, R.id.et_solport, "field 'etSolport'", EditText.class);
    target.etChainId = Utils.findRequiredViewAsType(source, R.id.et_chainid, "field 'etChainId'", EditText.class);
    target.llChainid = Utils.findRequiredViewAsType(source, R.id.ll_chainid, "field 'llChainid'", LinearLayout.class);
    // Looked up only to attach a listener; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.connet_fullnormal, "method 'onViewClicked'");
    connetFullnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connet_solnormal, "method 'onViewClicked'");
    connetSolnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
    rootView = view;
    // The root listener lets a tap anywhere on the background reach onViewClicked, which hides the
    // keyboard for that id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NodeSettingActivity target = this.target;
    // Fails on a second call, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFullip = null;
    target.etFullport = null;
    target.etSolip = null;
    target.etSolport = null;
    target.etChainId = null;
    target.llChainid = null;

    // Listeners are cleared so the detached views stop forwarding clicks to the activity.
    connetFullnormalView.setOnClickListener(null);
    connetFullnormalView = null;
    connetSolnormalView.setOnClickListener(null);
    connetSolnormalView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
