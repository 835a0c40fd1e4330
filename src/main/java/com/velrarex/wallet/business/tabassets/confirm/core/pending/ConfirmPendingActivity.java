/*
 * Shows how a broadcast ended. start packs the state, param, node message and failure count into
 * the intent. processData asks resultFragment for a screen specific to the transaction's first
 * contract and, when there is one, hides the generic result and adds that screen. Otherwise the
 * presenter reads the same extras and calls onSuccess or onFail, which fill the generic icon,
 * title and hint.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.protobuf.InvalidProtocolBufferException;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TransactionInfoBean;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.unstake.UnStakeSuccessFragment;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.vote.VoteCancelPendingFragment;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.vote.VotePendingFragment;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

import org.tron.common.utils.ByteArray;
import org.tron.protos.Protocol;
import org.tron.protos.contract.WitnessContract;
import org.tron.walletserver.StringTronUtil;

/**
 * The result of a broadcast. Votes, reward claims and unstaking show their own result screen;
 * any other transaction shows its success with its id, or its failure with the node's message.
 */
public class ConfirmPendingActivity extends BaseActivity<ConfirmPendingPresenter, ConfirmPendingModel>
        implements ConfirmPendingContract.View {

    public static void start(Context context, State state, BaseParam param, byte[] RPCReturn,
                             int unsuccessfulTransactions) {
        Intent intent = new Intent(context, ConfirmPendingActivity.class);
        intent.putExtra("StateKey", state);
        intent.putExtra("BaseParam", param);
        intent.putExtra("UnsuccessfulTransactions", unsuccessfulTransactions);
        // An empty message is not stored; a missing RPCReturn extra reads back as null, which the
        // presenter turns into an empty string.
        if (!ByteArray.isEmpty(RPCReturn)) {
            intent.putExtra("RPCReturn", RPCReturn);
        }
        context.startActivity(intent);
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_confirm_pending, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.transaction_result));
        Fragment fragment = resultFragment();
        // A specific screen replaces the generic one entirely, and the early return skips the done
        // button and the presenter.
        if (fragment != null) {
            findViewById(R.id.ll_pending_result).setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_pending, fragment).commitNow();
            return;
        }
        // The done button only closes this screen.
        findViewById(R.id.bt_pending_done).setOnClickListener(v -> finish());
        mPresenter.initData();
    }

    /**
     * Picks a screen by the type of the first contract alone: a vote with no votes gets the cancel
     * result, any other vote or a reward claim gets the vote result, unstaking gets its own screen
     * only on success, and null means the generic result.
     */
    private Fragment resultFragment() {
        Bundle arguments = getIArguments();
        State state = (State) arguments.getSerializable("StateKey");
        BaseParam param = arguments.getParcelable("BaseParam");
        Protocol.Transaction.Contract contract = param.getTransaction().getRawData().getContract(0);
        switch (contract.getType()) {
            case VoteWitnessContract:
                try {
                    if (contract.getParameter().unpack(WitnessContract.VoteWitnessContract.class).getVotesCount() == 0) {
                        return VoteCancelPendingFragment.getInstance(state, param, arguments.getByteArray("RPCReturn"),
                                arguments.getInt("UnsuccessfulTransactions"));
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A parameter that does not unpack as a vote falls back to the generic result.
                    return null;
                }
                // a vote with votes shows the vote result, as a reward claim does
            case WithdrawBalanceContract:
                return VotePendingFragment.getInstance(state, param, arguments.getByteArray("RPCReturn"),
                        arguments.getInt("UnsuccessfulTransactions"));
            case UnfreezeBalanceV2Contract:
                // A failed unstake has no screen of its own and shows the generic failure.
                return state == State.SUCCESS ? UnStakeSuccessFragment.getInstance(param) : null;
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(TransactionInfoBean transactionInfoBean, BaseParam baseParam) {
        ((ImageView) findViewById(R.id.iv_pending_result)).setImageResource(R.mipmap.ic_unstake_result_success);
        ((TextView) findViewById(R.id.tv_pending_result)).setText(R.string.transaction_success);
        ((TextView) findViewById(R.id.tv_pending_hint)).setText(transactionInfoBean.getHash());
    }

    @Override
    public void onFail(BaseParam param, int unsuccessfulTransactions, String RPCReturn) {
        ((ImageView) findViewById(R.id.iv_pending_result)).setImageResource(R.mipmap.ic_unstake_result_fail_all);
        ((TextView) findViewById(R.id.tv_pending_result)).setText(R.string.transaction_fail);
        TextView hint = findViewById(R.id.tv_pending_hint);
        // An empty message hides the hint line instead of showing a blank one.
        if (StringTronUtil.isEmpty(RPCReturn)) {
            hint.setVisibility(View.GONE);
        } else {
            hint.setText(RPCReturn);
        }
    }

    @Override
    public Bundle getIArguments() {
        // These extras are what both resultFragment and the presenter read, so their keys must
        // match the ones start writes.
        return getIntent().getExtras();
    }
}
