/*
 * Lets the user pick a stored wallet by typing part of its name or address. processData loads
 * every stored wallet into one list, shows it in the recent list, and ties the search box to
 * search, which fills a second adapter with the matches. Both adapters share a balances map that a
 * background pass fills from the node before redrawing them. Picking a wallet in either list calls
 * select, which changes the selected wallet, announces it on RxBus and closes the screen.
 */
package com.velrarex.wallet.business.walletmanager.selectwallet.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.SearchWalletAdapter;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * Searches the stored wallets by name or address; the picked one becomes the selected wallet.
 * With an empty search it lists them all.
 */
public class SearchWalletActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    @BindView(R.id.ll_recent)
    View llRecent;
    @BindView(R.id.ll_result)
    View llResult;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.rv_recent)
    RecyclerView rvRecent;
    @BindView(R.id.no_result_view)
    NoNetView noResultView;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Every stored wallet, loaded once in processData; the recent adapter gets it whole and the
     * result adapter gets filtered copies.
     */
    private final List<Wallet> wallets = new ArrayList<>();
    /**
     * Concurrent because the background pass writes while the adapters read on the UI thread; a
     * wallet whose query failed has no entry.
     */
    private final Map<String, Long> balances = new ConcurrentHashMap<>();
    private SearchWalletAdapter recentAdapter;
    private SearchWalletAdapter resultAdapter;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_search_wallet, 0);
    }

    @Override
    protected void processData() {
        for (String name : WalletUtils.getWalletNames()) {
            wallets.add(WalletUtils.getWallet(name));
        }
        recentAdapter = new SearchWalletAdapter(this, balances, this::select);
        resultAdapter = new SearchWalletAdapter(this, balances, this::select);
        rvRecent.setLayoutManager(new LinearLayoutManager(this));
        rvRecent.setAdapter(recentAdapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setAdapter(resultAdapter);
        recentAdapter.setData(wallets);
        noResultView.setReloadDescription(R.string.no_wallet_found);
        // Clearing the text fires the text listener, which runs search with an empty query.
        ivClear.setOnClickListener(v -> etSearch.setText(""));
        UIUtils.afterTextChanged(etSearch, () -> search(etSearch.getText().toString().trim()));
        // Sets the initial visibilities for the empty box before any typing.
        search("");
        // Queries balances one wallet at a time off the UI thread; a failed connection skips that
        // wallet and the loop goes on.
        runOnThreeThread(() -> {
            for (Wallet wallet : wallets) {
                try {
                    // decodeFromBase58Check turns the stored address into the bytes that
                    // queryAccount takes.
                    balances.put(wallet.getAddress(), TronAPI.queryAccount(
                            StringTronUtil.decodeFromBase58Check(wallet.getAddress()), false).getBalance());
                } catch (ConnectErrorException e) {
                    e.printStackTrace();
                }
            }
            // The adapters are touched only on the UI thread, after all queries finish.
            runOnUIThread(() -> {
                recentAdapter.notifyDataSetChanged();
                resultAdapter.notifyDataSetChanged();
            });
        });
    }

    private void search(String query) {
        // An empty query shows the full recent list and hides the results and the clear button.
        boolean empty = query.isEmpty();
        llRecent.setVisibility(empty ? View.VISIBLE : View.GONE);
        llResult.setVisibility(empty ? View.GONE : View.VISIBLE);
        ivClear.setVisibility(empty ? View.GONE : View.VISIBLE);
        List<Wallet> found = new ArrayList<>();
        String lower = query.toLowerCase(Locale.ROOT);
        for (Wallet wallet : wallets) {
            // Names match case-insensitively, but addresses only exactly as typed, since Base58
            // letters differ by case: "main" finds "Main Wallet", but "tx" does not find an
            // address starting "TX".
            if (wallet.getWalletName().toLowerCase(Locale.ROOT).contains(lower) || wallet.getAddress().contains(query)) {
                found.add(wallet);
            }
        }
        resultAdapter.setData(found);
        // An empty query matches every wallet, so then the no-result view shows only when no
        // wallets are stored.
        noResultView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void select(Wallet wallet) {
        WalletUtils.setSelectedWallet(wallet.getWalletName());
        // Other screens listening for SELECTEDWALLET receive the wallet's name.
        RxBus.getInstance().post(Event.SELECTEDWALLET, wallet.getWalletName());
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        finish();
    }
}
