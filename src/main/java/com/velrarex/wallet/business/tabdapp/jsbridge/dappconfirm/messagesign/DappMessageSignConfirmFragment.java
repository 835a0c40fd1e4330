/*
 * Shows a message signing request: the selected wallet's name, a sign-message title, and the
 * message text from the "message" argument. Views are bound by ButterKnife. The close icon calls
 * the host's refuse, so the host must be a DappConfirmNewActivity. The message passed to
 * getInstance may be null when the intent had none, and then the text shows empty.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.messagesign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalTitleHeaderView;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmNewActivity;

import org.tron.net.WalletUtils;

/**
 * The confirmation of a message a DApp asks the wallet to sign: the wallet and the message.
 */
public class DappMessageSignConfirmFragment extends BaseFragment<EmptyPresenter, EmptyModel> {
    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.header_view)
    GlobalTitleHeaderView headerView;
    @BindView(R.id.iv_icon)
    SimpleDraweeView ivIcon;
    @BindView(R.id.iv_icon_tag)
    ImageView ivIconTag;
    LinearLayout ivClose;

    /**
     * The host passes the intent's "message" extra here unchanged.
     */
    public static DappMessageSignConfirmFragment getInstance(String message) {
        DappMessageSignConfirmFragment fragment = new DappMessageSignConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_dapp_message_sign;
    }

    @Override
    protected void processData() {
        ((TextView) headerView.findViewById(R.id.tv_wallet_name)).setText(WalletUtils.getSelectedWallet().getWalletName());
        ((TextView) headerView.findViewById(R.id.tv_confirm_title)).setText(R.string.sign_message);
        ((TextView) llRoot.findViewById(R.id.tv_data)).setText(getArguments().getString("message"));
    }

    /**
     * ButterKnife wires only iv_close to this method, so every call ends the request as refused.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        ((DappConfirmNewActivity) mContext).refuse();
    }
}
