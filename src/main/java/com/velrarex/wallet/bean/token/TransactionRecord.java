/*
 * Decodes the first contract of a node TransactionInfo into sender, recipient, token key and raw
 * units, all in the constructor. A contract of an unhandled kind keeps the defaults: TRX, zero
 * units, and a recipient equal to the sender. Plain transfers are read from their typed contract
 * messages. Smart contract calls are decoded from their ABI data by comparing the 4-byte method
 * selector that selector computes. getHash and getNote read straight from the stored info.
 */
package com.velrarex.wallet.bean.token;

import com.google.protobuf.InvalidProtocolBufferException;

import java.math.BigInteger;
import java.util.Arrays;

import org.tron.common.crypto.Hash;
import org.tron.common.utils.ByteArray;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.StringTronUtil;

/**
 * What a transaction the node took moved: from whom to whom, which token (its key: "_" for TRX,
 * a TRC10 id or a TRC20 contract) and how many units. A TRC20 transfer goes to its recipient, any
 * other contract call to its contract with its TRC20 deposit, TRC10 call token value or TRX call value.
 */
public class TransactionRecord {
    public final Protocol.TransactionInfo info;
    public final Protocol.Transaction.Contract.ContractType type;
    /**
     * tokenKey starts as "_", so every contract type not handled below counts as TRX. contract is
     * set only for smart contract calls.
     */
    public String from, to, tokenKey = "_", contract;
    public BigInteger units = BigInteger.ZERO;

    public TransactionRecord(Protocol.TransactionInfo info) throws InvalidProtocolBufferException {
        this.info = info;
        // Only the first contract of the transaction is read.
        Protocol.Transaction.Contract txContract = info.getTransaction().getRawData().getContract(0);
        type = txContract.getType();
        // every contract message has its owner's address first
        from = address(BalanceContract.WithdrawBalanceContract.parseFrom(txContract.getParameter().getValue()).getOwnerAddress().toByteArray());
        // The recipient defaults to the sender for contract types that have no recipient.
        to = from;
        if (type == Protocol.Transaction.Contract.ContractType.TransferContract) {
            BalanceContract.TransferContract transfer = txContract.getParameter().unpack(BalanceContract.TransferContract.class);
            to = address(transfer.getToAddress().toByteArray());
            units = BigInteger.valueOf(transfer.getAmount());
        } else if (type == Protocol.Transaction.Contract.ContractType.TransferAssetContract) {
            BalanceContract.TransferAssetContract transfer = txContract.getParameter().unpack(BalanceContract.TransferAssetContract.class);
            to = address(transfer.getToAddress().toByteArray());
            tokenKey = transfer.getAssetName().toStringUtf8();
            units = BigInteger.valueOf(transfer.getAmount());
        } else if (type == Protocol.Transaction.Contract.ContractType.TriggerSmartContract) {
            SmartContractOuterClass.TriggerSmartContract call = txContract.getParameter().unpack(SmartContractOuterClass.TriggerSmartContract.class);
            contract = to = address(call.getContractAddress().toByteArray());
            byte[] data = call.getData().toByteArray();
            // Call data shorter than 68 bytes (4 selector bytes and two 32-byte words) gets an
            // empty selector. Such calls fall through to the call value branches, so the slices
            // below never run past the end.
            String method = data.length < 68 ? "" : ByteArray.toHexString(Arrays.copyOf(data, 4));
            if (method.equals(selector("transfer(address,uint256)")) || method.equals(selector("depositTRC20(address,uint256)"))) {
                // The address word spans bytes 4 to 36, with the 20 address bytes at its end.
                // Taking 21 bytes from byte 15 leaves a spare first byte, which the next line
                // replaces with the address prefix byte before Base58Check encoding.
                byte[] argument = Arrays.copyOfRange(data, 15, 36);
                argument[0] = StringTronUtil.ADD_PRE_FIX_BYTE;
                // For transfer, the token is the called contract and the argument is the
                // recipient. For depositTRC20, the argument is the token and the called contract
                // is what receives it.
                tokenKey = method.equals(selector("transfer(address,uint256)")) ? contract : address(argument);
                to = tokenKey.equals(contract) ? address(argument) : contract;
                // The second word, read as unsigned, so an amount with its top bit set stays
                // positive.
                units = new BigInteger(1, Arrays.copyOfRange(data, 36, 68));
            } else if (call.getCallTokenValue() > 0) {
                tokenKey = String.valueOf(call.getTokenId());
                units = BigInteger.valueOf(call.getCallTokenValue());
            } else {
                units = BigInteger.valueOf(call.getCallValue());
            }
        }
    }

    /**
     * Returns a method's selector as hex: the first 4 bytes of Hash.sha3 over its signature text,
     * in the same form as the first 4 bytes of call data.
     */
    static String selector(String method) {
        return ByteArray.toHexString(Arrays.copyOf(Hash.sha3(method.getBytes()), 4));
    }

    private static String address(byte[] bytes) {
        return StringTronUtil.encode58Check(bytes);
    }

    public String getHash() {
        return ByteArray.toHexString(info.getId().toByteArray());
    }

    public String getNote() {
        return info.getTransaction().getRawData().getData().toStringUtf8();
    }
}
