/*
 * Binds the views of the DApp confirm content fragment from a given root view and sends taps on
 * two of them to the fragment's single onViewClicked handler: the close control and the bottom
 * contract-address text. The constructor stores each view in a fragment field. It also keeps the
 * two clickable views in its own fields, because unbind must detach their listeners as well as
 * null the fragment's fields. The constructor has to run before the fragment reads any bound
 * field, and unbind may run only once.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content;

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

public class DappConfirmContentFragment_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can remove the listener set on this view; ivCloseView and
     * tvApproveAddressBottomView stay non-null from the constructor until unbind.
     */
    private View ivCloseView;
    private DappConfirmContentFragment target;
    private View tvApproveAddressBottomView;

    /**
     * Every lookup throws if its id is missing under source or the view is not the named type. A
     * layout change therefore fails here at bind time rather than later as a null field.
     */
    public DappConfirmContentFragment_ViewBinding(DappConfirmContentFragment target, View source) {
        this.target = target;
        target.llRoot = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
        // ivClose is cast to LinearLayout, not to an image view, so the layout must use a
        // LinearLayout under this id.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = (LinearLayout) Utils.castView(view, R.id.iv_close, "field 'ivClose'", LinearLayout.class);
        this.ivCloseView = view;
        // Both listeners pass the clicked view to the same onViewClicked, which can tell them
        // apart only by that view. The debouncing base class drops taps that arrive before the
        // main thread has finished with the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.headerView = (GlobalTitleHeaderView) Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", GlobalTitleHeaderView.class);
        target.approveLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.approve_layout, "field 'approveLayout'", RelativeLayout.class);
        target.tvApproveInfo = (TextView) Utils.findRequiredViewAsType(source, R.id.approve_info, "field 'tvApproveInfo'", TextView.class);
        target.ivApproveIcon = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.iv_approve_icon, "field 'ivApproveIcon'", SimpleDraweeView.class);
        target.tvApproveTokenName = (TextView) Utils.findRequiredViewAsType(source, R.id.dapp_approve_token_name, "field 'tvApproveTokenName'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.dapp_approve_contract_address_bottom, "field 'tvApproveAddressBottom' and method 'onViewClicked'");
        target.tvApproveAddressBottom = (TextView) Utils.castView(view2, R.id.dapp_approve_contract_address_bottom, "field 'tvApproveAddressBottom'", TextView.class);
        this.tvApproveAddressBottomView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivIcon = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", SimpleDraweeView.class);
        target.ivIconTag = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_icon_tag, "field 'ivIconTag'", ImageView.class);
        target.ivSubTitleIcon = (SimpleDraweeView) Utils.findRequiredViewAsType(source, R.id.iv_sub_title_icon, "field 'ivSubTitleIcon'", SimpleDraweeView.class);
        target.tabLayout = (XTabLayout) Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", XTabLayout.class);
    }

    public void unbind() {
        DappConfirmContentFragment target = this.target;
        if (target != null) {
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
            // Removing each listener drops the anonymous class's captured reference to the
            // fragment, so a view that outlives the fragment does not keep it reachable.
            this.ivCloseView.setOnClickListener(null);
            this.ivCloseView = null;
            this.tvApproveAddressBottomView.setOnClickListener(null);
            this.tvApproveAddressBottomView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
