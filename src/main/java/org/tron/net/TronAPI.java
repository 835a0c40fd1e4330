package org.tron.net;

import com.google.protobuf.ByteString;

import io.grpc.StatusRuntimeException;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.tron.api.GrpcAPI;
import org.tron.api.WalletGrpc;
import org.tron.common.crypto.Hash;
import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.input.TriggerContractRequest;
import org.tron.protos.Protocol;
import org.tron.protos.contract.AccountContract;
import org.tron.protos.contract.BalanceContract;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.protos.contract.WitnessContract;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;

/**
 * The calls to the blockchain node.
 */
public class TronAPI {
    /** The most a contract call may burn for energy, in sun (100 TRX). */
    public static final long FEE_LIMIT = 100_000_000L;
    /** The method signature of each contract call built here, by transaction id (hex). */
    public static final Map<String, String> REQUEST_ABI_METHODS = new ConcurrentHashMap<>();

    public static Protocol.Account queryAccount(byte[] address, boolean isSolidity) throws ConnectErrorException {
        Protocol.Account request = Protocol.Account.newBuilder().setAddress(ByteString.copyFrom(address)).build();
        try {
            return IGrpcClient.THIS.getBlockingStub().getAccount(request);
        } catch (StatusRuntimeException e) {
            throw new ConnectErrorException(e.getMessage());
        }
    }

    /**
     * The owner's bandwidth and energy: free and staked limits and what is used of them.
     */
    public static GrpcAPI.AccountResourceMessage getAccountResource(byte[] address) throws ConnectErrorException {
        Protocol.Account request = Protocol.Account.newBuilder().setAddress(ByteString.copyFrom(address)).build();
        try {
            return IGrpcClient.THIS.getBlockingStub().getAccountResource(request);
        } catch (StatusRuntimeException e) {
            throw new ConnectErrorException(e.getMessage());
        }
    }

    /**
     * The node's transaction of a TRX transfer of amount sun.
     */
    public static GrpcAPI.TransactionExtention createTransaction(byte[] from, byte[] to, long amount)
            throws ConnectErrorException {
        BalanceContract.TransferContract contract = BalanceContract.TransferContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(from)).setToAddress(ByteString.copyFrom(to))
                .setAmount(amount).build();
        try {
            return IGrpcClient.THIS.getBlockingStub().createTransaction2(contract);
        } catch (StatusRuntimeException e) {
            throw new ConnectErrorException(e.getMessage());
        }
    }

    /**
     * Hands a signed transaction to the node; its answer says whether the node took it and why not.
     */
    public static GrpcAPI.Return broadcastTransaction(Protocol.Transaction transaction) throws ConnectErrorException {
        try {
            return IGrpcClient.THIS.getBlockingStub().broadcastTransaction(transaction);
        } catch (StatusRuntimeException e) {
            throw new ConnectErrorException(e.getMessage());
        }
    }

    /** The witnesses, most votes first. */
    public static List<Protocol.Witness> listWitnesses() throws ConnectErrorException {
        return call(stub -> stub.listWitnesses(GrpcAPI.EmptyMessage.getDefaultInstance()).getWitnessesList());
    }

    /** The share of its rewards that a witness keeps, in percent. */
    public static long getBrokerage(byte[] witness) throws ConnectErrorException {
        return call(stub -> stub.getBrokerageInfo(bytes(witness)).getNum());
    }

    /** The voting reward the account may claim, in sun. */
    public static long getReward(byte[] address) throws ConnectErrorException {
        return call(stub -> stub.getRewardInfo(bytes(address)).getNum());
    }

    /** When the votes are next counted, in milliseconds since 1970. */
    public static long getNextMaintenanceTime() throws ConnectErrorException {
        return call(stub -> stub.getNextMaintenanceTime(GrpcAPI.EmptyMessage.getDefaultInstance()).getNum());
    }

    /** The node's transaction of a vote, which replaces all the owner's votes. */
    public static GrpcAPI.TransactionExtention voteWitness(WitnessContract.VoteWitnessContract contract)
            throws ConnectErrorException {
        return call(stub -> stub.voteWitnessAccount2(contract));
    }

    /** The node's transaction of a claim of the owner's voting reward. */
    public static GrpcAPI.TransactionExtention withdrawBalance(byte[] owner) throws ConnectErrorException {
        return call(stub -> stub.withdrawBalance2(BalanceContract.WithdrawBalanceContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(owner)).build()));
    }

    /** The node's transaction that replaces the owner's permissions with the contract's. */
    public static GrpcAPI.TransactionExtention accountPermissionUpdate(AccountContract.AccountPermissionUpdateContract contract)
            throws ConnectErrorException {
        return call(stub -> stub.accountPermissionUpdate(contract));
    }

    /** The node's transaction of a stake of the owner's TRX for a resource of the receiver's (empty: the owner's). */
    public static GrpcAPI.TransactionExtention freezeBalance(BalanceContract.FreezeBalanceV2Contract contract)
            throws ConnectErrorException {
        return call(stub -> stub.freezeBalanceV2(contract));
    }

    /** The node's transaction that ends a stake whose time has come and gives its TRX back. */
    public static GrpcAPI.TransactionExtention unfreezeBalance(BalanceContract.UnfreezeBalanceV2Contract contract)
            throws ConnectErrorException {
        return call(stub -> stub.unfreezeBalanceV2(contract));
    }

    private static GrpcAPI.BytesMessage bytes(byte[] value) {
        return GrpcAPI.BytesMessage.newBuilder().setValue(ByteString.copyFrom(value)).build();
    }

    private static <T> T call(Function<WalletGrpc.WalletBlockingStub, T> call) throws ConnectErrorException {
        try {
            return call.apply(IGrpcClient.THIS.getBlockingStub());
        } catch (StatusRuntimeException e) {
            throw new ConnectErrorException(e.getMessage());
        }
    }

    public static long getFeeLimit() {
        return FEE_LIMIT;
    }

    /**
     * Runs a contract call on the node: as a constant call for its energy and result, or to build
     * its transaction.
     */
    public static GrpcAPI.TransactionExtention triggerContract(SmartContractOuterClass.TriggerSmartContract contract,
                                                               boolean isConstant) throws ConnectErrorException {
        try {
            return isConstant ? IGrpcClient.THIS.getBlockingStub().triggerConstantContract(contract)
                    : IGrpcClient.THIS.getBlockingStub().triggerContract(contract);
        } catch (StatusRuntimeException e) {
            throw new ConnectErrorException(e.getMessage());
        }
    }

    /**
     * Builds the transaction of a contract call from its method and arguments, with the request's
     * fee limit.
     */
    public static GrpcAPI.TransactionExtention triggerContract2(TriggerContractRequest request)
            throws ConnectErrorException {
        byte[] params = request.isHex() ? ByteArray.fromHexString(request.getArgsStr())
                : encodeArgs(request.getMethodStr(), request.getArgsStr());
        SmartContractOuterClass.TriggerSmartContract contract = SmartContractOuterClass.TriggerSmartContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(request.getOwer()))
                .setContractAddress(ByteString.copyFrom(StringTronUtil.decode58Check(request.getContractAddrStr())))
                .setData(ByteString.copyFrom(callData(request.getMethodStr(), params)))
                .setCallValue(request.getCallValue())
                .setCallTokenValue(request.getTokenCallValue())
                .setTokenId(request.getTokenId())
                .build();
        GrpcAPI.TransactionExtention extention = triggerContract(contract, false);
        if (!extention.hasTransaction()) {
            return extention;
        }
        Protocol.Transaction transaction = extention.getTransaction().toBuilder()
                .setRawData(extention.getTransaction().getRawData().toBuilder().setFeeLimit(request.getFeeLimit()))
                .build();
        return extention.toBuilder().setTransaction(transaction)
                .setTxid(ByteString.copyFrom(TransactionUtils.getTxId(transaction))).build();
    }

    /** The call data of a method: its selector and its ABI-encoded arguments. */
    private static byte[] callData(String method, byte[] params) {
        byte[] data = Arrays.copyOf(Hash.sha3(method.getBytes(StandardCharsets.UTF_8)), 4 + params.length);
        System.arraycopy(params, 0, data, 4, params.length);
        return data;
    }

    /**
     * The node's transaction of a TRC10 transfer of amount units of the token.
     */
    public static GrpcAPI.TransactionExtention createTransferAssetTransaction(byte[] from, byte[] to, String tokenId,
                                                                             long amount) throws ConnectErrorException {
        return call(stub -> stub.transferAsset2(BalanceContract.TransferAssetContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(from)).setToAddress(ByteString.copyFrom(to))
                .setAssetName(ByteString.copyFromUtf8(tokenId)).setAmount(amount).build()));
    }

    /**
     * An address's balance of a TRC20 token, in its units: the contract's balanceOf(address).
     */
    public static BigInteger getTrc20Balance(String contractAddress, byte[] owner) throws ConnectErrorException {
        String method = "balanceOf(address)";
        GrpcAPI.TransactionExtention answer = triggerContract(SmartContractOuterClass.TriggerSmartContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(owner))
                .setContractAddress(ByteString.copyFrom(StringTronUtil.decode58Check(contractAddress)))
                .setData(ByteString.copyFrom(callData(method, encodeArgs(method, StringTronUtil.encode58Check(owner)))))
                .build(), true);
        return answer.getConstantResultCount() == 0 ? BigInteger.ZERO
                : new BigInteger(1, answer.getConstantResult(0).toByteArray());
    }

    public static Protocol.Block getNowBlock() throws ConnectErrorException {
        return call(stub -> stub.getNowBlock(GrpcAPI.EmptyMessage.getDefaultInstance()));
    }

    /**
     * What the node keeps of a transaction it took; the empty info for one it doesn't know.
     */
    public static Protocol.TransactionInfo getTransactionInfoById(String hash) throws ConnectErrorException {
        return call(stub -> stub.getTransactionInfoById(GrpcAPI.BytesMessage.newBuilder()
                .setValue(ByteString.copyFrom(ByteArray.fromHexString(hash))).build()));
    }

    /**
     * The transactions an address sent or received, newest first.
     */
    public static List<Protocol.TransactionInfo> getTransactionsOfThis(byte[] address) throws ConnectErrorException {
        return call(stub -> stub.getTransactionsOfThis(Protocol.Account.newBuilder()
                .setAddress(ByteString.copyFrom(address)).build())).getTransactionInfoList();
    }

    /**
     * Remembers which method the transaction of a built contract call calls.
     */
    public static void addRequestABIMethod(String method, GrpcAPI.TransactionExtention extention) {
        REQUEST_ABI_METHODS.put(ByteArray.toHexString(extention.getTxid().toByteArray()), method);
    }

    /**
     * The ABI encoding of comma-separated values for the static types of a method signature such
     * as "transferFrom(address,address,uint256)": each value one 32-byte word.
     */
    static byte[] encodeArgs(String method, String args) {
        String typeList = method.substring(method.indexOf('(') + 1, method.lastIndexOf(')'));
        String[] types = typeList.isEmpty() ? new String[0] : typeList.split(",");
        String[] values = StringTronUtil.isEmpty(args) ? new String[0] : args.split(",");
        if (types.length != values.length) {
            throw new IllegalArgumentException(method + " takes " + types.length + " arguments");
        }
        byte[] out = new byte[32 * types.length];
        for (int i = 0; i < types.length; i++) {
            String type = types[i].trim(), value = values[i].trim();
            BigInteger word;
            if (type.equals("address")) {
                byte[] address = StringTronUtil.decodeFromBase58Check(value);
                if (address == null) {
                    throw new IllegalArgumentException("not an address: " + value);
                }
                word = new BigInteger(1, Arrays.copyOfRange(address, 1, address.length));
            } else if (type.equals("bool")) {
                word = Boolean.parseBoolean(value) ? BigInteger.ONE : BigInteger.ZERO;
            } else if (type.startsWith("uint") || type.startsWith("int")) {
                word = new BigInteger(value);
            } else {
                throw new IllegalArgumentException("unsupported type " + type);
            }
            byte[] bytes = word.toByteArray();
            byte fill = (byte) (word.signum() < 0 ? 0xff : 0);
            for (int j = 0; j < 32; j++) {
                int from = bytes.length - 32 + j;
                out[32 * i + j] = from < 0 ? fill : bytes[from];
            }
        }
        return out;
    }

    /**
     * How long a node takes to answer for its latest block once connected, in milliseconds; -1 when
     * it doesn't answer within three seconds.
     */
    public static long latency(String node) {
        io.grpc.ManagedChannel channel = io.grpc.okhttp.OkHttpChannelBuilder.forTarget(node).usePlaintext().build();
        try {
            long start = 0;
            // the first call opens the connection; the second one is timed
            for (int i = 0; i < 2; i++) {
                start = System.nanoTime();
                WalletGrpc.newBlockingStub(channel).withDeadlineAfter(3, java.util.concurrent.TimeUnit.SECONDS)
                        .getNowBlock(GrpcAPI.EmptyMessage.getDefaultInstance());
            }
            return (System.nanoTime() - start) / 1_000_000;
        } catch (RuntimeException e) {
            return -1;
        } finally {
            channel.shutdownNow();
        }
    }

    /** The committee's proposals, newest first. */
    public static List<Protocol.Proposal> listProposals() throws ConnectErrorException {
        return call(stub -> stub.listProposals(GrpcAPI.EmptyMessage.getDefaultInstance()).getProposalsList());
    }

    /** The node's transaction of a proposal of the owner's to set the chain's parameters (id: value). */
    public static GrpcAPI.TransactionExtention proposalCreate(WitnessContract.ProposalCreateContract contract)
            throws ConnectErrorException {
        return call(stub -> stub.proposalCreate(contract));
    }
}
