package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.velrarex.tron_base.frame.utils.ThreadPoolManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.db.Controller.DappAuthorizedController;
import com.velrarex.wallet.db.bean.DappAuthorizedProjectBean;

import java.util.Arrays;
import java.util.Collections;

import org.tron.api.GrpcAPI;
import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.protos.Protocol.Transaction.Contract.ContractType;
import org.tron.protos.contract.BalanceContract;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * A DApp's or another app's request to sign a transaction (hex of a Protocol.Transaction, with the
 * DApp's url and name): what it does, and its signing with the selected wallet. The options: safe
 * signs alone, quick also authorizes the DApp for the wallet, the white list for every wallet (an
 * official entry), as DappUtils does. The wallet keeps no password: the screens hide its row.
 */
public class DappConfirmRequest {
    public static final String INTENT_TRANSACTION = "intent_param_transaction", INTENT_URL = "intent_param_url",
            INTENT_NAME = "intent_param_name";
    /** The result: the signed transaction (hex) and its id, or the node's message when it refused. */
    public static final String INTENT_TRANSACTION_RESULT = "intent_transaction_result",
            INTENT_TXID_RESULT = "intent_txid_result", INTENT_MESSAGE_RESULT = "intent_message_result";
    /** The options in their order on the screens; 2 is the white list. */
    private static final int SAFE = 0, QUICK = 1;

    public final Wallet wallet = WalletUtils.getSelectedWallet();
    public final String url, name;
    /** The recipient of a transfer or the called contract; empty for other contracts. */
    public String toAddress = "";
    /** The sun it moves: a transfer's amount or a call's value. */
    public long amount;
    /** The contract type, or the call's method selector (hex); the call's arguments (hex). */
    public String function, params = "";
    private int option = SAFE;
    private final Protocol.Transaction transaction;
    private SmartContractOuterClass.TriggerSmartContract trigger;

    private DappConfirmRequest(Intent intent) throws InvalidProtocolBufferException {
        url = intent.getStringExtra(INTENT_URL);
        name = intent.getStringExtra(INTENT_NAME);
        transaction = Protocol.Transaction.parseFrom(ByteArray.fromHexString(intent.getStringExtra(INTENT_TRANSACTION)));
        Protocol.Transaction.Contract contract = transaction.getRawData().getContract(0);
        function = contract.getType().name();
        if (contract.getType() == ContractType.TransferContract) {
            BalanceContract.TransferContract transfer = TransactionUtils.unpackContract(contract, BalanceContract.TransferContract.class);
            toAddress = StringTronUtil.encode58Check(transfer.getToAddress().toByteArray());
            amount = transfer.getAmount();
        } else if (contract.getType() == ContractType.TriggerSmartContract) {
            trigger = TransactionUtils.unpackContract(contract, SmartContractOuterClass.TriggerSmartContract.class);
            toAddress = StringTronUtil.encode58Check(trigger.getContractAddress().toByteArray());
            amount = trigger.getCallValue();
            String data = ByteArray.toHexString(trigger.getData().toByteArray());
            function = data.substring(0, Math.min(8, data.length()));
            params = data.substring(function.length());
        }
    }

    /** The screen's request, or null (the screen cancelled) when it has no transaction or signer. */
    public static DappConfirmRequest of(Activity activity) {
        try {
            DappConfirmRequest request = new DappConfirmRequest(activity.getIntent());
            if (request.wallet != null && !request.wallet.isWatchOnly()) {
                return request;
            }
        } catch (InvalidProtocolBufferException | RuntimeException e) {
            e.printStackTrace();
        }
        cancel(activity);
        return null;
    }

    /** A tap: an option view selects its option, a confirm view signs and broadcasts, any other cancels. */
    public void onClick(Activity activity, View view, View[] confirms, View... options) {
        if (Arrays.asList(options).contains(view)) {
            select(view, options);
        } else if (Arrays.asList(confirms).contains(view)) {
            for (View confirm : confirms) {
                confirm.setEnabled(false);
            }
            confirm(activity);
        } else {
            cancel(activity);
        }
    }

    /** Makes the chosen view's option the request's, shown selected and the others not. */
    public void select(View chosen, View... options) {
        for (int i = 0; i < options.length; i++) {
            options[i].setSelected(options[i] == chosen);
            if (options[i] == chosen) {
                option = i;
            }
        }
    }

    /** Shows the amount as the total, then the wallet's balance, the fee and the total with it. */
    public void show(Activity activity, TextView balanceView, TextView feeView, TextView totalView) {
        totalView.setText(trx(activity, amount));
        ThreadPoolManager.newInstance().addExecuteTask(() -> {
            try {
                byte[] owner = StringTronUtil.decode58Check(wallet.getAddress());
                long balance = TronAPI.queryAccount(owner, false).getBalance();
                BaseParam param = new BaseParam(transaction, wallet.getAddress(), toAddress, "", "",
                        trigger == null ? 0 : TronAPI.triggerContract(trigger, true).getEnergyUsed());
                if (trigger == null && !toAddress.isEmpty()) {
                    param.setIsActive(TronAPI.queryAccount(StringTronUtil.decode58Check(toAddress), false)
                            .getAddress().isEmpty() ? 0 : 1);
                }
                long fee = BaseConfirmFragment.Fee.of(param, transaction, TronAPI.getAccountResource(owner)).total();
                activity.runOnUiThread(() -> {
                    balanceView.setText(trx(activity, balance));
                    feeView.setText(trx(activity, fee));
                    totalView.setText(trx(activity, amount + fee));
                });
            } catch (ConnectErrorException e) {
                e.printStackTrace();
            }
        });
    }

    private static String trx(Activity activity, long sun) {
        return activity.getString(R.string.balance_placeholder, StringTronUtil.sunToTrx(sun));
    }

    /**
     * Signs and broadcasts; when the node takes it, authorizes as the option says and finishes with
     * RESULT_OK, the signed transaction and its id, else with RESULT_CANCELED and the node's message.
     */
    private void confirm(Activity activity) {
        ThreadPoolManager.newInstance().addExecuteTask(() -> {
            Protocol.Transaction signed = TransactionUtils.sign(transaction, Wallet.keyPairOf(wallet.getPrivateKey()));
            Intent result = new Intent();
            String message;
            try {
                GrpcAPI.Return answer = TronAPI.broadcastTransaction(signed);
                message = answer.getResult() ? null : answer.getMessage().toStringUtf8();
            } catch (ConnectErrorException e) {
                message = String.valueOf(e.getMessage());
            }
            if (message == null) {
                authorize();
                result.putExtra(INTENT_TRANSACTION_RESULT, ByteArray.toHexString(signed.toByteArray()))
                        .putExtra(INTENT_TXID_RESULT, ByteArray.toHexString(TransactionUtils.getTxId(signed)));
            } else {
                result.putExtra(INTENT_MESSAGE_RESULT, message);
            }
            activity.runOnUiThread(() -> {
                activity.setResult(result.hasExtra(INTENT_MESSAGE_RESULT) ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
                activity.finish();
            });
        });
    }

    private void authorize() {
        if (option == SAFE || StringTronUtil.isEmpty(url) || DappAuthorizedController.queryIsAuthorized(url, wallet.getAddress())) {
            return;
        }
        if (option == QUICK) {
            DappAuthorizedController.insertFreeAuthorizedProject(
                    new DappAuthorizedProjectBean(null, url, name, 2, wallet.getAddress()), wallet.getAddress());
        } else { // the white list
            DappAuthorizedController.insertMultiOfficialAuthorizedProject(
                    Collections.singletonList(new DappAuthorizedProjectBean(null, url, name, 1, null)));
        }
    }

    /** Cancel: RESULT_CANCELED with no data. */
    private static void cancel(Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
