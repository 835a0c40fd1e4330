/*
 * Connects ServerSelectActivity's layout to its fields and its click handler. The two-argument
 * constructor looks up every required view under the source root and assigns it to the target.
 * Only the two region layouts get a listener that forwards to onViewClicked, and this object keeps
 * those two views for later. unbind nulls all eleven target fields, then detaches and drops the
 * two listeners, and may run only once per binding.
 */
package com.velrarex.wallet.business.tabmy.myhome.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.SwitchButton;

public class ServerSelectActivity_ViewBinding implements Unbinder {
  private ServerSelectActivity target;

  private View view7f0905c9;

  private View view7f0905ca;

  public ServerSelectActivity_ViewBinding(ServerSelectActivity target) {
    // Uses the activity window's decor view as the root, so it needs the content view set
    // beforehand or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ServerSelectActivity_ViewBinding(final ServerSelectActivity target, View source) {
    this.target = target;

    View view;
    // Both region layouts call the same onViewClicked, so the handler must branch on the clicked
    // view to know which server row was chosen.
    view = Utils.findRequiredView(source, R.id.usa_layout, "field 'rl_usa' and method 'onViewClicked'");
    target.rl_usa = Utils.castView(view, R.id.usa_layout, "field 'rl_usa'", RelativeLayout.class);
    view7f0905c9 = view;
    // The debouncing base ignores a rapid second tap, so one touch yields a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sigapor_layout, "field 'rl_sigapore' and method 'onViewClicked'");
    target.rl_sigapore = Utils.castView(view, R.id.sigapor_layout, "field 'rl_sigapore'", RelativeLayout.class);
    view7f0905ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The select icons, name texts, delay texts, switch, tips text and chooser layout are only
    // assigned to fields; the activity reads or updates them without any click wiring from here.
    target.ivSelectUSA = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'ivSelectUSA'", ImageView.class);
    target.ivSelectSIGAPORE = Utils.findRequiredViewAsType(source, R.id.iv_select2, "field 'ivSelectSIGAPORE'", ImageView.class);
    target.tvUSA = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvUSA'", TextView.class);
    target.tvSingapore = Utils.findRequiredViewAsType(source, R.id.tv_node_name2, "field 'tvSingapore'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.delaytime1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.delaytime2, "field 'time2'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tips,"field 'tvTips'",TextView.class);
    target.chooseServerLayout = Utils.findRequiredViewAsType(source,R.id.ll_choose_server,"field 'chooseServerLayout'",LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServerSelectActivity target = this.target;
    // Nulling target first makes any later unbind call throw, which guards against clearing the
    // same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_usa = null;
    target.rl_sigapore = null;
    target.ivSelectUSA = null;
    target.ivSelectSIGAPORE = null;
    target.tvUSA = null;
    target.tvSingapore = null;
    target.time1 = null;
    target.time2 = null;
    target.switchButton = null;
    target.tvTips = null;
    target.chooseServerLayout = null;

    // Removing the listeners breaks the reference from these views back to the activity captured
    // in the anonymous classes.
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
  }
}
