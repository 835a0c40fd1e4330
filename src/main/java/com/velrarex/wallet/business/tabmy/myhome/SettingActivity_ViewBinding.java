/*
 * Wires the settings screen's views into a SettingActivity and sends their clicks back to it. The
 * two-argument constructor looks up each view in a source view tree and stores it in the
 * activity's fields. Nine clickable rows each get a debouncing listener that calls the activity's
 * onViewClicked with the clicked view. The view7f0a... fields keep those nine rows so unbind can
 * later detach their listeners. Unbind may be called only once; after it, the activity's bound
 * fields are null.
 */
package com.velrarex.wallet.business.tabmy.myhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. Unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SettingActivity target;
  
  /**
   * Each of the nine View fields holds one clickable row so unbind can clear its listener. For
   * language, money and dapp_connection these are the only references, because the activity has no
   * field for those views.
   */
  private View view7f0a058c;
  
  private View view7f0a057a;
  
  private View view7f0a0767;
  
  private View view7f0a0163;
  
  private View view7f0a07ba;
  
  private View view7f0a053e;
  
  private View view7f0a03e8;
  
  private View view7f0a0545;
  
  private View view7f0a018c;
  
  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;
    // Each required lookup throws if the id is not found under source or the view is not of the
    // requested class. The quoted description is the text used in that failure message.
    target.switchButton = Utils.<SwitchButton>findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.tvLanguage = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.tvMoney = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNode = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_node, "field 'tvNode'", TextView.class);
    target.root = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // A view that is both a field and a click target is found once, cast into the field, kept in a
    // binding field and given a listener, so the same object serves all three roles.
    View view = Utils.findRequiredView(source, R.id.node, "field 'node' and method 'onViewClicked'");
    target.node = Utils.<RelativeLayout>castView(view, R.id.node, "field 'node'", RelativeLayout.class);
    this.view7f0a058c = view;
    // The debouncing listener passes the clicked view through, so the single onViewClicked handles
    // all nine rows and must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.network, "field 'rlNetwork' and method 'onViewClicked'");
    target.rlNetwork = Utils.<RelativeLayout>castView(view, R.id.network, "field 'rlNetwork'", RelativeLayout.class);
    this.view7f0a057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.llNodeRoot = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_node_root, "field 'llNodeRoot'", LinearLayout.class);
    target.getTvNetWorkTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.network_setting_title, "field 'getTvNetWorkTitle'", TextView.class);
    target.tvNetWorkName = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_network_name, "field 'tvNetWorkName'", TextView.class);
    target.tvNodeSpeed = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_node_speed, "field 'tvNodeSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.server, "field 'rlServerRoot' and method 'onViewClicked'");
    target.rlServerRoot = Utils.<RelativeLayout>castView(view, R.id.server, "field 'rlServerRoot'", RelativeLayout.class);
    this.view7f0a0767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.server_name = Utils.<TextView>findRequiredViewAsType(source, R.id.server_name, "field 'server_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.console, "field 'console' and method 'onViewClicked'");
    target.console = Utils.<RelativeLayout>castView(view, R.id.console, "field 'console'", RelativeLayout.class);
    this.view7f0a0163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.switch_version, "field 'rlSwitchVersion' and method 'onViewClicked'");
    target.rlSwitchVersion = Utils.<RelativeLayout>castView(view, R.id.switch_version, "field 'rlSwitchVersion'", RelativeLayout.class);
    this.view7f0a07ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.message_notification, "field 'messageNotification' and method 'onViewClicked'");
    target.messageNotification = Utils.<RelativeLayout>castView(view, R.id.message_notification, "field 'messageNotification'", RelativeLayout.class);
    this.view7f0a053e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    // rlMultiImage, like root, llNodeRoot and the text views, is bound as a field only and gets no
    // listener.
    target.rlMultiImage = Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.rl_multi_image, "field 'rlMultiImage'", RelativeLayout.class);
    // These last three rows are bound only for their click. The view is kept in this class, but no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.language, "method 'onViewClicked'");
    this.view7f0a03e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.money, "method 'onViewClicked'");
    this.view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.dapp_connection, "method 'onViewClicked'");
    this.view7f0a018c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
  }
  
  /**
   * Releases the bindings so the activity no longer holds views from its layout; a second call
   * throws instead of clearing again.
   */
  public void unbind() {
    SettingActivity settingActivity = this.target;
    if (settingActivity != null) {
      // Clearing target first makes any later call skip this block and reach the exception below.
      this.target = null;
      settingActivity.switchButton = null;
      settingActivity.tvLanguage = null;
      settingActivity.tvMoney = null;
      settingActivity.tvNode = null;
      settingActivity.root = null;
      settingActivity.node = null;
      settingActivity.rlNetwork = null;
      settingActivity.llNodeRoot = null;
      settingActivity.getTvNetWorkTitle = null;
      settingActivity.tvNetWorkName = null;
      settingActivity.tvNodeSpeed = null;
      settingActivity.rlServerRoot = null;
      settingActivity.server_name = null;
      settingActivity.console = null;
      settingActivity.rlSwitchVersion = null;
      settingActivity.messageNotification = null;
      settingActivity.rlMultiImage = null;
      // Listeners are removed because each anonymous listener captures the activity, so a view
      // that outlived the activity would otherwise keep it reachable.
      this.view7f0a058c.setOnClickListener(null);
      this.view7f0a058c = null;
      this.view7f0a057a.setOnClickListener(null);
      this.view7f0a057a = null;
      this.view7f0a0767.setOnClickListener(null);
      this.view7f0a0767 = null;
      this.view7f0a0163.setOnClickListener(null);
      this.view7f0a0163 = null;
      this.view7f0a07ba.setOnClickListener(null);
      this.view7f0a07ba = null;
      this.view7f0a053e.setOnClickListener(null);
      this.view7f0a053e = null;
      this.view7f0a03e8.setOnClickListener(null);
      this.view7f0a03e8 = null;
      this.view7f0a0545.setOnClickListener(null);
      this.view7f0a0545 = null;
      this.view7f0a018c.setOnClickListener(null);
      this.view7f0a018c = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
