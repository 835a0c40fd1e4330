/*
 * Fills the confirm screen's head from the selected wallet, the current chain and the param, and
 * closes the hosting activity on close.
 */
package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;

/**
 * The confirm screen's head: the signing wallet, the chain, what is confirmed, and close.
 */
public class GlobalTitleHeaderView extends LinearLayout {
    LinearLayout ivClose;
    TextView tvWalletName;
    TextView tvChainName;
    SimpleDraweeView ivIcon;
    ImageView ivTransferImage;
    ImageView ivOfficialImage;
    TextView tvScamNotice;
    TextView tvConfirmTitle;
    TextView tvInfoTitle;
    SimpleDraweeView ivSubTitleIcon;
    TextView tvInfoSubtitle;
    View dashLine;

    public GlobalTitleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_global_title_header, this);
        ButterKnife.bind(this);
    }

    public void bindData(BaseParam param) {
        // The wallet name is read at bind time, so binding again picks up a change of the selected
        // wallet.
        tvWalletName.setText(WalletUtils.getSelectedWallet().getWalletName());
        // The Shasta test net has its own name string; any other chain shows the name the API
        // reports.
        tvChainName.setText(SpAPI.THIS.isShasta() ? getContext().getString(R.string.chain_shasta) : SpAPI.THIS.getCurrentChainName());
        tvInfoTitle.setText(param.getAmount());
        // The subtitle is the contract type's enum name, for example TriggerSmartContract for a
        // contract call.
        tvInfoSubtitle.setText(param.getTransactionType().name());
    }

    /**
     * The view's context has to be an Activity, or this cast fails.
     */
    public void onClickClose(View view) {
        ((Activity) getContext()).finish();
    }
}
