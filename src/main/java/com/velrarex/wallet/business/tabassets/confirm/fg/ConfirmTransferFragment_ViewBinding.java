/*
 * Fills a ConfirmTransferFragment's view fields with views looked up by resource id in a given
 * root view, and routes clicks on the close icon to the fragment's onViewClicked. The constructor
 * does every lookup at once; unbind later clears those fields and the listener. The fields target
 * and ivCloseOneView carry the state between the two, and unbind may run only once per binding.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class ConfirmTransferFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ConfirmTransferFragment target;

    /**
     * Kept because the fragment has no field for this close icon, yet unbind must still remove its
     * listener.
     */
    private View ivCloseOneView;

    /**
     * Butter Knife's findRequiredView calls throw IllegalStateException when an id is missing or
     * the view has the wrong class; the quoted text names the field or method in that message.
     */
    public ConfirmTransferFragment_ViewBinding(final ConfirmTransferFragment target, View source) {
        this.target = target;

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
        target.llEnergy = Utils.findRequiredViewAsType(source, R.id.ll_energy, "field 'llEnergy'", LinearLayout.class);
        target.btGo = Utils.findRequiredViewAsType(source, R.id.bt_go, "field 'btGo'", Button.class);
        target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
        target.tvFeeAmountBw = Utils.findRequiredViewAsType(source, R.id.tv_fee_amount_bw, "field 'tvFeeAmountBw'", TextView.class);
        target.tvNoBandwidth = Utils.findRequiredViewAsType(source, R.id.tv_no_bandwidth, "field 'tvNoBandwidth'", TextView.class);
        target.tvNoEnergy = Utils.findRequiredViewAsType(source, R.id.tv_no_energy, "field 'tvNoEnergy'", TextView.class);
        target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
        target.rlFromAddress = Utils.findRequiredViewAsType(source, R.id.rl_from_address, "field 'rlFromAddress'", RelativeLayout.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
        // Typed only as ViewGroup, so any layout class used for rl_middle_three binds without a
        // cast error.
        target.serviceChargeLayout = Utils.findRequiredViewAsType(source, R.id.rl_middle_three, "field 'serviceChargeLayout'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close_one, "method 'onViewClicked'");
        ivCloseOneView = view;
        // DebouncingOnClickListener drops further debounced clicks until the main thread next runs
        // its queue, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmTransferFragment target = this.target;
        // A repeated unbind fails here instead of clearing already-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from keeping the old view tree reachable.
        target.tvAddress = null;
        target.llMiddle = null;
        target.flRoot = null;
        target.llEnergy = null;
        target.btGo = null;
        target.tvRealMoney = null;
        target.tvFeeAmountBw = null;
        target.tvNoBandwidth = null;
        target.tvNoEnergy = null;
        target.tvFromAddress = null;
        target.rlFromAddress = null;
        target.rlAddress = null;
        target.tvFee = null;
        target.tvNote = null;
        target.rlNote = null;
        target.serviceChargeLayout = null;

        // The anonymous listener captured target, so removing it also breaks the view's reference
        // back to the fragment.
        ivCloseOneView.setOnClickListener(null);
        ivCloseOneView = null;
    }
}
