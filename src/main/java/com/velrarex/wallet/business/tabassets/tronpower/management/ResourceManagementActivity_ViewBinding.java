/*
 * Connects a ResourceManagementActivity to the views of its layout and later disconnects it. The
 * constructor looks up each view by resource id under a root view and stores it in the activity's
 * fields. For five clickable views it also keeps its own reference and installs a debouncing
 * listener that forwards the click to the activity's onViewClicked. unbind must follow
 * construction and works once: it nulls the activity's fields, removes the five listeners and
 * drops its own references, and a second call throws IllegalStateException.
 */
package com.velrarex.wallet.business.tabassets.tronpower.management;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.CircularProgressView;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

public class ResourceManagementActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null as the sign that
     * bindings were already cleared.
     */
    private ResourceManagementActivity target;
    /**
     * Click views are kept here as well as in the activity so unbind can still reach them to
     * detach their listeners after the activity's fields are nulled.
     */
    private View unStakeView;
    private View stakeView;
    private View trxHelpView;
    private View voteView;
    private View votesHelpView;

    public ResourceManagementActivity_ViewBinding(ResourceManagementActivity resourceManagementActivity) {
        // Uses the window's decor view as the root, so the search covers the whole activity
        // window; the content view must already be set or the required lookups below fail.
        this(resourceManagementActivity, resourceManagementActivity.getWindow().getDecorView());
    }

    public ResourceManagementActivity_ViewBinding(final ResourceManagementActivity resourceManagementActivity, View view) {
        this.target = resourceManagementActivity;
        // findRequiredView throws if no view with that id exists under the root, and the quoted
        // text names the field in that error message.
        resourceManagementActivity.ivBack = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack'");
        resourceManagementActivity.ivHelp = Utils.findRequiredView(view, R.id.iv_help, "field 'ivHelp'");
        // findRequiredViewAsType also checks the found view's class and throws if it is not a
        // PtrHTFrameLayout.
        resourceManagementActivity.ptrLayout = (PtrHTFrameLayout) Utils.findRequiredViewAsType(view, R.id.rc_frame, "field 'ptrLayout'", PtrHTFrameLayout.class);
        resourceManagementActivity.llContent = Utils.findRequiredView(view, R.id.ll_scroll, "field 'llContent'");
        resourceManagementActivity.tvStakedDetails = Utils.findRequiredView(view, R.id.tv_staked_details, "field 'tvStakedDetails'");
        resourceManagementActivity.tvEnergy = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
        resourceManagementActivity.tvEnergyTotal = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_energy_total, "field 'tvEnergyTotal'", TextView.class);
        resourceManagementActivity.cpEnergy = (CircularProgressView) Utils.findRequiredViewAsType(view, R.id.progress_energy, "field 'cpEnergy'", CircularProgressView.class);
        resourceManagementActivity.tvBandwidth = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_bandwidth, "field 'tvBandwidth'", TextView.class);
        resourceManagementActivity.tvBandwidthTotal = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_bandwidth_total, "field 'tvBandwidthTotal'", TextView.class);
        resourceManagementActivity.cpBandwidth = (CircularProgressView) Utils.findRequiredViewAsType(view, R.id.progress_bandwidth, "field 'cpBandwidth'", CircularProgressView.class);
        resourceManagementActivity.tvTrxBalance = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_trx_balance, "field 'tvTrxBalance'", TextView.class);

        // Looked up once and used twice, for the field and the click binding; the description
        // names both so that a missing view reports both bindings.
        View unStakeButton = Utils.findRequiredView(view, R.id.bt_unstake, "field 'btUnStake' and " + "method 'onViewClicked'");
        resourceManagementActivity.btUnStake = (TextView) Utils.castView(unStakeButton, R.id.bt_unstake, "field 'btUnStake'", TextView.class);
        this.unStakeView = unStakeButton;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked only once.
        unStakeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five click views share this one handler, so the activity must tell them
                // apart by the view passed in.
                resourceManagementActivity.onViewClicked(view);
            }
        });

        View stakeButton = Utils.findRequiredView(view, R.id.bt_stake, "field 'btStake' and method 'onViewClicked'");
        resourceManagementActivity.btStake = (TextView) Utils.castView(stakeButton, R.id.bt_stake, "field 'btStake'", TextView.class);
        this.stakeView = stakeButton;
        stakeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                resourceManagementActivity.onViewClicked(view);
            }
        });

        View trxHelpIcon = Utils.findRequiredView(view, R.id.iv_available_trx_tip, "field 'ivTrxHelp' and " + "method 'onViewClicked'");
        // No cast is needed because this field takes a plain View.
        resourceManagementActivity.ivTrxHelp = trxHelpIcon;
        this.trxHelpView = trxHelpIcon;
        trxHelpIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                resourceManagementActivity.onViewClicked(view);
            }
        });
        // llVote and the two voting text views are plain fields with no click handling.
        resourceManagementActivity.llVote = Utils.findRequiredView(view, R.id.ll_vote, "field 'llVote'");
        resourceManagementActivity.tvVotingTps = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_voting_tps, "field 'tvVotingTps'", TextView.class);
        resourceManagementActivity.tvVotingApr = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_voting_apr, "field 'tvVotingApr'", TextView.class);

        View voteButton = Utils.findRequiredView(view, R.id.bt_vote, "field 'btVote' and method 'onViewClicked'");
        // castView throws if the bt_vote view is not a TextView, after the lookup itself has
        // already succeeded.
        resourceManagementActivity.btVote = (TextView) Utils.castView(voteButton, R.id.bt_vote, "field 'btVote'", TextView.class);
        this.voteView = voteButton;
        voteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                resourceManagementActivity.onViewClicked(view);
            }
        });

        View votesHelpIcon = Utils.findRequiredView(view, R.id.iv_available_votes_tip, "field 'ivVotesHelp' and " + "method 'onViewClicked'");
        resourceManagementActivity.ivVotesHelp = votesHelpIcon;
        this.votesHelpView = votesHelpIcon;
        votesHelpIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                resourceManagementActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local and cleared before any other work, so a repeated call fails
        // the null check instead of clearing again.
        ResourceManagementActivity resourceManagementActivity = this.target;
        if (resourceManagementActivity != null) {
            this.target = null;
            resourceManagementActivity.ivBack = null;
            resourceManagementActivity.ivHelp = null;
            resourceManagementActivity.ptrLayout = null;
            resourceManagementActivity.llContent = null;
            resourceManagementActivity.tvStakedDetails = null;
            resourceManagementActivity.tvEnergy = null;
            resourceManagementActivity.tvEnergyTotal = null;
            resourceManagementActivity.cpEnergy = null;
            resourceManagementActivity.tvBandwidth = null;
            resourceManagementActivity.tvBandwidthTotal = null;
            resourceManagementActivity.cpBandwidth = null;
            resourceManagementActivity.tvTrxBalance = null;
            resourceManagementActivity.btUnStake = null;
            resourceManagementActivity.btStake = null;
            resourceManagementActivity.ivTrxHelp = null;
            resourceManagementActivity.llVote = null;
            resourceManagementActivity.tvVotingTps = null;
            resourceManagementActivity.tvVotingApr = null;
            resourceManagementActivity.btVote = null;
            resourceManagementActivity.ivVotesHelp = null;
            // Removal goes through this object's own references because the activity fields were
            // just set to null; each anonymous listener holds the activity, so leaving one
            // attached would keep the activity reachable from its view.
            this.unStakeView.setOnClickListener(null);
            this.unStakeView = null;
            this.stakeView.setOnClickListener(null);
            this.stakeView = null;
            this.trxHelpView.setOnClickListener(null);
            this.trxHelpView = null;
            this.voteView.setOnClickListener(null);
            this.voteView = null;
            this.votesHelpView.setOnClickListener(null);
            this.votesHelpView = null;
            return;
        }
        // Reached only when unbind runs after an earlier call has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
