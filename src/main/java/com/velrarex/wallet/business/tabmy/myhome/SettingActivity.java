/*
 * Shows the current settings read from SpAPI and opens a screen or dialog for each row.
 * showSettings rereads every value. It runs in processData, again in onResume so that changes made
 * on the node, server and environment screens show on return, and after each dialog choice.
 * Language and currency are picked from string arrays and stored directly. A chain pick is stored
 * and also posted as Event.SWITCH_CHAIN through rxManager, which is cleared in onDestroy. The
 * console row flips a stored flag and WebView debugging together. The DApp row lists the selected
 * wallet's authorised DApps so chosen ones can be removed.
 */
package com.velrarex.wallet.business.tabmy.myhome;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.ChainSettingAdapter;
import com.velrarex.wallet.business.tabmy.myhome.settings.NodeSpeedTestActivity;
import com.velrarex.wallet.business.tabmy.myhome.settings.ServerSelectActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.SwitchButton;
import com.velrarex.wallet.db.Controller.DappAuthorizedController;
import com.velrarex.wallet.db.bean.DappAuthorizedProjectBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;

/**
 * The settings: language, currency, chain and node, backend server, environment, the DApp console,
 * message notifications and the DApps connected to the selected wallet. The texts show the
 * settings in force.
 */
public class SettingActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    SwitchButton switchButton;
    TextView tvLanguage;
    TextView tvMoney;
    TextView tvNode;
    LinearLayout root;
    RelativeLayout node;
    RelativeLayout rlNetwork;
    LinearLayout llNodeRoot;
    TextView getTvNetWorkTitle;
    TextView tvNetWorkName;
    TextView tvNodeSpeed;
    RelativeLayout rlServerRoot;
    TextView server_name;
    RelativeLayout console;
    RelativeLayout rlSwitchVersion;
    RelativeLayout messageNotification;
    RelativeLayout rlMultiImage;
    private final RxManager rxManager = new RxManager();
    private AlertDialog chainDialog;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_setting, 1);
        setHeaderBar(getString(R.string.settings));
    }

    @Override
    protected void processData() {
        // Notifications count as on when the key was never stored. The listener saves every
        // change, including toggles made through the row click.
        switchButton.setChecked(SpAPI.THIS.is(SpAPI.KEY_MESSAGE_NOTIFY, true));
        switchButton.setOnCheckedChangeListener((button, on) -> SpAPI.THIS.put(SpAPI.KEY_MESSAGE_NOTIFY, on));
        showSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSettings();
    }

    private void showSettings() {
        // A stored language of "2" selects the second array entry; any other value shows the
        // first.
        tvLanguage.setText(getResources().getStringArray(R.array.languages)[SpAPI.THIS.useLanguage().equals("2") ? 1 : 0]);
        tvMoney.setText(SpAPI.THIS.getCurrency());
        tvNetWorkName.setText(SpAPI.THIS.getCurrentChainName());
        tvNode.setText(SpAPI.THIS.getIP());
        // With automatic server choice on, which is the default, the label reads as auto instead
        // of showing the stored URL.
        server_name.setText(SpAPI.THIS.is(SpAPI.KEY_SERVER_AUTO, true) ? getString(R.string.server_auto) : SpAPI.THIS.getServerUrl());
        // The stored environment number is used directly as an index into the environments array,
        // so it must stay within that array's length.
        tvNodeSpeed.setText(getResources().getStringArray(R.array.environments)[SpAPI.THIS.getTestVersion()]);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.language:
            case R.id.money:
                // a language is kept as its number from 1, a currency as its code
                boolean language = view.getId() == R.id.language;
                String[] items = getResources().getStringArray(language ? R.array.languages : R.array.currencies);
                new AlertDialog.Builder(this).setItems(items, (d, which) -> {
                    // The dialog's which is 0-based, so the first language is stored as "1" and
                    // the second as "2", the value showSettings checks for.
                    SpAPI.THIS.put(language ? SpAPI.KEY_LANGUAGE : SpAPI.KEY_CURRENCY, language ? which + 1 + "" : items[which]);
                    showSettings();
                }).show();
                break;
            case R.id.node:
                go(new Intent(this, NodeSpeedTestActivity.class));
                break;
            case R.id.network:
                RecyclerView chains = new RecyclerView(this);
                chains.setLayoutManager(new LinearLayoutManager(this));
                chains.setAdapter(new ChainSettingAdapter(Arrays.asList(getResources().getStringArray(R.array.chains)), chain -> {
                    SpAPI.THIS.setCurrentChainName(chain);
                    // Listeners for SWITCH_CHAIN receive the chosen chain name.
                    rxManager.post(Event.SWITCH_CHAIN, chain);
                    chainDialog.dismiss();
                    showSettings();
                }));
                // Kept in a field so that the adapter callback, which is created before this
                // dialog exists, can dismiss it.
                chainDialog = new AlertDialog.Builder(this).setTitle(R.string.network).setView(chains).show();
                break;
            case R.id.server:
                go(new Intent(this, ServerSelectActivity.class));
                break;
            case R.id.switch_version:
                go(new Intent(this, SwitchVersionActivity.class));
                break;
            case R.id.console:
                // The console flag defaults to off, so the first tap turns it on.
                boolean on = !SpAPI.THIS.is(SpAPI.KEY_CONSOLE, false);
                SpAPI.THIS.put(SpAPI.KEY_CONSOLE, on);
                // WebView debugging is switched together with the stored flag so that the two
                // match.
                WebView.setWebContentsDebuggingEnabled(on);
                toast(getString(on ? R.string.console_on : R.string.console_off));
                break;
            case R.id.message_notification:
                // Toggling the switch fires its listener, which stores the new value.
                switchButton.toggle();
                break;
            case R.id.dapp_connection:
                showConnectedDapps();
                break;
        }
    }

    /** The DApps the selected wallet let in; the ones checked are disconnected. */
    private void showConnectedDapps() {
        // Looks up by the selected wallet's address, or by an empty string when no wallet is
        // selected.
        List<DappAuthorizedProjectBean> dapps = DappAuthorizedController.queryFreeAuthorizedProjectList(
                WalletUtils.getSelectedWallet() == null ? "" : WalletUtils.getSelectedWallet().getAddress());
        // A null or empty result ends with a toast and no dialog.
        if (dapps == null || dapps.isEmpty()) {
            toast(getString(R.string.no_dapp_connection));
            return;
        }
        String[] names = new String[dapps.size()];
        // Every item starts unchecked. The multi-choice listener writes each tick back into this
        // array, and the disconnect button reads it.
        boolean[] checked = new boolean[dapps.size()];
        for (int i = 0; i < names.length; i++) {
            // Each entry shows the name and the URL on two lines. Indexes line up with dapps, so
            // checked[i] selects dapps.get(i).
            names[i] = dapps.get(i).getName() + "\n" + dapps.get(i).getUrl();
        }
        new AlertDialog.Builder(this).setTitle(R.string.dapp_connection)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.disconnect, (d, w) -> {
                    List<DappAuthorizedProjectBean> gone = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            gone.add(dapps.get(i));
                        }
                    }
                    // Called even when nothing is checked, in which case the list is empty.
                    DappAuthorizedController.deleteFreeAuthorizedProjectList(gone);
                }).show();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxManager.clear();
    }
}
