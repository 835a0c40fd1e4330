/*
 * Lists an account's stakes; tapping one sends it to the presenter's unstake, which opens the
 * confirm screen. The owner falls back to the selected wallet when the extra is empty. Each load
 * replaces the list with the account's FreezeV2 entries, and a BroadcastSuccess event reloads from
 * the node so the list follows the chain.
 */
package com.velrarex.wallet.business.tabassets.tronpower.unstake;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.UnFreezeAdapter;
import com.velrarex.wallet.business.tabassets.tronpower.stake.StakeTRXContract;
import com.velrarex.wallet.business.tabassets.tronpower.stake.StakeTRXModel;
import com.velrarex.wallet.business.tabassets.tronpower.stake.StakeTRXPresenter;
import com.velrarex.wallet.config.Event;

import org.tron.api.GrpcAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

/**
 * An account's stakes; each one whose time has come is unstaked through the confirm screen.
 */
public class UnStakeActivity extends BaseActivity<StakeTRXPresenter, StakeTRXModel> implements StakeTRXContract.View {
    private String owner;
    private UnFreezeAdapter adapter;

    /** The stakes of the account at address (the selected wallet's when null). */
    public static void start(Context context, String address) {
        context.startActivity(new Intent(context, UnStakeActivity.class).putExtra("address", address));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_unstake, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.unstake));
        owner = getIntent().getStringExtra("address");
        if (StringTronUtil.isEmpty(owner)) {
            owner = WalletUtils.getSelectedWallet().getAddress();
        }
        // The tapped FreezeV2 goes to unstake, which uses its amount and type. Its receiver is
        // used too, or the owner when the receiver is empty.
        adapter = new UnFreezeAdapter(owner, stake -> mPresenter.unstake(owner, stake));
        RecyclerView list = findViewById(R.id.rc_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Refreshes from the node after a broadcast instead of editing the list locally.
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> mPresenter.load(owner));
        mPresenter.load(owner);
    }

    @Override
    public void onLoaded(Protocol.Account account, GrpcAPI.AccountResourceMessage resource) {
        // Only the stakes are used here; the resource message is ignored.
        adapter.setData(account.getFrozenV2List());
    }

    @Override
    public void onLoadFailed() {
        toast(getString(R.string.net_error));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
