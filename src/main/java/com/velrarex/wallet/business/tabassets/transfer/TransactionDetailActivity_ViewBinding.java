/*
 * Binds the fields of a TransactionDetailActivity to the views of its layout, found by resource
 * id, and wires six of those views to the activity's single onViewClicked handler. The constructor
 * runs once, after the layout exists. It fills every field and keeps its own references to the
 * clickable views. unbind undoes both steps and may be called only once: it nulls the activity's
 * fields, then detaches the click listeners through the references kept here. A lookup whose id is
 * missing from the layout, or whose view has the wrong type, fails at once during construction
 * instead of leaving a null field behind.
 */
package com.velrarex.wallet.business.tabassets.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.TransactionFeeResourceView;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.TransactionResourceView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding through one unbind call.
 */
public class TransactionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
     * bindings were already released.
     */
    private TransactionDetailActivity target;

    /**
     * The six views that receive click listeners are kept apart from the activity's fields, so
     * unbind can still remove their listeners after the activity's fields have been nulled.
     */
    private View tvBnClickView;
    private View ivContractTypeClickView;
    private View llSaClickView;
    private View llRaClickView;
    private View llHashClickView;
    private View llCodeCopyClickView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup fails.
     */
    public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequired call throws if the id is absent under source or the view has the
     * wrong class. The quoted string only names the field in that error message.
     */
    public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
        this.target = target;

        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.amountLine = Utils.findRequiredView(source, R.id.tv_amount_line, "field 'amountLine'");
        target.tvSaTitle = Utils.findRequiredViewAsType(source, R.id.sa_title, "field 'tvSaTitle'", TextView.class);
        target.tvSa = Utils.findRequiredViewAsType(source, R.id.tv_sa, "field 'tvSa'", TextView.class);
        target.saTitleLayout = Utils.findRequiredView(source, R.id.ll_sa_title, "field 'saTitleLayout'");
        target.raTitleLayout = Utils.findRequiredView(source, R.id.ll_ra_title, "field 'raTitleLayout'");
        target.tvRaTitle = Utils.findRequiredViewAsType(source, R.id.ra_title, "field 'tvRaTitle'", TextView.class);
        target.tvRa = Utils.findRequiredViewAsType(source, R.id.tv_ra, "field 'tvRa'", TextView.class);
        target.ivSaSc = Utils.findRequiredViewAsType(source, R.id.iv_sa_sc, "field 'ivSaSc'", ImageView.class);
        target.ivRaSc = Utils.findRequiredViewAsType(source, R.id.iv_ra_sc, "field 'ivRaSc'", ImageView.class);
        target.tvTn = Utils.findRequiredViewAsType(source, R.id.tv_tn, "field 'tvTn'", TextView.class);
        // One local is reused for each clickable view: it is assigned the found view, stored, and
        // given a listener before the next lookup overwrites it.
        View view;
        // Found once as a plain View, then cast to TextView, so the same instance is both the
        // field and the click source.
        view = Utils.findRequiredView(source, R.id.tv_bn, "field 'tvBn' and method 'onViewClicked'");
        target.tvBn = Utils.castView(view, R.id.tv_bn, "field 'tvBn'", TextView.class);
        tvBnClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // it, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six listeners call the same handler and pass the clicked view, so the
                // handler must tell the sources apart from that argument.
                target.onViewClicked(clicked);
            }
        });
        target.tvBnTitle = Utils.findRequiredViewAsType(source, R.id.tv_bn_title, "field 'tvBnTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        target.tvVdd = Utils.findRequiredViewAsType(source, R.id.tv_vdd, "field 'tvVdd'", TextView.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        // This uses the same find, cast, keep and listen sequence as tvBn, this time for an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_contract_type, "field 'ivContractType' and method 'onViewClicked'");
        target.ivContractType = Utils.castView(view, R.id.iv_contract_type, "field 'ivContractType'", ImageView.class);
        ivContractTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvResourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_resource_title, "field 'tvResourceTitle'", TextView.class);
        target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'tvResource'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
        // The id rl_state differs from the field name stateLayout, so renaming either side means
        // editing this mapping.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'stateLayout'", RelativeLayout.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvContractTypeTop = Utils.findRequiredViewAsType(source, R.id.tv_contract_type_top, "field 'tvContractTypeTop'", TextView.class);
        target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
        target.transactionResourceView = Utils.findRequiredViewAsType(source, R.id.layout_transaction_detail_resource, "field 'transactionResourceView'", TransactionResourceView.class);
        target.tvReasonFailureTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_failure_title, "field 'tvReasonFailureTitle'", TextView.class);
        target.tvReasonFailure = Utils.findRequiredViewAsType(source, R.id.tv_reason_failure, "field 'tvReasonFailure'", TextView.class);
        target.tvApprovedAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_approved_amount_title, "field 'tvApprovedAmountTitle'", TextView.class);
        target.tvApprovedAmount = Utils.findRequiredViewAsType(source, R.id.tv_approved_amount, "field 'tvApprovedAmount'", TextView.class);
        // llSa, llRa, llHash and llCodeCopy are stored as plain Views without a cast, so any view
        // type with these ids is accepted.
        view = Utils.findRequiredView(source, R.id.ll_sa, "field 'llSa' and method 'onViewClicked'");
        target.llSa = view;
        llSaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ra, "field 'llRa' and method 'onViewClicked'");
        target.llRa = view;
        llRaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hash, "field 'llHash' and method 'onViewClicked'");
        target.llHash = view;
        llHashClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two copy icons are bound without click listeners here, unlike the clickable rows
        // above them.
        target.ivSaCopy = Utils.findRequiredView(source, R.id.iv_sa_copy, "field 'ivSaCopy'");
        target.ivRaCopy = Utils.findRequiredView(source, R.id.iv_ra_copy, "field 'ivRaCopy'");
        target.llScroll = Utils.findRequiredView(source, R.id.ll_scroll, "field 'llScroll'");
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llCode = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode'");
        // This is the sixth and last clickable view, and the last one unbind detaches.
        view = Utils.findRequiredView(source, R.id.ll_code_copy, "field 'llCodeCopy' and method 'onViewClicked'");
        target.llCodeCopy = view;
        llCodeCopyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The layout id resource_info_view2 maps to transactionFeeView, and the lookup fails if
        // that view is not a TransactionFeeResourceView.
        target.transactionFeeView = Utils.findRequiredViewAsType(source, R.id.resource_info_view2, "field 'transactionFeeView'", TransactionFeeResourceView.class);
        target.transactionLayout = Utils.findRequiredViewAsType(source, R.id.transaction_info_bottom, "field 'transactionLayout'", LinearLayout.class);
        target.transactionMenuLayout = Utils.findRequiredViewAsType(source, R.id.rl_transfer_menu, "field 'transactionMenuLayout'", RelativeLayout.class);
        target.signAccountLayout = Utils.findRequiredViewAsType(source, R.id.sign_account_layout, "field 'signAccountLayout'", LinearLayout.class);
        // The five numbered sign address slots, with their texts, copy icons and layouts, are
        // fixed in number. The layout must contain all fifteen ids, or construction fails.
        target.signTextView1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_address_1, "field 'signTextView1'", TextView.class);
        target.signTextView2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_address_2, "field 'signTextView2'", TextView.class);
        target.signTextView3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_address_3, "field 'signTextView3'", TextView.class);
        target.signTextView4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_address_4, "field 'signTextView4'", TextView.class);
        target.signTextView5 = Utils.findRequiredViewAsType(source, R.id.tv_sign_address_5, "field 'signTextView5'", TextView.class);
        target.ivSignCopy1 = Utils.findRequiredViewAsType(source, R.id.iv_copy_1, "field 'ivSignCopy1'", ImageView.class);
        target.ivSignCopy2 = Utils.findRequiredViewAsType(source, R.id.iv_copy_2, "field 'ivSignCopy2'", ImageView.class);
        target.ivSignCopy3 = Utils.findRequiredViewAsType(source, R.id.iv_copy_3, "field 'ivSignCopy3'", ImageView.class);
        target.ivSignCopy4 = Utils.findRequiredViewAsType(source, R.id.iv_copy_4, "field 'ivSignCopy4'", ImageView.class);
        target.ivSignCopy5 = Utils.findRequiredViewAsType(source, R.id.iv_copy_5, "field 'ivSignCopy5'", ImageView.class);
        target.signAddressLayout1 = Utils.findRequiredViewAsType(source, R.id.sign_address_layout_1, "field 'signAddressLayout1'", RelativeLayout.class);
        target.signAddressLayout2 = Utils.findRequiredViewAsType(source, R.id.sign_address_layout_2, "field 'signAddressLayout2'", RelativeLayout.class);
        target.signAddressLayout3 = Utils.findRequiredViewAsType(source, R.id.sign_address_layout_3, "field 'signAddressLayout3'", RelativeLayout.class);
        target.signAddressLayout4 = Utils.findRequiredViewAsType(source, R.id.sign_address_layout_4, "field 'signAddressLayout4'", RelativeLayout.class);
        target.signAddressLayout5 = Utils.findRequiredViewAsType(source, R.id.sign_address_layout_5, "field 'signAddressLayout5'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared before the activity's fields are
        // reset.
        TransactionDetailActivity target = this.target;
        // A second unbind call throws instead of running on a target that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views, so the views can
        // be freed even while the activity object lives on.
        target.tvAmount = null;
        target.amountLine = null;
        target.tvSaTitle = null;
        target.tvSa = null;
        target.saTitleLayout = null;
        target.raTitleLayout = null;
        target.tvRaTitle = null;
        target.tvRa = null;
        target.ivSaSc = null;
        target.ivRaSc = null;
        target.tvTn = null;
        target.tvBn = null;
        target.tvBnTitle = null;
        target.tvTime = null;
        target.ivCode = null;
        target.ivRightIcon = null;
        target.tvVdd = null;
        target.tvTimeTitle = null;
        target.ivContractType = null;
        target.tvResourceTitle = null;
        target.tvResource = null;
        target.tvNote = null;
        target.llNote = null;
        target.stateLayout = null;
        target.tvState = null;
        target.tvContractTypeTop = null;
        target.tvContractType = null;
        target.transactionResourceView = null;
        target.tvReasonFailureTitle = null;
        target.tvReasonFailure = null;
        target.tvApprovedAmountTitle = null;
        target.tvApprovedAmount = null;
        target.llSa = null;
        target.llRa = null;
        target.llHash = null;
        target.ivSaCopy = null;
        target.ivRaCopy = null;
        target.llScroll = null;
        target.llContent = null;
        target.llCode = null;
        target.llCodeCopy = null;
        target.transactionFeeView = null;
        target.transactionLayout = null;
        target.transactionMenuLayout = null;
        target.signAccountLayout = null;
        target.signTextView1 = null;
        target.signTextView2 = null;
        target.signTextView3 = null;
        target.signTextView4 = null;
        target.signTextView5 = null;
        target.ivSignCopy1 = null;
        target.ivSignCopy2 = null;
        target.ivSignCopy3 = null;
        target.ivSignCopy4 = null;
        target.ivSignCopy5 = null;
        target.signAddressLayout1 = null;
        target.signAddressLayout2 = null;
        target.signAddressLayout3 = null;
        target.signAddressLayout4 = null;
        target.signAddressLayout5 = null;

        // The anonymous listeners capture target, so removing them drops each view's reference to
        // the activity. Nulling the kept view references afterwards lets this binding object
        // release the views too.
        tvBnClickView.setOnClickListener(null);
        tvBnClickView = null;
        ivContractTypeClickView.setOnClickListener(null);
        ivContractTypeClickView = null;
        llSaClickView.setOnClickListener(null);
        llSaClickView = null;
        llRaClickView.setOnClickListener(null);
        llRaClickView = null;
        llHashClickView.setOnClickListener(null);
        llHashClickView = null;
        // This step must stay in step with the constructor: every view given a listener there
        // needs its listener removed here.
        llCodeCopyClickView.setOnClickListener(null);
        llCodeCopyClickView = null;
    }
}
