/*
 * Looks up the confirmation screen's views by id in an inflated layout and stores them in the
 * fragment's fields, using ButterKnife's Utils helpers. It also sends clicks on the close button
 * and on the bottom contract-address text to the fragment's single onViewClicked handler. The
 * constructor wires everything in one pass. unbind undoes it by clearing every field and detaching
 * both listeners, and it may run only once for each binding.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.triggersmartcontract;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalTitleHeaderView;
import com.velrarex.wallet.customview.xtablayout.XTabLayout;

/**
 * Besides the target, it keeps the two clickable views so that unbind can remove their listeners
 * after the fragment's fields have been nulled.
 */
public class DappTriggerSmartContractConfirmFragment_ViewBinding implements Unbinder {
    private DappTriggerSmartContractConfirmFragment target;
    private View view7f090731;
    private View view7f090435;

    public DappTriggerSmartContractConfirmFragment_ViewBinding(final DappTriggerSmartContractConfirmFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so the layout must contain every id bound here.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
        // Fetched as a plain View first because this one view is both a field and a click source;
        // the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", LinearLayout.class);
        // Kept so unbind can detach the listener without going through target.ivClose, which
        // unbind nulls first.
        view7f090731 = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", GlobalTitleHeaderView.class);
        target.approveLayout = Utils.findRequiredViewAsType(source, R.id.approve_layout, "field 'approveLayout'", RelativeLayout.class);
        target.tvApproveInfo = Utils.findRequiredViewAsType(source, R.id.approve_info, "field 'tvApproveInfo'", TextView.class);
        target.ivApproveIcon = Utils.findRequiredViewAsType(source, R.id.iv_approve_icon, "field 'ivApproveIcon'", SimpleDraweeView.class);
        target.tvApproveTokenName = Utils.findRequiredViewAsType(source, R.id.dapp_approve_token_name, "field 'tvApproveTokenName'", TextView.class);
        // Same field-plus-listener pattern as the close button: the bottom address text is cast to
        // TextView and its click goes to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.dapp_approve_contract_address_bottom, "field 'tvApproveAddressBottom' and method 'onViewClicked'");
        target.tvApproveAddressBottom = Utils.castView(view, R.id.dapp_approve_contract_address_bottom, "field 'tvApproveAddressBottom'", TextView.class);
        view7f090435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
        target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.iv_icon_tag, "field 'ivIconTag'", ImageView.class);
        target.ivSubTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_sub_title_icon, "field 'ivSubTitleIcon'", SimpleDraweeView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override
    public void unbind() {
        DappTriggerSmartContractConfirmFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        ;
        this.target = null;

        target.llRoot = null;
        target.ivClose = null;
        target.headerView = null;
        target.approveLayout = null;
        target.tvApproveInfo = null;
        target.ivApproveIcon = null;
        target.tvApproveTokenName = null;
        target.tvApproveAddressBottom = null;
        target.ivIcon = null;
        target.ivIconTag = null;
        target.ivSubTitleIcon = null;
        target.tabLayout = null;

        // Removing the listeners drops the anonymous callbacks that hold a reference to the
        // fragment, and nulling the fields releases the views themselves.
        view7f090731.setOnClickListener(null);
        view7f090731 = null;
        view7f090435.setOnClickListener(null);
        view7f090435 = null;
    }
}
