/*
 * Collects and checks the address for the first multi-signature step. The Next button validates
 * the field and, when it passes, returns the address to the caller as the "address" extra with
 * RESULT_OK. Scanning, pasting and clearing only fill or empty the field, and a scan's text
 * arrives through onActivityResult, so every route ends in the same check on Next.
 */
package com.velrarex.wallet.business.tabassets.mutil;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.transfer.transferinner.TransferPresenter;
import com.velrarex.wallet.customview.ErrorView;
import com.velrarex.wallet.customview.TrimEditText;
import com.velrarex.wallet.customview.qr.ScannerActivity;
import com.velrarex.wallet.utils.UIUtils;

/**
 * The first step of setting up a multi-signature account: the account's address, typed, pasted or
 * scanned, checked (its error under the field); next returns it to the screen that asked, as the
 * result's "address".
 */
public class MultiSelectAddressActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    ImageView ivScan;
    View ivDelete, tvPaste, ivBack, rlMain, rlInputBg, rlInputInnerBg, rlData;
    ErrorView errorView;
    TextView tvTitle, tvMainTitle, tvStep;
    TrimEditText etInputAddress;
    Button btNext;
    FrameLayout frameData, frameSearch;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_multi_select_address, 0);
    }

    @Override
    protected void processData() {
        btNext.setOnClickListener(v -> {
            String address = etInputAddress.getText().toString();
            // An empty field gets its own message; otherwise the address check runs with no
            // sender, and 0 means the address passed.
            int error = address.isEmpty() ? R.string.enter_account_address : TransferPresenter.addressError(address, null);
            // Set on every press, so each press replaces the message left by the previous one.
            errorView.setError(error);
            if (error == 0) {
                // The caller reads the address from the result's "address" extra; nothing is
                // returned while an error stands.
                setResult(RESULT_OK, new Intent().putExtra("address", address));
                finish();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan:
                ScannerActivity.startFromActivity(this);
                break;
            case R.id.iv_delete:
                etInputAddress.setText("");
                break;
            case R.id.tv_paste:
                etInputAddress.setText(UIUtils.paste());
                break;
            case R.id.tv_tutorial:
            case R.id.iv_tip2:
                toast(getString(R.string.multisign_tip));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ZXing integrator gives null for results that aren't its scans, and those go to the
        // base class; a non-null result with null contents is a cancelled scan and leaves the
        // field as it was.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            etInputAddress.setText(result.getContents());
        }
    }
}
