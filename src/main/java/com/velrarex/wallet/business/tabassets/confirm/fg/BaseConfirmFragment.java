package com.velrarex.wallet.business.tabassets.confirm.fg;

import android.app.Activity;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.base.BaseView;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingActivity;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.State;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.net.HttpAPI;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.tron.api.GrpcAPI;
import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * A confirm screen's content: it loads the account and resources that the fee is computed from,
 * and signs and broadcasts the param's transactions.
 */
public abstract class BaseConfirmFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment<P, M> {

    /**
     * Receives the owner's account and resources once they are loaded; result is false when the
     * node could not be reached.
     */
    public interface AccountCallback {
        void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction,
                                      Pair<Protocol.Account, GrpcAPI.AccountResourceMessage> accountAndResource);
    }

    /**
     * What a transaction will cost its owner: the bandwidth and energy it takes, the TRX burnt
     * for what the owner's resources don't cover, and the fee for creating the recipient's account.
     */
    public static class Fee {
        /** Sun burnt for a byte of bandwidth, for a unit of energy, and for creating an account. */
        static final long BANDWIDTH_PRICE = 1000, ENERGY_PRICE = 420, CREATE_ACCOUNT_FEE = 1_000_000;
        /** The bytes a signature adds to a transaction. */
        static final int SIGNATURE_BYTES = 67;

        public long bandwidth, bandwidthBurn, energy, energyBurn, activateFee;

        /**
         * The fee of the param's first transaction for the owner's resources. Bandwidth is free
         * while the staked or the free bandwidth left covers the whole signed transaction, else
         * every byte is burnt; energy past what is staked is burnt.
         */
        public static Fee of(BaseParam param, Protocol.Transaction transaction, GrpcAPI.AccountResourceMessage resource) {
            Fee fee = new Fee();
            fee.bandwidth = transaction.getSerializedSize() + SIGNATURE_BYTES;
            long bandwidthLeft = Math.max(resource.getNetLimit() - resource.getNetUsed(),
                    resource.getFreeNetLimit() - resource.getFreeNetUsed());
            fee.bandwidthBurn = fee.bandwidth <= bandwidthLeft ? 0 : fee.bandwidth * BANDWIDTH_PRICE;
            fee.energy = param.getEnergy();
            fee.energyBurn = Math.max(0, fee.energy - (resource.getEnergyLimit() - resource.getEnergyUsed())) * ENERGY_PRICE;
            fee.activateFee = param.getIsActive() == 0 ? CREATE_ACCOUNT_FEE : 0;
            return fee;
        }

        public long total() {
            return bandwidthBurn + energyBurn + activateFee;
        }
    }

    /**
     * Loads the owner's account and resources and, for a transfer, whether the recipient's account
     * exists, then hands them to the callback on the main thread.
     */
    public static void refreshAccount(BaseView view, BaseParam param, AccountCallback callback) {
        Protocol.Transaction transaction = param.getTransaction();
        view.runOnThreeThread(() -> {
            try {
                byte[] owner = StringTronUtil.decode58Check(param.getFromAddress());
                Protocol.Account account = TronAPI.queryAccount(owner, false);
                GrpcAPI.AccountResourceMessage resource = TronAPI.getAccountResource(owner);
                if (param.getTransactionType() == Protocol.Transaction.Contract.ContractType.TransferContract) {
                    BalanceContract.TransferContract transfer = transaction.getRawData().getContract(0).getParameter()
                            .unpack(BalanceContract.TransferContract.class);
                    param.setIsActive(TronAPI.queryAccount(transfer.getToAddress().toByteArray(), false)
                            .getAddress().isEmpty() ? 0 : 1);
                }
                view.runOnUIThread(() -> callback.onRefreshAccountComplete(true, transaction, new Pair<>(account, resource)));
            } catch (Exception e) {
                view.runOnUIThread(() -> callback.onRefreshAccountComplete(false, transaction, null));
            }
        });
    }

    /** Hands a transaction signed under an active permission to the backend; refused when it or the node refuses. */
    private static GrpcAPI.Return submitSignature(Protocol.Transaction transaction) {
        JsonObject body = new JsonObject();
        body.addProperty("transaction", ByteArray.toHexString(transaction.toByteArray()));
        DealSignBean.Output output = IRequest.getAPI(HttpAPI.class)
                .signMultiTransaction(RequestBody.create(MediaType.parse("application/json"), body.toString())).blockingFirst();
        boolean refused = output.code != 0 || output.data.get(0).state == DealSignBean.FAILURE;
        return GrpcAPI.Return.newBuilder().setResult(!refused).setMessage(ByteString.copyFromUtf8(
                String.valueOf(output.code != 0 ? output.message : output.data.get(0).message))).build();
    }

    /**
     * Signs each transaction with the selected wallet's key and broadcasts it (one under an active
     * permission goes to the backend, which collects its signatures); posts
     * BroadcastSuccess with the first transaction's id or BroadcastFail with the node's message,
     * hands the signed transactions and the failure ("" when none) to onDone when given, opens the
     * result and closes the confirm screen.
     */
    public static void signAndBroadcast(Activity activity, BaseView view, BaseParam param,
                                        BiConsumer<List<Protocol.Transaction>, String> onDone) {
        Wallet wallet = WalletUtils.getSelectedWallet();
        view.runOnThreeThread(() -> {
            List<Protocol.Transaction> signed = new ArrayList<>();
            int unsuccessful = 0;
            String message = "";
            for (byte[] bytes : param.getTransactionBean().getBytes()) {
                try {
                    Protocol.Transaction transaction = TransactionUtils.sign(Protocol.Transaction.parseFrom(bytes),
                            Wallet.keyPairOf(wallet.getPrivateKey()));
                    signed.add(transaction);
                    GrpcAPI.Return result = transaction.getRawData().getContract(0).getPermissionId() >= 2
                            ? submitSignature(transaction) : TronAPI.broadcastTransaction(transaction);
                    if (!result.getResult()) {
                        unsuccessful++;
                        message = result.getMessage().toStringUtf8();
                    }
                } catch (ConnectErrorException | InvalidProtocolBufferException | RuntimeException e) {
                    unsuccessful++;
                    message = String.valueOf(e.getMessage());
                }
            }
            int failed = unsuccessful;
            String failure = message;
            view.runOnUIThread(() -> {
                if (onDone != null) {
                    onDone.accept(signed, failure);
                }
                if (failed == 0) {
                    RxBus.getInstance().post(Event.BroadcastSuccess,
                            ByteArray.toHexString(TransactionUtils.getTxId(param.getTransaction())));
                    ConfirmPendingActivity.start(activity, State.SUCCESS, param, null, 0);
                } else {
                    RxBus.getInstance().post(Event.BroadcastFail, failure);
                    ConfirmPendingActivity.start(activity, State.FAIL, param,
                            failure.getBytes(StandardCharsets.UTF_8), failed);
                }
                activity.finish();
            });
        });
    }
}
