/*
 * Sends the user to the vote home screen for the account named in a pending transaction.
 * openVoteMainActivity reads the first transaction bytes from the param and parses them as a Tron
 * protobuf Transaction. From the first contract it takes the owner address and, for vote or
 * withdraw contracts, the param's multi-sign permission data. It starts VoteMainActivity,
 * schedules a BackToVoteHome event on the RxBus 800 ms later, and finishes the calling activity.
 * Any failure along the way is caught and printed, and then nothing is opened or finished.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.vote;

import android.app.Activity;
import android.os.Handler;

import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.wallet.bean.token.TransactionBean;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.ProfitParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.VoteParam;
import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainActivity;
import com.velrarex.wallet.config.Event;

import org.tron.common.utils.TransactionUtils;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.protos.contract.WitnessContract;
import org.tron.walletserver.StringTronUtil;

public class VoteIntentIntegrator {
    public static void openVoteMainActivity(Activity activity, BaseParam param){
        // A null param, a missing TransactionBean or an empty byte list all return quietly,
        // leaving the current activity open.
        if (param == null) {
            return;
        }
        //get the transaction
        TransactionBean transactionBean = param.getTransactionBean();
        if (transactionBean == null || transactionBean.getBytes() == null
                || transactionBean.getBytes().size() == 0) {
            return;
        }
        // Only the first byte array is read. Any further entries are ignored.
        byte[] txBytes = transactionBean.getBytes().get(0);
        try {
            Protocol.Transaction transaction = Protocol.Transaction.parseFrom(txBytes);
            // getContract(0) throws when the raw data holds no contracts, and that exception falls
            // into the catch below.
            Protocol.Transaction.Contract contract = transaction.getRawData()
                    .getContract(0);
            // For contract types other than vote or withdraw, the owner stays "" and the
            // permission data stays null. VoteMainActivity is still started with those values.
            String ownerAddress = "";
            MultiSignPermissionData multiSignPermissionData = null;
            if (contract.getType() == Protocol.Transaction.Contract.ContractType.VoteWitnessContract) {
                WitnessContract.VoteWitnessContract contractDetail = TransactionUtils
                        .unpackContract(contract, WitnessContract.VoteWitnessContract.class);
                ownerAddress = StringTronUtil
                        .encode58Check(contractDetail.getOwnerAddress().toByteArray());
                // The cast assumes a vote transaction always arrives in a VoteParam. Any other
                // BaseParam subtype throws ClassCastException, which is caught below.
                multiSignPermissionData = ((VoteParam) param).getPermissionData();
            }else if (contract.getType() == Protocol.Transaction.Contract.ContractType.WithdrawBalanceContract) {
                BalanceContract.WithdrawBalanceContract contractDetail = TransactionUtils
                        .unpackContract(contract, BalanceContract.WithdrawBalanceContract.class);
                ownerAddress = StringTronUtil
                        .encode58Check(contractDetail.getOwnerAddress().toByteArray());
                // Likewise, a withdraw transaction is expected to come with a ProfitParam.
                multiSignPermissionData = ((ProfitParam) param).getPermissionData();
            }

            VoteMainActivity.start(activity, null, param.isActives(), ownerAddress, null,
                    multiSignPermissionData);

            // new Handler() binds to the calling thread's Looper, so this must run on a looper
            // thread such as the main thread. The event fires 800 ms after VoteMainActivity is
            // started.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxBus.getInstance().post(Event.BackToVoteHome, "BackToVoteHome");
                }
            }, 800);

            // The activity is finished right after scheduling. The posted runnable still fires,
            // because the Handler is not tied to this activity.
            activity.finish();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
