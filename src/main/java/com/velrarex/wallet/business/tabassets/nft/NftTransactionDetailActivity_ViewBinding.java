/*
 * Binds the views of an NFT transaction detail screen to fields of NftTransactionDetailActivity
 * and sends clicks from nine of them to the activity's single onViewClicked(View) handler. The
 * two-argument constructor looks every view up by id under one root view and stores it in the
 * activity, keeping each clickable view in a private field as well. unbind() later nulls every
 * activity field the constructor set and detaches the nine listeners through those private fields.
 * The instance must be unbound at most once, since the target reference is the only marker of
 * whether bindings are still live.
 */
package com.velrarex.wallet.business.tabassets.nft;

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

/**
 * Holds the bound activity plus the clickable views, so the listeners set here can be removed in
 * unbind without looking the views up again.
 */
public class NftTransactionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private NftTransactionDetailActivity target;
    /**
     * Each of the nine view fields from here on keeps one view that got a click listener; they are
     * assigned only in the constructor and cleared in unbind.
     */
    private View view7f0a0874;
    private View view7f0a039b;
    private View view7f0a0337;
    private View view7f0a031f;
    private View view7f0a04cb;
    private View view7f0a04bf;
    private View view7f0a0482;
    private View view7f0a0452;
    private View view7f0a06f5;

    /**
     * Uses the window's decor view as the search root, so every id may sit anywhere in the
     * activity's window; the content view must already be set, or the required lookups fail.
     */
    public NftTransactionDetailActivity_ViewBinding(NftTransactionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws at once if its id is missing or the view has the wrong type, so a layout
     * change that drops or retypes one of these views fails here instead of leaving a null field.
     * The quoted descriptions name the field in that error.
     */
    public NftTransactionDetailActivity_ViewBinding(final NftTransactionDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_logo1, "field 'ivLogo1'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'ivLogo2'", SimpleDraweeView.class);
        target.tvAssetId = Utils.findRequiredViewAsType(source, R.id.asset_id, "field 'tvAssetId'", TextView.class);
        target.tvNftName = Utils.findRequiredViewAsType(source, R.id.nft_name, "field 'tvNftName'", TextView.class);
        target.tvSa = Utils.findRequiredViewAsType(source, R.id.tv_sa, "field 'tvSa'", TextView.class);
        target.tvRa = Utils.findRequiredViewAsType(source, R.id.tv_ra, "field 'tvRa'", TextView.class);
        target.tvTn = Utils.findRequiredViewAsType(source, R.id.tv_tn, "field 'tvTn'", TextView.class);
        // A clickable view is fetched as a plain View first, kept in the private field, then cast
        // for the activity field, so the listener and its later removal use the same object.
        view7f0a0874 = Utils.findRequiredView(source, R.id.tv_bn, "field 'tvBn' and method 'onViewClicked'");
        target.tvBn = Utils.castView(view7f0a0874, R.id.tv_bn, "field 'tvBn'", TextView.class);
        // All nine listeners forward to the same handler, which must tell the source apart by the
        // view passed in, for example by its id. ButterKnife's debouncing listener ignores a
        // further click that arrives before the current one's frame ends, and that guard is shared
        // by all such listeners, so a fast second tap, even on another bound view, fires nothing.
        view7f0a0874.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBnTitle = Utils.findRequiredViewAsType(source, R.id.tv_bn_title, "field 'tvBnTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        view7f0a039b = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'ivRightIcon' and method 'onViewClicked'");
        target.ivRightIcon = Utils.castView(view7f0a039b, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        view7f0a039b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVdd = Utils.findRequiredViewAsType(source, R.id.tv_vdd, "field 'tvVdd'", TextView.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
        view7f0a0337 = Utils.findRequiredView(source, R.id.iv_fee_mark, "field 'ivFeeMark' and method 'onViewClicked'");
        target.ivFeeMark = Utils.castView(view7f0a0337, R.id.iv_fee_mark, "field 'ivFeeMark'", ImageView.class);
        view7f0a0337.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f0a031f = Utils.findRequiredView(source, R.id.iv_contract_type, "field 'ivContractType' and method 'onViewClicked'");
        target.ivContractType = Utils.castView(view7f0a031f, R.id.iv_contract_type, "field 'ivContractType'", ImageView.class);
        view7f0a031f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.feeAmount = Utils.findRequiredViewAsType(source, R.id.fee_amount, "field 'feeAmount'", TextView.class);
        target.tvResourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_resource_title, "field 'tvResourceTitle'", TextView.class);
        target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'tvResource'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'ivState'", ImageView.class);
        target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
        view7f0a04cb = Utils.findRequiredView(source, R.id.ll_sa, "field 'llSa' and method 'onViewClicked'");
        // llSa, llRa, llHash and llCodeCopy are stored as plain View without a cast, so any view
        // type in the layout is accepted for them.
        target.llSa = view7f0a04cb;
        view7f0a04cb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f0a04bf = Utils.findRequiredView(source, R.id.ll_ra, "field 'llRa' and method 'onViewClicked'");
        target.llRa = view7f0a04bf;
        view7f0a04bf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f0a0482 = Utils.findRequiredView(source, R.id.ll_hash, "field 'llHash' and method 'onViewClicked'");
        target.llHash = view7f0a0482;
        view7f0a0482.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivSaCopy, ivRaCopy, llScroll and llCode get no listener here and are found without a
        // type check, so they stay plain View fields.
        target.ivSaCopy = Utils.findRequiredView(source, R.id.iv_sa_copy, "field 'ivSaCopy'");
        target.ivRaCopy = Utils.findRequiredView(source, R.id.iv_ra_copy, "field 'ivRaCopy'");
        target.llScroll = Utils.findRequiredView(source, R.id.ll_scroll, "field 'llScroll'");
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llCode = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode'");
        view7f0a0452 = Utils.findRequiredView(source, R.id.ll_code_copy, "field 'llCodeCopy' and method 'onViewClicked'");
        target.llCodeCopy = view7f0a0452;
        view7f0a0452.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llFailReason = Utils.findRequiredView(source, R.id.ll_fail_reason, "field 'llFailReason'");
        target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_reason_failure, "field 'tvFailReason'", TextView.class);
        // The last clickable view; its field name differs from its id, so the layout must contain
        // the id rl_transfer_menu for this lookup to succeed.
        view7f0a06f5 = Utils.findRequiredView(source, R.id.rl_transfer_menu, "field 'transactionMenuLayout' and method 'onViewClicked'");
        target.transactionMenuLayout = Utils.castView(view7f0a06f5, R.id.rl_transfer_menu, "field 'transactionMenuLayout'", RelativeLayout.class);
        view7f0a06f5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        NftTransactionDetailActivity target = this.target;
        // A second call finds target null and throws IllegalStateException instead of running the
        // clearing again on already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field writes, so the instance counts as unbound from this point on.
        this.target = null;

        // Every activity field set in the constructor is nulled here, 38 in all; a field added to
        // the constructor needs a matching line in this block.
        target.tvTitle = null;
        target.ivLogo1 = null;
        target.tvName = null;
        target.ivLogo2 = null;
        target.tvAssetId = null;
        target.tvNftName = null;
        target.tvSa = null;
        target.tvRa = null;
        target.tvTn = null;
        target.tvBn = null;
        target.tvBnTitle = null;
        target.tvTime = null;
        target.ivCode = null;
        target.ivRightIcon = null;
        target.tvVdd = null;
        target.tvTimeTitle = null;
        target.tvFeeTitle = null;
        target.ivFeeMark = null;
        target.ivContractType = null;
        target.feeAmount = null;
        target.tvResourceTitle = null;
        target.tvResource = null;
        target.tvNote = null;
        target.llNote = null;
        target.ivState = null;
        target.tvContractType = null;
        target.llSa = null;
        target.llRa = null;
        target.llHash = null;
        target.ivSaCopy = null;
        target.ivRaCopy = null;
        target.llScroll = null;
        target.llContent = null;
        target.llCode = null;
        target.llCodeCopy = null;
        target.llFailReason = null;
        target.tvFailReason = null;
        target.transactionMenuLayout = null;

        // Removing each listener drops the anonymous listener that holds the activity, so a view
        // that outlives unbind no longer keeps the activity reachable; each private view field is
        // nulled right after its listener is removed.
        view7f0a0874.setOnClickListener(null);
        view7f0a0874 = null;
        view7f0a039b.setOnClickListener(null);
        view7f0a039b = null;
        view7f0a0337.setOnClickListener(null);
        view7f0a0337 = null;
        view7f0a031f.setOnClickListener(null);
        view7f0a031f = null;
        view7f0a04cb.setOnClickListener(null);
        view7f0a04cb = null;
        view7f0a04bf.setOnClickListener(null);
        view7f0a04bf = null;
        view7f0a0482.setOnClickListener(null);
        view7f0a0482 = null;
        view7f0a0452.setOnClickListener(null);
        view7f0a0452 = null;
        view7f0a06f5.setOnClickListener(null);
        view7f0a06f5 = null;
    }
}
