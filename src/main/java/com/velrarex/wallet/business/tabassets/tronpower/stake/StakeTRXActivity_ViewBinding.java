/*
 * Binds the views of the stake screen's layout to the activity's fields and sends clicks on eight
 * of those views to the activity's single onClick method, using ButterKnife's Unbinder contract.
 * The constructor looks up each view by resource id under a source view, casts it to the field's
 * type and stores it on the target. For each clickable view it also keeps its own reference, so
 * the listener can be removed later. unbind clears the target's fields and those listeners, and
 * may run only once per binding, after construction.
 */
package com.velrarex.wallet.business.tabassets.tronpower.stake;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.CurrencyEditText;

public class StakeTRXActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private StakeTRXActivity target;

  /**
   * These eight fields hold the clickable views apart from the target's fields, so unbind can
   * still reach them to detach listeners after it has nulled the target's fields.
   */
  private View tvUnStatkeView;
  private View tvStakeEnergyView;
  private View tvStakeBandwidthView;
  private View btnNextStepView;
  private View tvPercent25View;
  private View tvPercent50View;
  private View tvPercent75View;
  private View tvPercent100View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the required lookups fail.
   */
  public StakeTRXActivity_ViewBinding(StakeTRXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException carrying the quoted
   * description, and a view of the wrong class fails in the cast. So the layout under source must
   * contain every id bound here.
   */
  public StakeTRXActivity_ViewBinding(final StakeTRXActivity target, View source) {
    this.target = target;

    View view;
    target.tvStakeAmount = Utils.findRequiredViewAsType(source, R.id.tv_stake_amount, "field 'tvStakeAmount'", TextView.class);
    target.rlStaked = Utils.findRequiredViewAsType(source, R.id.rl_staked, "field 'rlStaked'", RelativeLayout.class);
    // For clickable views the plain View is found first and cast afterwards, so one reference
    // serves the typed field, the kept listener reference and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_stake_unstake, "field 'tvUnStatke' and method 'onClick'");
    target.tvUnStatke = Utils.castView(view, R.id.tv_stake_unstake, "field 'tvUnStatke'", TextView.class);
    tvUnStatkeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. A
    // rapid double tap on this view therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the eight listeners calls the same target.onClick and passes the clicked view,
        // so the activity must branch on that view to tell the actions apart.
        target.onClick(p0);
      }
    });
    target.ivUnStatkeArrow = Utils.findRequiredViewAsType(source, R.id.iv_stake_unstake_arrow, "field 'ivUnStatkeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_stake_energy, "field 'tvStakeEnergy' and method 'onClick'");
    target.tvStakeEnergy = Utils.castView(view, R.id.tv_stake_energy, "field 'tvStakeEnergy'", TextView.class);
    tvStakeEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stake_bandwidth, "field 'tvStakeBandwidth' and method 'onClick'");
    target.tvStakeBandwidth = Utils.castView(view, R.id.tv_stake_bandwidth, "field 'tvStakeBandwidth'", TextView.class);
    tvStakeBandwidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnderControl = Utils.findRequiredViewAsType(source, R.id.tv_under_control_tips, "field 'tvUnderControl'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.iv_trx, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", CurrencyEditText.class);
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_available_amount, "field 'tvAvailableAmount'", TextView.class);
    target.tvREsourcePerDay = Utils.findRequiredViewAsType(source, R.id.tv_resource_per_day, "field 'tvREsourcePerDay'", TextView.class);
    // The four percent views follow the same pattern and all share onClick, so each needs its own
    // id for the activity to tell them apart.
    view = Utils.findRequiredView(source, R.id.amount_percent_25, "field 'tvPercent25' and method 'onClick'");
    target.tvPercent25 = Utils.castView(view, R.id.amount_percent_25, "field 'tvPercent25'", TextView.class);
    tvPercent25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amount_percent_50, "field 'tvPercent50' and method 'onClick'");
    target.tvPercent50 = Utils.castView(view, R.id.amount_percent_50, "field 'tvPercent50'", TextView.class);
    tvPercent50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amount_percent_75, "field 'tvPercent75' and method 'onClick'");
    target.tvPercent75 = Utils.castView(view, R.id.amount_percent_75, "field 'tvPercent75'", TextView.class);
    tvPercent75View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amount_percent_100, "field 'tvPercent100' and method 'onClick'");
    target.tvPercent100 = Utils.castView(view, R.id.amount_percent_100, "field 'tvPercent100'", TextView.class);
    tvPercent100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAutoDeducttips = Utils.findRequiredViewAsType(source, R.id.tv_auto_deduct_tips, "field 'tvAutoDeducttips'", TextView.class);
    target.liErrorTip = Utils.findRequiredViewAsType(source, R.id.li_error_tips, "field 'liErrorTip'", LinearLayout.class);
    target.tvErrortips = Utils.findRequiredViewAsType(source, R.id.tv_error_tips, "field 'tvErrortips'", TextView.class);
    // These three are bound as plain Views with no type check, because findRequiredView returns
    // View and the fields accept it uncast.
    target.llRoot = Utils.findRequiredView(source, R.id.root, "field 'llRoot'");
    target.llScroll = Utils.findRequiredView(source, R.id.scroll_view, "field 'llScroll'");
    target.liBottom = Utils.findRequiredView(source, R.id.li_bottom_option, "field 'liBottom'");
    target.tvResourceAmount = Utils.findRequiredViewAsType(source, R.id.tv_resource_get_amount, "field 'tvResourceAmount'", TextView.class);
    target.tvResourcePerTransaction = Utils.findRequiredViewAsType(source, R.id.tv_resource_per_transaction, "field 'tvResourcePerTransaction'", TextView.class);
    target.tvVotesAmount = Utils.findRequiredViewAsType(source, R.id.tv_vote_get_amount, "field 'tvVotesAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    StakeTRXActivity target = this.target;
    // A second call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above trips on any later call, even if
    // the cleanup below throws part way.
    this.target = null;

    target.tvStakeAmount = null;
    target.rlStaked = null;
    target.tvUnStatke = null;
    target.ivUnStatkeArrow = null;
    target.tvStakeEnergy = null;
    target.tvStakeBandwidth = null;
    target.btnNextStep = null;
    target.tvUnderControl = null;
    target.simpleDraweeView = null;
    target.etAmount = null;
    target.tvAvailableAmount = null;
    target.tvREsourcePerDay = null;
    target.tvPercent25 = null;
    target.tvPercent50 = null;
    target.tvPercent75 = null;
    target.tvPercent100 = null;
    target.tvAutoDeducttips = null;
    target.liErrorTip = null;
    target.tvErrortips = null;
    target.llRoot = null;
    target.llScroll = null;
    target.liBottom = null;
    target.tvResourceAmount = null;
    target.tvResourcePerTransaction = null;
    target.tvVotesAmount = null;

    // Detaching each listener drops the anonymous listener's reference to the target activity, so
    // these views no longer keep that activity reachable after unbind.
    tvUnStatkeView.setOnClickListener(null);
    tvUnStatkeView = null;
    tvStakeEnergyView.setOnClickListener(null);
    tvStakeEnergyView = null;
    tvStakeBandwidthView.setOnClickListener(null);
    tvStakeBandwidthView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    tvPercent25View.setOnClickListener(null);
    tvPercent25View = null;
    tvPercent50View.setOnClickListener(null);
    tvPercent50View = null;
    tvPercent75View.setOnClickListener(null);
    tvPercent75View = null;
    tvPercent100View.setOnClickListener(null);
    tvPercent100View = null;
  }
}
