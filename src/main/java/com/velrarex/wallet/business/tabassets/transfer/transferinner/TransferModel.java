/*
 * Builds the transactions that the transfer screens hand to the confirm screen, and looks up a
 * token with a balance. Each method wraps its work in Observable.fromCallable, so nothing runs
 * until the presenter subscribes. Any exception thrown inside, including a node refusal raised by
 * withNote, reaches the subscriber as an error. buildTransfer uses a native transfer for TRX, an
 * asset transfer for TRC10 and a contract call for any other type, while buildDeposit calls the
 * side chain gateway contract for every type. request and withNote are the steps these builds
 * share.
 */
package com.velrarex.wallet.business.tabassets.transfer.transferinner;

import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;

import io.reactivex.Observable;

import java.math.BigInteger;

import org.tron.api.GrpcAPI;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.TronAPI;
import org.tron.net.input.TriggerContractRequest;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

public class TransferModel implements TransferContract.Model {
    @Override
    public Observable<Object[]> getToken(String address, String key) {
        // The token is queried first because the balance query needs it; the presenter casts index
        // 0 to TokenBean and index 1 to BigInteger, so this order must hold.
        return Observable.fromCallable(() -> {
            TokenBean token = AssetsManager.getInstance().queryToken(address, key);
            return new Object[]{token, AssetsManager.getInstance().queryBalance(address, token)};
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseParam> buildTransfer(TokenBean token, String from, String to, BigInteger units, String note) {
        return Observable.fromCallable(() -> {
            // Both addresses are decoded from Base58Check text before any branch, since the native
            // and asset builders take raw bytes.
            byte[] owner = StringTronUtil.decode58Check(from), recipient = StringTronUtil.decode58Check(to);
            if (token.getType() == TokenBean.TRX) {
                // longValueExact throws ArithmeticException for an amount beyond a long, which
                // ends the stream with an error instead of sending a truncated amount.
                return ParamBuildUtils.getTransferParamBuilder(withNote(TronAPI.createTransaction(owner, recipient,
                        units.longValueExact()), note), from, to, units.longValueExact(), note);
            } else if (token.getType() == TokenBean.TRC10) {
                return ParamBuildUtils.getTransferTRC10ParamBuilder(withNote(TronAPI.createTransferAssetTransaction(owner,
                        recipient, token.getId(), units.longValueExact()), note), from, to, token, units.longValueExact(), note);
            }
            // Arguments are joined as text; for example, units 1500000 gives args of the
            // recipient's address, a comma and 1500000.
            GrpcAPI.TransactionExtention call = TronAPI.triggerContract2(request(from, token.getContractAddress(),
                    "transfer(address,uint256)", to + "," + units));
            // The TRC20 builder also receives the energy the node reported for the call.
            return ParamBuildUtils.getTransferTRC20ParamBuilder(withNote(call, note), from, to, token, units, note, call.getEnergyUsed());
        }).compose(RxSchedulers.io_main());
    }

    /** The side chain gateway's deposit: TRX as the call value, TRC10 as the call token value, TRC20 by its contract. */
    @Override
    public Observable<BaseParam> buildDeposit(TokenBean token, String from, BigInteger units) {
        return Observable.fromCallable(() -> {
            // The gateway address comes from a string resource and is also handed to the confirm
            // screen as the recipient.
            String gateway = StringTronUtil.getResString(R.string.side_chain_gateway);
            TriggerContractRequest request = token.getType() == TokenBean.TRX ? request(from, gateway, "depositTRX()", "")
                    : token.getType() == TokenBean.TRC10 ? request(from, gateway, "depositTRC10(uint64,uint64)", token.getId() + "," + units)
                    : request(from, gateway, "depositTRC20(address,uint256)", token.getContractAddress() + "," + units);
            // TRC20 sets neither value here; its amount travels only in the contract arguments.
            if (token.getType() == TokenBean.TRX) {
                request.setCallValue(units.longValueExact());
            } else if (token.getType() == TokenBean.TRC10) {
                // Long.parseLong throws NumberFormatException for a token id that is not a number,
                // which ends the stream with an error.
                request.setTokenId(Long.parseLong(token.getId()));
                request.setTokenCallValue(units.longValueExact());
            }
            GrpcAPI.TransactionExtention call = TronAPI.triggerContract2(request);
            // Every deposit type goes through the TRC20 param builder with an empty note, since
            // each one is a call to the gateway.
            return ParamBuildUtils.getTransferTRC20ParamBuilder(withNote(call, ""), from, gateway, token, units, "", call.getEnergyUsed());
        }).compose(RxSchedulers.io_main());
    }

    private static TriggerContractRequest request(String owner, String contract, String method, String args) {
        TriggerContractRequest request = new TriggerContractRequest();
        request.setOwer(StringTronUtil.decode58Check(owner));
        request.setContractAddrStr(contract);
        request.setMethodStr(method);
        request.setArgsStr(args);
        // Every contract call carries the fee limit that TronAPI returns when the request is
        // built.
        request.setFeeLimit(TronAPI.getFeeLimit());
        return request;
    }

    /** The built transaction with the note; the node's refusal as an error. */
    private static Protocol.Transaction withNote(GrpcAPI.TransactionExtention built, String note) {
        // The check comes before the transaction is read, so a refused build never reaches the
        // confirm screen; the message is the node's bytes read as UTF-8.
        if (!built.getResult().getResult()) {
            throw new IllegalStateException(built.getResult().getMessage().toStringUtf8());
        }
        // An empty note leaves the transaction as built; the presenter trims notes, so a note of
        // only spaces also adds no memo.
        return note.isEmpty() ? built.getTransaction() : TransactionUtils.addMemo(built.getTransaction(), note);
    }
}
