/*
 * Lets an account stake TRX for energy or bandwidth and see what the stake would earn. processData
 * finds the owner, hooks up the amount field and asks the presenter to load the account. onLoaded
 * stores the account and the network totals, and calls choose again. choose adds up what is
 * already staked for the selected tab and then calls showAmount. The amount field, the percent
 * buttons and the tabs all end in showAmount, so Next is enabled only while error() returns 0.
 * Next passes owner, amount in sun and resource to the receiver-picking screen, and a
 * BroadcastSuccess event closes this screen.
 */
package com.velrarex.wallet.business.tabassets.tronpower.stake;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.tronpower.unstake.UnStakeActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.utils.UIUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.tron.api.GrpcAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.StringTronUtil;

/**
 * Stakes an account's TRX for energy or bandwidth: the amount (typed, or a share of the available
 * TRX), the resource of a day it gets and its votes; next picks who receives the resource.
 */
public class StakeTRXActivity extends BaseActivity<StakeTRXPresenter, StakeTRXModel> implements StakeTRXContract.View {
    TextView tvStakeAmount;
    RelativeLayout rlStaked;
    TextView tvUnStatke;
    ImageView ivUnStatkeArrow;
    TextView tvStakeEnergy;
    TextView tvStakeBandwidth;
    Button btnNextStep;
    TextView tvUnderControl;
    SimpleDraweeView simpleDraweeView;
    CurrencyEditText etAmount;
    TextView tvAvailableAmount;
    TextView tvREsourcePerDay;
    TextView tvPercent25;
    TextView tvPercent50;
    TextView tvPercent75;
    TextView tvPercent100;
    TextView tvAutoDeducttips;
    LinearLayout liErrorTip;
    TextView tvErrortips;
    View llRoot;
    View llScroll;
    View liBottom;
    TextView tvResourceAmount;
    TextView tvResourcePerTransaction;
    TextView tvVotesAmount;
    private String owner;
    /**
     * Energy is the first tab shown. The staked sum, the estimate and the error checks all read
     * this field, and onLoaded applies it again once data arrives.
     */
    private BalanceContract.ResourceCode resource = BalanceContract.ResourceCode.ENERGY;
    /**
     * Null until onLoaded runs. While it is null, error() reports any positive amount as above
     * available, so Next stays disabled.
     */
    private Protocol.Account account;
    /**
     * Network totals used by resourcePerDay. While they are null the per-day estimate and the
     * transfer count show 0.
     */
    private GrpcAPI.AccountResourceMessage totals;

    /** The account at address (the selected wallet's when null) stakes. */
    public static void start(Context context, String address) {
        context.startActivity(new Intent(context, StakeTRXActivity.class).putExtra("address", address));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_stake_trx, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.stake_trx));
        owner = getIntent().getStringExtra("address");
        // An empty or missing extra falls back to the selected wallet's address, so start can be
        // called with a null address.
        if (StringTronUtil.isEmpty(owner)) {
            owner = WalletUtils.getSelectedWallet().getAddress();
        }
        // Typing shows the error tip straight away. choose and onLoaded call showAmount(false), so
        // an untouched field only disables Next and shows no tip.
        UIUtils.afterTextChanged(etAmount, () -> showAmount(true));
        // the stake went through: back to where staking started
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> finish());
        // Runs before the load so the tabs and estimate appear at once. With no account, staked is
        // 0 and the staked row is hidden.
        choose(resource);
        mPresenter.load(owner);
    }

    @Override
    public void onLoaded(Protocol.Account account, GrpcAPI.AccountResourceMessage resource) {
        this.account = account;
        totals = resource;
        tvAvailableAmount.setText(getString(R.string.vote_available_trx, StringTronUtil.sunToTrx(account.getBalance())));
        // Calling choose again with the current tab refreshes the staked sum and the estimate from
        // the loaded account.
        choose(this.resource);
    }

    @Override
    public void onLoadFailed() {
        toast(getString(R.string.net_error));
    }

    /** Stakes for the resource; shows what the account has staked for it. */
    private void choose(BalanceContract.ResourceCode resource) {
        this.resource = resource;
        tvStakeEnergy.setSelected(resource == BalanceContract.ResourceCode.ENERGY);
        tvStakeBandwidth.setSelected(resource == BalanceContract.ResourceCode.BANDWIDTH);
        long staked = 0;
        // Sums the FreezeV2 entries of the chosen type, in sun. With no account, the default
        // instance's empty list gives 0. For example, entries of 5 TRX for energy and 3 TRX for
        // bandwidth show 5 TRX on the energy tab.
        for (Protocol.Account.FreezeV2 stake : account == null ? Protocol.Account.getDefaultInstance().getFrozenV2List()
                : account.getFrozenV2List()) {
            staked += stake.getType() == resource ? stake.getAmount() : 0;
        }
        tvStakeAmount.setText(getString(R.string.staked_trx, StringTronUtil.sunToTrx(staked)));
        rlStaked.setVisibility(staked > 0 ? View.VISIBLE : View.GONE);
        showAmount(false);
    }

    /** The amount entered, in sun; -1 when none is. */
    private long amount() {
        try {
            // The typed TRX is shifted six places into sun and cut, not rounded, so "1.2345678"
            // becomes 1234567. Non-numeric text throws NumberFormatException and a value beyond
            // long range throws ArithmeticException; both give -1.
            return new BigDecimal(etAmount.getText().toString().trim()).movePointRight(6)
                    .setScale(0, RoundingMode.DOWN).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return -1;
        }
    }

    /** The error of the amount entered (a string id), 0 when the available TRX covers it. */
    private int error() {
        long amount = amount();
        // The checks run in order: negative (including the -1 for no number), then zero, then
        // above the balance. A null account counts as above available.
        return amount < 0 ? R.string.stake_enter_amount : amount == 0 ? R.string.stake_amount_zero
                : account == null || amount > account.getBalance() ? R.string.stake_above_available : 0;
    }

    /** What the amount gets, and its error when showError. */
    private void showAmount(boolean showError) {
        int error = error();
        btnNextStep.setEnabled(error == 0);
        liErrorTip.setVisibility(error != 0 && showError ? View.VISIBLE : View.GONE);
        if (error != 0) {
            tvErrortips.setText(error);
        }
        // A negative amount counts as 0 for the estimate and the votes.
        long amount = Math.max(0, amount());
        // resourcePerDay gives the amount's share of the daily network limit after adding it to
        // the total weight. transactionsPerDay then divides by 6624 for energy or 270 for
        // bandwidth, so 13248 energy shows 2 transfers.
        long perDay = totals == null ? 0 : StakeTRXPresenter.resourcePerDay(amount, resource, totals);
        boolean energy = resource == BalanceContract.ResourceCode.ENERGY;
        tvResourceAmount.setText(String.valueOf(perDay));
        tvREsourcePerDay.setText(getString(R.string.resource_a_day, getString(energy ? R.string.energy : R.string.bandwidth)));
        tvResourcePerTransaction.setText(getString(energy ? R.string.trc20_transfers : R.string.trx_transfers,
                StakeTRXPresenter.transactionsPerDay(perDay, resource)));
        // One vote per whole TRX, truncated: 2_500_000 sun shows 2 votes.
        tvVotesAmount.setText(getString(R.string.votes_placeholder, amount / 1_000_000));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_stake_unstake:
                UnStakeActivity.start(this, owner);
                break;
            case R.id.tv_stake_energy:
                choose(BalanceContract.ResourceCode.ENERGY);
                break;
            case R.id.tv_stake_bandwidth:
                choose(BalanceContract.ResourceCode.BANDWIDTH);
                break;
            case R.id.amount_percent_25:
            case R.id.amount_percent_50:
            case R.id.amount_percent_75:
            case R.id.amount_percent_100:
                // The percent is parsed from the button's own label, so "25%" gives 25. A label
                // that is not a number with a % sign would throw here.
                int percent = Integer.parseInt(((TextView) view).getText().toString().replace("%", ""));
                // For example, a 10 TRX balance at 25% fills in 2.5 TRX. With no account loaded
                // yet, the field is emptied instead.
                etAmount.setText(account == null ? "" : StringTronUtil.sunToTrx(account.getBalance() * percent / 100));
                break;
            case R.id.btn_next_step:
                // Checks again on tap. An invalid amount shows its error tip instead of moving on.
                if (error() == 0) {
                    SelectStakeReceiveAccountActvitiy.start(this, owner, amount(), resource);
                } else {
                    showAmount(true);
                }
                break;
        }
    }
}
