package com.velrarex.wallet.business.main;

import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.assetshome.AssetsFragment;
import com.velrarex.wallet.business.tabdapp.DappHomeFragment;
import com.velrarex.wallet.business.tabvote.vote.VoteFragment;
import com.velrarex.wallet.business.tabmarket.home.MarketFragmentV3;
import com.velrarex.wallet.business.welcome.EmptyWalletActivity;

import org.tron.net.WalletUtils;

/**
 * The launcher: the tab fragments in one container, one shown at a time through hide/show, so
 * each tab learns of it in onHiddenChanged.
 */
public class MainTabActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    /** The tabs and their titles, in the order of the tab bar. */
    final Fragment[] tabs = {new AssetsFragment(), new MarketFragmentV3(), new DappHomeFragment(), new VoteFragment()};
    private final int[] titles = {R.string.assets, R.string.market, R.string.dapp, R.string.vote};
    private LinearLayout llTabs;
    private int current;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_main_tab, 0);
    }

    @Override
    protected void processData() {
        // the first run leads to the wallet creation screen, which closes once a wallet is made
        if (WalletUtils.getWalletNames().isEmpty()) {
            go(new Intent(this, EmptyWalletActivity.class));
        }
        llTabs = findViewById(R.id.ll_tabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            transaction.add(R.id.fl_main, tabs[i]);
            if (i != current) {
                transaction.hide(tabs[i]);
            }
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(ContextCompat.getColorStateList(this, R.color.tab_text));
            tab.setSelected(i == current);
            final int index = i;
            tab.setOnClickListener(v -> showTab(index));
            llTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // run once started, so a tab added hidden hears onHiddenChanged after its view is made
        transaction.commit();
    }

    void showTab(int index) {
        if (index == current) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(tabs[current]).show(tabs[index]).commitNow();
        llTabs.getChildAt(current).setSelected(false);
        llTabs.getChildAt(index).setSelected(true);
        current = index;
    }
}
