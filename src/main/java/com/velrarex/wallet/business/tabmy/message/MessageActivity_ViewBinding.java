/*
 * Connects MessageActivity's layout to its twenty-one @BindView fields and routes clicks on the
 * four tab rows to onViewClicked(View). The lookups are grouped by tab: icon, background
 * container, count and label come first, then the row, which is cast into a field and also given a
 * debouncing listener. The content frame comes last and has no listener. The four row views are
 * also kept in private fields so that unbind() can detach their listeners, and unbind() nulls
 * every field on the activity and may run only once.
 */
package com.velrarex.wallet.business.tabmy.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null on unbind, and that null is how a repeated
     * unbind is detected.
     */
    private MessageActivity target;

    /**
     * One field per clickable tab row, used only to remove its listener in unbind().
     */
    private View view7f0a06b4;
    private View view7f0a06f4;
    private View view7f0a0671;
    private View view7f0a062f;

    public MessageActivity_ViewBinding(MessageActivity activity) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this constructor runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has a different type, and
        // the quoted description names the field in the error message.
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        target.ivAllCount = Utils.findRequiredViewAsType(source, R.id.iv_all_count, "field 'ivAllCount'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        // The row is found once as a plain View. castView then checks that it is a LinearLayout
        // before assigning rlAll, and the same object receives the listener, so the field and the
        // handler share one lookup. The description names both uses, so a missing id reports the
        // field and the method.
        View view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
        target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", LinearLayout.class);
        view7f0a062f = view;
        // Because target is final, the anonymous listener can call the activity; the debounce
        // drops a repeat click that arrives before the main thread has finished the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTransfer = Utils.findRequiredViewAsType(source, R.id.iv_transfer, "field 'ivTransfer'", ImageView.class);
        target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
        target.tvTransferCount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_count, "field 'tvTransferCount'", TextView.class);
        target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        // The transfer row repeats the rlAll pattern: one lookup, a LinearLayout cast into the
        // field, then the same view stored and given the forwarding listener.
        view = Utils.findRequiredView(source, R.id.rl_transfer, "field 'rlTransfer' and method 'onViewClicked'");
        target.rlTransfer = Utils.castView(view, R.id.rl_transfer, "field 'rlTransfer'", LinearLayout.class);
        view7f0a06f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivEventReward = Utils.findRequiredViewAsType(source, R.id.iv_event_reward, "field 'ivEventReward'", ImageView.class);
        target.llEventReward = Utils.findRequiredViewAsType(source, R.id.ll_event_reward, "field 'llEventReward'", LinearLayout.class);
        target.tvEventRewardCount = Utils.findRequiredViewAsType(source, R.id.tv_event_reward_count, "field 'tvEventRewardCount'", TextView.class);
        target.tvEventReward = Utils.findRequiredViewAsType(source, R.id.tv_event_reward, "field 'tvEventReward'", TextView.class);
        // The event reward row follows the same single-lookup pattern as the rows above.
        view = Utils.findRequiredView(source, R.id.rl_event_reward, "field 'rlEventReward' and method 'onViewClicked'");
        target.rlEventReward = Utils.castView(view, R.id.rl_event_reward, "field 'rlEventReward'", LinearLayout.class);
        view7f0a0671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        target.tvOtherCount = Utils.findRequiredViewAsType(source, R.id.tv_other_count, "field 'tvOtherCount'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        // The other row follows the same pattern; together the four rows are the only views here
        // that get listeners.
        view = Utils.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onViewClicked'");
        target.rlOther = Utils.castView(view, R.id.rl_other, "field 'rlOther'", LinearLayout.class);
        view7f0a06b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The content frame is bound with a type check only and has no click handler.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // Checking target before clearing anything makes a second call fail with this message
        // instead of a NullPointerException on the row fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any code in the activity that reads a bound field sees null, so view access
        // through these fields must stop once unbind has run.
        target.ivAll = null;
        target.llAll = null;
        target.ivAllCount = null;
        target.tvAll = null;
        target.rlAll = null;
        target.ivTransfer = null;
        target.llTransfer = null;
        target.tvTransferCount = null;
        target.tvTransfer = null;
        target.rlTransfer = null;
        target.ivEventReward = null;
        target.llEventReward = null;
        target.tvEventRewardCount = null;
        target.tvEventReward = null;
        target.rlEventReward = null;
        target.ivOther = null;
        target.llOther = null;
        target.tvOtherCount = null;
        target.tvOther = null;
        target.rlOther = null;
        target.content = null;

        // Each anonymous listener holds target, so removing it cuts the reference from the view
        // back to the activity.
        view7f0a062f.setOnClickListener(null);
        view7f0a062f = null;
        view7f0a06f4.setOnClickListener(null);
        view7f0a06f4 = null;
        view7f0a0671.setOnClickListener(null);
        view7f0a0671 = null;
        view7f0a06b4.setOnClickListener(null);
        view7f0a06b4 = null;
    }
}
