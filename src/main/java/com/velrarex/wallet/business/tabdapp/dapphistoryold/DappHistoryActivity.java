/*
 * Lists the DApp visits stored in SpAPI for the selected wallet, reusing the search screen's
 * layout with its search box hidden. Each matching visit becomes a row showing its name and url,
 * added in stored order. A tap on a row hands the visit to DappUtils to open. The no-result view
 * is shown when no row was added.
 */
package com.velrarex.wallet.business.tabdapp.dapphistoryold;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.update.UploadHistoryResponse;
import com.velrarex.wallet.business.tabdapp.DappUtils;

import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;

/**
 * The DApps the selected wallet visited, newest first; a tap opens one again.
 */
public class DappHistoryActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    private DappUtils dappUtils;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_dapp_search, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.dapp_history));
        findViewById(R.id.et_search).setVisibility(View.GONE);
        dappUtils = new DappUtils(this);
        LinearLayout llDapps = findViewById(R.id.ll_dapps);
        String address = WalletUtils.getSelectedWallet().getAddress();
        for (UploadHistoryResponse visit : SpAPI.THIS.getDappHistory()) {
            // Visits made with other wallets are skipped, so switching wallets shows a different
            // list.
            if (!visit.address.equals(address)) {
                continue;
            }
            View row = LayoutInflater.from(this).inflate(R.layout.item_dapp, llDapps, false);
            ((TextView) row.findViewById(R.id.tv_dapp_name)).setText(visit.name);
            ((TextView) row.findViewById(R.id.tv_dapp_slogan)).setText(visit.url);
            // A visit stores no image, slogan, classify id or white-list flag, so blanks, zeros
            // and false fill those positions of the call that the search screen fills from a DApp.
            row.setOnClickListener(v -> dappUtils.checkAccount(visit.name, visit.url, "", visit.dapp_id, 0, false, "", 0));
            llDapps.addView(row);
        }
        // Decided from the rows actually added, so a history holding only other wallets' visits
        // also shows the no-result view.
        findViewById(R.id.tv_no_result).setVisibility(llDapps.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dappUtils.destory();
    }
}
