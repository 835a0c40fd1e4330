/*
 * Shows the compact confirm screen for a transaction request that DappConfirmRequest.of builds
 * from this activity. When of returns null the screen stays unfilled and the option rows get no
 * listeners. Otherwise the three option rows are wired to onViewClicked and the first row is
 * preselected. The screen shows the wallet name and address, the amount converted from sun to TRX,
 * and the recipient. Every later click is handed to the request with ok as its confirm view.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.DappConfirmRequest;

import org.tron.walletserver.StringTronUtil;

/**
 * The short confirm screen of a DApp's transaction (see DappConfirmRequest): the wallet, what it
 * sends and to whom, the options as rows.
 */
public class DappZConfirmActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    ImageView ivOptions1, ivOptions2, ivOptions3;
    TextView tvOptions1, tvOptions2, tvOptions3, tvAccount1, tvTopAddress, tvAccount2, tvBottomAddress;
    RelativeLayout rlOptions, rlOption1, rlOption2, rlOption3;
    EditText etPassword;
    Button ok;
    LinearLayout llPassword;
    View line2;
    private DappConfirmRequest request;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_dapp_z_confirm, 0);
    }

    @Override
    protected void processData() {
        request = DappConfirmRequest.of(this);
        if (request == null) {
            return;
        }
        for (View row : new View[]{rlOption1, rlOption2, rlOption3}) {
            row.setOnClickListener(this::onViewClicked);
        }
        // rlOption1 is passed as the selected view, followed by the three choices, so the screen
        // starts on the first option.
        request.select(rlOption1, rlOption1, rlOption2, rlOption3);
        tvAccount1.setText(request.wallet.getWalletName());
        tvTopAddress.setText(request.wallet.getAddress());
        tvAccount2.setText(getString(R.string.dapp_sends, StringTronUtil.sunToTrx(request.amount)));
        tvBottomAddress.setText(request.toAddress);
    }

    /** The rows choose the option, ok confirms, ll_close cancels. */
    public void onViewClicked(View view) {
        // Only ok is given as a confirm view here, where the older screen passes both go and ok.
        request.onClick(this, view, new View[]{ok}, rlOption1, rlOption2, rlOption3);
    }
}
