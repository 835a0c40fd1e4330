/*
 * Looks up the transaction-detail views by id in the inflated layout and stores them in the detail
 * fragment's fields with ButterKnife's Utils helpers. It routes clicks on the token id text and on
 * the contract address row to the fragment's onViewClicked, which tells them apart by view id.
 * unbind undoes the wiring once and clears every field and listener.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.triggersmartcontract;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalFeeResourceView;

/**
 * The two kept views are the click sources: the token id text, which is also a field, and the
 * contract address row, which is not.
 */
public class DappTriggerSmartContractDetailFragment_ViewBinding implements Unbinder {
    private DappTriggerSmartContractDetailFragment target;
    private View view7f09048b;
    private View view7f090366;

    public DappTriggerSmartContractDetailFragment_ViewBinding(final DappTriggerSmartContractDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has the wrong type, so the layout must
        // contain all of these ids.
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.tvOutAddress = Utils.findRequiredViewAsType(source, R.id.transfer_out_address, "field 'tvOutAddress'", TextView.class);
        target.tvReceivedAddress = Utils.findRequiredViewAsType(source, R.id.receiving_address, "field 'tvReceivedAddress'", TextView.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.transfer_out_name, "field 'tvOwnerName'", TextView.class);
        target.tvReceivedName = Utils.findRequiredViewAsType(source, R.id.receiving_name, "field 'tvReceivedName'", TextView.class);
        target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.rlApproveAmount = Utils.findRequiredViewAsType(source, R.id.rl_approve_amount, "field 'rlApproveAmount'", RelativeLayout.class);
        target.tvApproveAmount = Utils.findRequiredViewAsType(source, R.id.tv_approve_amount, "field 'tvApproveAmount'", TextView.class);
        target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
        target.tvContractAddress = Utils.findRequiredViewAsType(source, R.id.tv_contract_address, "field 'tvContractAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlTokenId = Utils.findRequiredViewAsType(source, R.id.rl_token_id, "field 'rlTokenId'", RelativeLayout.class);
        // Fetched as a plain View and then cast, because tvTokenId is both a field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_token_id, "field 'tvTokenId' and method 'onViewClicked'");
        target.tvTokenId = Utils.castView(view, R.id.tv_token_id, "field 'tvTokenId'", TextView.class);
        view7f09048b = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // double tap opens the Tronscan page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.resourceView = Utils.findRequiredViewAsType(source, R.id.resource_view, "field 'resourceView'", GlobalFeeResourceView.class);
        // rl_contract_address is bound only for its click and not stored on the fragment, so this
        // field is the only reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.rl_contract_address, "method 'onViewClicked'");
        view7f090366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a second unbind fail with IllegalStateException instead
        // of touching cleared fields.
        DappTriggerSmartContractDetailFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        ;
        this.target = null;

        target.rlAddress = null;
        target.tvOutAddress = null;
        target.tvReceivedAddress = null;
        target.tvOwnerName = null;
        target.tvReceivedName = null;
        target.rlAmount = null;
        target.tvAmount = null;
        target.rlApproveAmount = null;
        target.tvApproveAmount = null;
        target.rlContract = null;
        target.tvContractAddress = null;
        target.tvName = null;
        target.rlTokenId = null;
        target.tvTokenId = null;
        target.rlNote = null;
        target.tvNote = null;
        target.resourceView = null;

        // Detaching the listeners releases the anonymous callbacks that keep the fragment
        // reachable through these views.
        view7f09048b.setOnClickListener(null);
        view7f09048b = null;
        view7f090366.setOnClickListener(null);
        view7f090366 = null;
    }
}
