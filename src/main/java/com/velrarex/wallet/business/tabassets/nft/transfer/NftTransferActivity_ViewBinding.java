/*
 * Connects the NFT transfer screen's layout to NftTransferActivity. The constructor looks up each
 * required view under a root view, stores it in the activity's fields, and attaches debounced
 * click listeners that all forward to the activity's single onClick. The seven clickable views are
 * also held in this object's own fields, so unbind can detach their listeners later. unbind
 * reverses the constructor: it nulls the activity's view fields and this object's references. It
 * can run only once per binding, because a second call throws.
 */
package com.velrarex.wallet.business.tabassets.nft.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;

public class NftTransferActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound or cleared marker: it is non-null from construction until unbind, and
     * unbind checks it to reject a second call.
     */
    private NftTransferActivity target;

    /**
     * These fields exist only so unbind can remove the listeners. Three of them
     * (rlAddressbookReceive, ivAddAddress, tvAddAddress) have no matching activity field, so this
     * binding holds the only reference to them.
     */
    private View llAddView;
    private View rlAddressbookReceiveView;
    private View sendView;
    private View ivAddressScanView;
    private View ivAddAddressView;
    private View ivDeleteView;
    private View tvAddAddressView;

    public NftTransferActivity_ViewBinding(NftTransferActivity target) {
        // The window's decor view is the search root, so the activity's layout must already be
        // set; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public NftTransferActivity_ViewBinding(final NftTransferActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has a different type. The quoted text only names the field in that exception's message.
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.eetReceiveAddress = Utils.findRequiredViewAsType(source, R.id.eet_receive_address, "field 'eetReceiveAddress'", ErrorEdiTextLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SimpleDraweeView.class);
        target.tvNftName = Utils.findRequiredViewAsType(source, R.id.tv_nft_name, "field 'tvNftName'", TextView.class);
        target.tvNftId = Utils.findRequiredViewAsType(source, R.id.tv_nft_id, "field 'tvNftId'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.llEnergy = Utils.findRequiredViewAsType(source, R.id.ll_energy, "field 'llEnergy'", LinearLayout.class);
        target.tv20No = Utils.findRequiredViewAsType(source, R.id.tv_20_no, "field 'tv20No'", TextView.class);
        // A view that is both a field and a click target is found once. It is then cast for the
        // field and kept uncast in ivDeleteView for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        // DebouncingOnClickListener ignores further clicks, on any view, until the main thread
        // runs a posted re-enable. A quick double tap on send therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. All seven listeners call the same activity method, which
                // must tell the sources apart by p0's id.
                target.onClick(p0);
            }
        });
        target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
        target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_address_scan, "field 'ivAddressScan' and method 'onClick'");
        target.ivAddressScan = Utils.castView(view, R.id.iv_address_scan, "field 'ivAddressScan'", ImageView.class);
        ivAddressScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivRa = Utils.findRequiredViewAsType(source, R.id.iv_ra, "field 'ivRa'", ImageView.class);
        target.ivSt = Utils.findRequiredViewAsType(source, R.id.iv_st, "field 'ivSt'", ImageView.class);
        target.ivSt2 = Utils.findRequiredViewAsType(source, R.id.iv_st2, "field 'ivSt2'", ImageView.class);
        target.liAddAddress = Utils.findRequiredViewAsType(source, R.id.li_add_address, "field 'liAddAddress'", LinearLayout.class);
        target.frameLayoutRecentAddress = Utils.findRequiredViewAsType(source, R.id.fl_recent_addresses, "field 'frameLayoutRecentAddress'", FrameLayout.class);
        target.rcRecentList = Utils.findRequiredViewAsType(source, R.id.rc_recent_address_list, "field 'rcRecentList'", RecyclerView.class);
        // Bound for clicks only. The description string names just the method, because no activity
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.rl_addressbook_receive, "method 'onClick'");
        rlAddressbookReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_address, "method 'onClick'");
        ivAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
        tvAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable after the field is cleared, so its view fields
        // can still be nulled below.
        NftTransferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity sees null, so activity code that
        // runs after unbind must not touch them.
        target.etAddress = null;
        target.eetReceiveAddress = null;
        target.ivLogo = null;
        target.tvNftName = null;
        target.tvNftId = null;
        target.tvFee = null;
        target.llEnergy = null;
        target.tv20No = null;
        target.ivDelete = null;
        target.rlNote = null;
        target.etNote = null;
        target.llAdd = null;
        target.send = null;
        target.tvNote = null;
        target.ivAddressScan = null;
        target.ivRa = null;
        target.ivSt = null;
        target.ivSt2 = null;
        target.liAddAddress = null;
        target.frameLayoutRecentAddress = null;
        target.rcRecentList = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures target, so a listener left on a view would keep the activity reachable through
        // that view.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        ivAddressScanView.setOnClickListener(null);
        ivAddressScanView = null;
        rlAddressbookReceiveView.setOnClickListener(null);
        rlAddressbookReceiveView = null;
        ivAddAddressView.setOnClickListener(null);
        ivAddAddressView = null;
        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;
    }
}
