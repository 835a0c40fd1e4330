/*
 * Creates or imports a wallet behind the user agreement. The confirm button stays disabled until
 * the agree box is checked. The GO extra, which defaults to 1, picks creation unless it equals
 * GO_IMPORT. Confirming checks that the trimmed name is non-empty and not taken, then makes or
 * parses the key pair, and only then saves, selects and announces the wallet before closing. Any
 * failing step shows a toast and keeps the screen open.
 */
package com.velrarex.wallet.business.create.creatimport;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.wallet.R;
import com.velrarex.wallet.config.Event;

import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;

/**
 * The user agreement, then the new wallet: a new key pair ("go" 1) or an imported private key
 * ("go" 2), saved under its name and selected. Ends by posting finish_create_wallet.
 */
public class UserPrivacyAgreementActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    public static final String GO = "go";
    public static final int GO_IMPORT = 2;
    private CheckBox cbAgree;
    private EditText etWalletName;
    private EditText etPrivateKey;
    private boolean isImport;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_user_privacy_agreement, 1);
        setHeaderBar(getString(R.string.user_agreement));
    }

    @Override
    protected void processData() {
        // Any value other than 2, or no extra at all, means a new key pair is generated.
        isImport = getIntent().getIntExtra(GO, 1) == GO_IMPORT;
        cbAgree = findViewById(R.id.cb_agree);
        etWalletName = findViewById(R.id.et_wallet_name);
        etPrivateKey = findViewById(R.id.et_private_key);
        Button btConfirm = findViewById(R.id.bt_confirm);
        etPrivateKey.setVisibility(isImport ? View.VISIBLE : View.GONE);
        btConfirm.setText(isImport ? R.string.import_wallet : R.string.create_wallet);
        btConfirm.setEnabled(false);
        // Unchecking the box disables the button again.
        cbAgree.setOnCheckedChangeListener((button, checked) -> btConfirm.setEnabled(checked));
        btConfirm.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String name = etWalletName.getText().toString().trim();
        if (name.isEmpty()) {
            toast(getString(R.string.wallet_name_empty));
            return;
        }
        // Wallet names are unique, so an existing wallet with this name blocks the save.
        if (WalletUtils.getWallet(name) != null) {
            toast(getString(R.string.name_exist));
            return;
        }
        ECKeyPair keyPair;
        try {
            // Any exception, whether from parsing an imported key or from generating a new pair,
            // shows the same private key error.
            keyPair = isImport ? Wallet.keyPairOf(etPrivateKey.getText().toString()) : Keys.createEcKeyPair();
        } catch (Exception e) {
            toast(getString(R.string.private_key_error));
            return;
        }
        // Saving comes first, so the name that is then selected and posted already belongs to a
        // stored wallet.
        WalletUtils.saveWallet(new Wallet(name, keyPair));
        WalletUtils.setSelectedWallet(name);
        RxBus.getInstance().post(Event.SDK_FINISH_CREATE_WALLET, name);
        finish();
    }

    @Override
    protected void onLeftButtonClick() {
        // Leaving this way saves nothing and posts no event.
        finish();
    }
}
