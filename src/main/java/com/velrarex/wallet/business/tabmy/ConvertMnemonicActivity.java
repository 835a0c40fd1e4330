/*
 * Screen that derives a private key from a typed mnemonic: Convert runs Wallet.keyPairOfMnemonic
 * on the text and shows the key as hex, revealing the copy row only after a success; Copy puts the
 * shown key on the clipboard.
 */
package com.velrarex.wallet.business.tabmy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.utils.UIUtils;

import org.tron.walletserver.Wallet;
import org.web3j.crypto.Keys;
import org.web3j.utils.Numeric;

/**
 * Turns a mnemonic into the private key of its account, to copy.
 */
public class ConvertMnemonicActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    @BindView(R.id.et_innertitle)
    EditText etInnertitle;
    @BindView(R.id.tv_privatekey)
    TextView tvPrivatekey;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_convert_mnemonic, 1);
        setHeaderBar(getString(R.string.convert_mnemonic));
    }

    @Override
    protected void processData() {
        // The copy row stays hidden until a mnemonic converts, so there is no blank key to copy.
        llBottom.setVisibility(View.GONE);
    }

    @OnClick({R.id.copy, R.id.bt_convert})
    public void onViewClicked(View view) {
        // Both buttons come here; any id other than copy is the convert button.
        if (view.getId() == R.id.copy) {
            UIUtils.copy(tvPrivatekey.getText().toString());
            toast(getString(R.string.already_copy));
            return;
        }
        try {
            // The key is written as hex without the 0x prefix, left-padded with zeros to
            // PRIVATE_KEY_LENGTH_IN_HEX (64 digits), so a key whose top byte is small still shows
            // at full length.
            tvPrivatekey.setText(Numeric.toHexStringNoPrefixZeroPadded(
                    Wallet.keyPairOfMnemonic(etInnertitle.getText().toString()).getPrivateKey(), Keys.PRIVATE_KEY_LENGTH_IN_HEX));
            llBottom.setVisibility(View.VISIBLE);
        } catch (IllegalArgumentException e) {
            // An invalid mnemonic is caught as IllegalArgumentException; hiding the row again
            // keeps a key from an earlier conversion from being copied after the error.
            llBottom.setVisibility(View.GONE);
            toast(getString(R.string.mnemonic_error));
        }
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
