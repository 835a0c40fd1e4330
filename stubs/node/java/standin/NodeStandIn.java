/*
 * Answers the wallet gRPC calls of a TRON node from accounts, witnesses, tokens and proposals kept
 * in memory and read from JSON seed files, with no link to the network. Unlike a TRON full node, a
 * broadcast transaction is checked and applied at once and makes a block of its own. Contract
 * calls run no contract code: only TRC20 transfers and gateway deposits, TRC721 transferFrom and
 * the balanceOf and ownerOf queries are recognised, and any other call only moves its call value
 * and token value.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.tron.api.GrpcAPI;
import org.tron.api.WalletGrpc;
import org.tron.common.utils.TransactionUtils;
import org.tron.common.crypto.Hash;
import org.tron.common.utils.ByteArray;
import org.tron.protos.Protocol;
import org.tron.protos.contract.AccountContract;
import org.tron.protos.contract.BalanceContract;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.protos.contract.WitnessContract;
import org.tron.walletserver.StringTronUtil;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

/**
 * Stand-in for the blockchain node (the network itself is not rebuilt): a gRPC server on
 * 127.0.0.1 that keeps accounts in memory, seeded from stubs/node/accounts.json, and answers each
 * call from that state and the request.
 */
public class NodeStandIn extends WalletGrpc.WalletImplBase {
    /** Energy of a contract call: a base cost and a cost per byte of call data. */
    static final long BASE_ENERGY = 2000, ENERGY_PER_BYTE = 68;
    /** How long a built transaction stays valid, in milliseconds. */
    static final long EXPIRATION = 60_000;
    /** The daily free bandwidth of an account (bytes), and the sun burnt for a byte past it. */
    static final long FREE_NET_LIMIT = 600, BANDWIDTH_PRICE = 1000;
    /** The sun burnt for a unit of energy, and for creating the account a transfer goes to. */
    static final long ENERGY_PRICE = 420, CREATE_ACCOUNT_FEE = 1_000_000;
    /** The votes are counted every six hours; the sun in a TRX (a vote takes one staked TRX). */
    static final long MAINTENANCE_INTERVAL = 6 * 3600_000, SUN_PER_TRX = 1_000_000;
    /**
     * The network's bandwidth (bytes) and energy of a day, shared by the TRX staked for each: the
     * rest of the network's stakes (TRX) and the accounts' here. A stake stays three days.
     */
    static final long TOTAL_NET_LIMIT = 43_200_000_000L, TOTAL_ENERGY_LIMIT = 90_000_000_000L,
            NETWORK_NET_WEIGHT = 10_000_000, NETWORK_ENERGY_WEIGHT = 10_000_000, STAKE_LOCK = 3 * 24 * 3600_000L;

    private final Map<ByteString, Protocol.Account> accounts = new ConcurrentHashMap<>();
    /** The free bandwidth each account has used. */
    private final Map<ByteString, Long> freeNetUsed = new ConcurrentHashMap<>();
    /** The staked bandwidth and the energy each account has used. */
    private final Map<ByteString, Long> netUsed = new ConcurrentHashMap<>(), energyUsed = new ConcurrentHashMap<>();
    private final Map<ByteString, Protocol.Witness> witnesses = new ConcurrentHashMap<>();
    /** The share of its rewards each witness keeps (percent); the reward each account may claim (sun). */
    private final Map<ByteString, Long> brokerage = new ConcurrentHashMap<>(), rewards = new ConcurrentHashMap<>();
    private Server server;

    /**
     * An account of accounts.json: its sun staked for bandwidth (frozen, which may be unstaked),
     * further stakes, reward and votes; or a witness of witnesses.json.
     */
    static class Seed {
        String address, name = "", url;
        long balance, frozen, reward, voteCount, produced, missed, brokerage;
        Map<String, Long> votes = Collections.emptyMap();
        /** Its active permissions: name, threshold, keys (address to weight), contract types. */
        List<PermissionSeed> actives = Collections.emptyList();
        List<Stake> stakes = Collections.emptyList();
    }

    static class PermissionSeed {
        String name;
        long threshold;
        Map<String, Long> keys;
        List<Integer> operations;
    }

    /** A stake: its resource, sun, the time it may be unstaked and its receiver (none: the owner). */
    static class Stake {
        BalanceContract.ResourceCode resource;
        long amount, expire;
        String receiver;
    }

    /**
     * Starts a node on a free port of 127.0.0.1 with the accounts of the seed file and the
     * witnesses of witnesses.json beside it.
     */
    public static NodeStandIn start(Path seed) throws IOException {
        NodeStandIn node = new NodeStandIn();
        for (Seed s : read(seed.resolveSibling("witnesses.json"))) {
            ByteString address = address(s.address);
            node.witnesses.put(address, Protocol.Witness.newBuilder().setAddress(address).setVoteCount(s.voteCount)
                    .setUrl(s.url).setTotalProduced(s.produced).setTotalMissed(s.missed).build());
            node.brokerage.put(address, s.brokerage);
            node.accounts.put(address, Protocol.Account.newBuilder().setAddress(address)
                    .setAccountName(ByteString.copyFromUtf8(s.name)).build());
        }
        for (Seed s : read(seed)) {
            ByteString address = address(s.address);
            Protocol.Account.Builder account = Protocol.Account.newBuilder().setAddress(address).setBalance(s.balance);
            if (s.frozen > 0) {
                account.addFrozenV2(Protocol.Account.FreezeV2.newBuilder().setAmount(s.frozen));
            }
            s.stakes.forEach(stake -> account.addFrozenV2(Protocol.Account.FreezeV2.newBuilder().setType(stake.resource)
                    .setAmount(stake.amount).setExpireTime(stake.expire)
                    .setReceiver(stake.receiver == null ? ByteString.EMPTY : address(stake.receiver))));
            s.votes.forEach((witness, count) -> account.addVotes(Protocol.Vote.newBuilder()
                    .setVoteAddress(address(witness)).setVoteCount(count)));
            for (PermissionSeed p : s.actives) {
                Protocol.Permission.Builder active = Protocol.Permission.newBuilder().setType(Protocol.Permission.PermissionType.Active)
                        .setId(2 + account.getActivePermissionCount()).setPermissionName(p.name).setThreshold(p.threshold)
                        .setOperations(operations(p.operations));
                p.keys.forEach((key, weight) -> active.addKeys(Protocol.Key.newBuilder().setAddress(address(key)).setWeight(weight)));
                account.addActivePermission(active);
            }
            node.accounts.put(address, account.build());
            node.rewards.put(address, s.reward);
        }
        node.seedTokens(seed.resolveSibling("token_balances.json"));
        node.seedProposals(seed.resolveSibling("proposals.json"));
        node.server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0)).addService(node).build().start();
        return node;
    }

    private static List<Seed> read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<Seed>>() { }.getType());
        }
    }

    private static ByteString address(String base58) {
        return ByteString.copyFrom(StringTronUtil.decodeFromBase58Check(base58));
    }

    public static NodeStandIn start() throws IOException {
        return start(Paths.get("stubs/node/accounts.json"));
    }

    /** The node's address, "host:port", for the node setting. */
    public String address() {
        return "127.0.0.1:" + server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    @Override
    public void getAccount(Protocol.Account request, StreamObserver<Protocol.Account> response) {
        Protocol.Account account = accounts.get(request.getAddress());
        response.onNext(account == null ? Protocol.Account.getDefaultInstance() : withPermissions(account));
        response.onCompleted();
    }

    @Override
    public void triggerContract(SmartContractOuterClass.TriggerSmartContract request,
                                StreamObserver<GrpcAPI.TransactionExtention> response) {
        response.onNext(call(request));
        response.onCompleted();
    }

    @Override
    public void triggerConstantContract(SmartContractOuterClass.TriggerSmartContract request,
                                        StreamObserver<GrpcAPI.TransactionExtention> response) {
        response.onNext(constantCall(request));
        response.onCompleted();
    }

    @Override
    public void createTransaction2(BalanceContract.TransferContract request,
                                   StreamObserver<GrpcAPI.TransactionExtention> response) {
        response.onNext(build(Protocol.Transaction.Contract.ContractType.TransferContract, request,
                request.getOwnerAddress(), request.getToAddress()).build());
        response.onCompleted();
    }

    @Override
    public void getAccountResource(Protocol.Account request, StreamObserver<GrpcAPI.AccountResourceMessage> response) {
        GrpcAPI.AccountResourceMessage.Builder resource = GrpcAPI.AccountResourceMessage.newBuilder();
        if (accounts.containsKey(request.getAddress())) {
            resource.setFreeNetLimit(FREE_NET_LIMIT).setFreeNetUsed(freeNetUsed.getOrDefault(request.getAddress(), 0L))
                    .setNetLimit(limit(request.getAddress(), BalanceContract.ResourceCode.BANDWIDTH))
                    .setNetUsed(netUsed.getOrDefault(request.getAddress(), 0L))
                    .setEnergyLimit(limit(request.getAddress(), BalanceContract.ResourceCode.ENERGY))
                    .setEnergyUsed(energyUsed.getOrDefault(request.getAddress(), 0L));
        }
        // The network totals here are fixed constants plus the stakes of the accounts in memory,
        // not values read from the chain's dynamic properties as a TRON node reports them.
        resource.setTotalNetLimit(TOTAL_NET_LIMIT).setTotalNetWeight(weight(BalanceContract.ResourceCode.BANDWIDTH))
                .setTotalEnergyLimit(TOTAL_ENERGY_LIMIT).setTotalEnergyWeight(weight(BalanceContract.ResourceCode.ENERGY));
        response.onNext(resource.build());
        response.onCompleted();
    }

    @Override
    public void listWitnesses(GrpcAPI.EmptyMessage request, StreamObserver<GrpcAPI.WitnessList> response) {
        List<Protocol.Witness> list = new ArrayList<>(witnesses.values());
        list.sort(Comparator.comparingLong(Protocol.Witness::getVoteCount).reversed());
        reply(response, GrpcAPI.WitnessList.newBuilder().addAllWitnesses(list).build());
    }

    @Override
    public void getBrokerageInfo(GrpcAPI.BytesMessage request, StreamObserver<GrpcAPI.NumberMessage> response) {
        reply(response, GrpcAPI.NumberMessage.newBuilder().setNum(brokerage.getOrDefault(request.getValue(), 0L)).build());
    }

    @Override
    public void getRewardInfo(GrpcAPI.BytesMessage request, StreamObserver<GrpcAPI.NumberMessage> response) {
        reply(response, GrpcAPI.NumberMessage.newBuilder().setNum(rewards.getOrDefault(request.getValue(), 0L)).build());
    }

    /** The next multiple of the maintenance interval after now. */
    @Override
    public void getNextMaintenanceTime(GrpcAPI.EmptyMessage request, StreamObserver<GrpcAPI.NumberMessage> response) {
        // The time comes from the local clock, as the next multiple of six hours since the epoch,
        // not from the chain's own maintenance schedule. For example, at 07:00 UTC it gives 12:00
        // UTC of that day.
        long next = (System.currentTimeMillis() / MAINTENANCE_INTERVAL + 1) * MAINTENANCE_INTERVAL;
        reply(response, GrpcAPI.NumberMessage.newBuilder().setNum(next).build());
    }

    @Override
    public void voteWitnessAccount2(WitnessContract.VoteWitnessContract request,
                                    StreamObserver<GrpcAPI.TransactionExtention> response) {
        reply(response, build(Protocol.Transaction.Contract.ContractType.VoteWitnessContract, request,
                request.getOwnerAddress()).build());
    }

    @Override
    public void withdrawBalance2(BalanceContract.WithdrawBalanceContract request,
                                 StreamObserver<GrpcAPI.TransactionExtention> response) {
        reply(response, build(Protocol.Transaction.Contract.ContractType.WithdrawBalanceContract, request,
                request.getOwnerAddress()).build());
    }

    @Override
    public void freezeBalanceV2(BalanceContract.FreezeBalanceV2Contract request,
                                StreamObserver<GrpcAPI.TransactionExtention> response) {
        reply(response, build(Protocol.Transaction.Contract.ContractType.FreezeBalanceV2Contract, request,
                request.getOwnerAddress(), request.getReceiverAddress().isEmpty() ? request.getOwnerAddress()
                        : request.getReceiverAddress()).build());
    }

    @Override
    public void unfreezeBalanceV2(BalanceContract.UnfreezeBalanceV2Contract request,
                                  StreamObserver<GrpcAPI.TransactionExtention> response) {
        reply(response, build(Protocol.Transaction.Contract.ContractType.UnfreezeBalanceV2Contract, request,
                request.getOwnerAddress()).build());
    }

    /** The TRX staked for the resource: the rest of the network's and the accounts' here. */
    private long weight(BalanceContract.ResourceCode type) {
        long sun = 0;
        for (Protocol.Account account : accounts.values()) {
            for (Protocol.Account.FreezeV2 stake : account.getFrozenV2List()) {
                sun += stake.getType() == type ? stake.getAmount() : 0;
            }
        }
        return (type == BalanceContract.ResourceCode.ENERGY ? NETWORK_ENERGY_WEIGHT : NETWORK_NET_WEIGHT) + sun / SUN_PER_TRX;
    }

    /** The account's share of the network's resource of a day, by the stakes it has or received. */
    private long limit(ByteString address, BalanceContract.ResourceCode type) {
        long sun = 0;
        for (Protocol.Account account : accounts.values()) {
            for (Protocol.Account.FreezeV2 stake : account.getFrozenV2List()) {
                ByteString receiver = stake.getReceiver().isEmpty() ? account.getAddress() : stake.getReceiver();
                sun += stake.getType() == type && receiver.equals(address) ? stake.getAmount() : 0;
            }
        }
        long total = type == BalanceContract.ResourceCode.ENERGY ? TOTAL_ENERGY_LIMIT : TOTAL_NET_LIMIT;
        return (long) ((double) sun / SUN_PER_TRX * total / weight(type));
    }

    private static <T> void reply(StreamObserver<T> response, T value) {
        response.onNext(value);
        response.onCompleted();
    }

    /**
     * Checks the transaction's signature against its owner's key and applies it to the accounts,
     * burning the bandwidth past the owner's free bandwidth and the energy of a contract call.
     */
    @Override
    public synchronized void broadcastTransaction(Protocol.Transaction request, StreamObserver<GrpcAPI.Return> response) {
        // Checks and applies the transaction before it answers, so the reply already tells whether
        // it took effect. A TRON node's broadcast only accepts a transaction for a later block.
        response.onNext(apply(request));
        response.onCompleted();
    }

    private GrpcAPI.Return apply(Protocol.Transaction transaction) {
        Protocol.Transaction.Contract contract = transaction.getRawData().getContract(0);
        ByteString owner;
        try {
            // every contract message has its owner's address as field 1
            owner = BalanceContract.WithdrawBalanceContract.parseFrom(contract.getParameter().getValue()).getOwnerAddress();
        } catch (InvalidProtocolBufferException e) {
            return refuse(GrpcAPI.Return.response_code.OTHER_ERROR, e.getMessage());
        }
        Protocol.Account account = accounts.get(owner);
        if (account == null) {
            return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR, "Validate error: the owner account does not exist");
        }
        String denied = denied(transaction, withPermissions(account));
        if (denied != null) {
            return refuse(GrpcAPI.Return.response_code.SIGERROR, "Validate signature error: " + denied);
        }
        long bytes = transaction.getSerializedSize();
        // A TRON node draws on staked bandwidth before free bandwidth, and lets used bandwidth and
        // energy recover over a day. Here free bandwidth is used first, and the used amounts in
        // these maps only ever grow while the node runs.
        long freeLeft = FREE_NET_LIMIT - freeNetUsed.getOrDefault(owner, 0L);
        long netLeft = limit(owner, BalanceContract.ResourceCode.BANDWIDTH) - netUsed.getOrDefault(owner, 0L);
        long cost = bytes <= freeLeft || bytes <= netLeft ? 0 : bytes * BANDWIDTH_PRICE;
        // the staked energy a contract call uses; what it lacks is burnt
        long energyUse = 0;
        // what the contract does once the owner's balance is found to cover the cost
        Runnable effect = () -> { };
        try {
            switch (contract.getType()) {
                case TransferContract:
                    BalanceContract.TransferContract transfer = contract.getParameter().unpack(BalanceContract.TransferContract.class);
                    boolean newAccount = !accounts.containsKey(transfer.getToAddress());
                    cost += transfer.getAmount() + (newAccount ? CREATE_ACCOUNT_FEE : 0);
                    effect = () -> {
                        Protocol.Account to = accounts.getOrDefault(transfer.getToAddress(),
                                Protocol.Account.newBuilder().setAddress(transfer.getToAddress()).build());
                        accounts.put(to.getAddress(), to.toBuilder().setBalance(to.getBalance() + transfer.getAmount()).build());
                    };
                    break;
                case TriggerSmartContract:
                    SmartContractOuterClass.TriggerSmartContract trigger = contract.getParameter()
                            .unpack(SmartContractOuterClass.TriggerSmartContract.class);
                    // Energy is a fixed 2000 plus 68 per byte of call data, not the energy of
                    // running the contract in the TVM. A 68-byte transfer call costs 2000 + 68 ×
                    // 68 = 6624.
                    long energy = BASE_ENERGY + ENERGY_PER_BYTE * trigger.getData().size();
                    energyUse = Math.max(0, Math.min(energy, limit(owner, BalanceContract.ResourceCode.ENERGY)
                            - energyUsed.getOrDefault(owner, 0L)));
                    cost += (energy - energyUse) * ENERGY_PRICE + trigger.getCallValue();
                    if (account.getBalance() < cost) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                                "Validate TriggerSmartContract error, balance is not sufficient");
                    }
                    // A call that lacks the tokens is refused here and nothing is charged. On
                    // TRON, a reverted call is still put in a block and pays its energy.
                    if (!applyCall(owner, trigger)) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                                "REVERT opcode executed: the token balance is not sufficient");
                    }
                    break;
                case TransferAssetContract:
                    BalanceContract.TransferAssetContract asset = contract.getParameter().unpack(BalanceContract.TransferAssetContract.class);
                    if (account.getBalance() < cost) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                                "Validate TransferAssetContract error, balance is not sufficient");
                    }
                    if (!moveAsset(owner, asset.getToAddress(), asset.getAssetName().toStringUtf8(), asset.getAmount())) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                                "Validate TransferAssetContract error, assetBalance is not sufficient");
                    }
                    break;
                case VoteWitnessContract:
                    WitnessContract.VoteWitnessContract vote = contract.getParameter().unpack(WitnessContract.VoteWitnessContract.class);
                    long votes = 0;
                    for (WitnessContract.VoteWitnessContract.Vote v : vote.getVotesList()) {
                        if (!witnesses.containsKey(v.getVoteAddress())) {
                            return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                                    "Witness[" + StringTronUtil.encode58Check(v.getVoteAddress().toByteArray()) + "] not exists");
                        }
                        votes += v.getVoteCount() * SUN_PER_TRX;
                    }
                    long tronPower = account.getFrozenV2List().stream().mapToLong(Protocol.Account.FreezeV2::getAmount).sum();
                    if (votes > tronPower) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR, "The total number of votes["
                                + votes + "] is greater than the tronPower[" + tronPower + "]");
                    }
                    // Votes reach the witnesses' counts as soon as the transaction is applied. A
                    // TRON node tallies votes only at the next maintenance.
                    effect = () -> vote(owner, vote.getVotesList());
                    break;
                case WithdrawBalanceContract:
                    // A reward is paid however recently the owner last withdrew. A TRON node
                    // allows one withdrawal a day.
                    long reward = rewards.getOrDefault(owner, 0L);
                    if (reward == 0) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR, "witnessAccount does not have any reward");
                    }
                    cost -= reward; // paid into the balance the cost comes from
                    effect = () -> rewards.put(owner, 0L);
                    break;
                case ProposalCreateContract:
                    WitnessContract.ProposalCreateContract create = contract.getParameter().unpack(WitnessContract.ProposalCreateContract.class);
                    if (!proposable(create)) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR, NO_PARAMETER);
                    }
                    effect = () -> {
                        long now = System.currentTimeMillis();
                        proposals.add(Protocol.Proposal.newBuilder().setProposerAddress(owner).putAllParameters(create.getParametersMap())
                                .setProposalId(proposals.stream().mapToLong(Protocol.Proposal::getProposalId).max().orElse(0) + 1)
                                .setCreateTime(now).setExpirationTime(now + 3 * 24 * 3600_000L).build()); // open three days
                    };
                    break;
                case AccountPermissionUpdateContract:
                    AccountContract.AccountPermissionUpdateContract update = contract.getParameter()
                            .unpack(AccountContract.AccountPermissionUpdateContract.class);
                    String invalid = update.getActivesCount() == 0 ? "an active permission is needed" : invalid(update.getOwner());
                    for (int i = 0; invalid == null && i < update.getActivesCount(); i++) {
                        invalid = invalid(update.getActives(i));
                    }
                    if (invalid != null) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                                "Validate AccountPermissionUpdateContract error, " + invalid);
                    }
                    effect = () -> {
                        Protocol.Account.Builder updated = accounts.get(owner).toBuilder().clearActivePermission()
                                .setOwnerPermission(update.getOwner().toBuilder().setType(Protocol.Permission.PermissionType.Owner).setId(0));
                        for (Protocol.Permission active : update.getActivesList()) {
                            updated.addActivePermission(active.toBuilder().setType(Protocol.Permission.PermissionType.Active)
                                    .setId(2 + updated.getActivePermissionCount()));
                        }
                        accounts.put(owner, updated.build());
                    };
                    break;
                case FreezeBalanceV2Contract:
                    BalanceContract.FreezeBalanceV2Contract freeze = contract.getParameter()
                            .unpack(BalanceContract.FreezeBalanceV2Contract.class);
                    if (freeze.getFrozenBalance() < SUN_PER_TRX) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR, "frozenBalance must be at least 1TRX");
                    }
                    if (!freeze.getReceiverAddress().isEmpty() && !accounts.containsKey(freeze.getReceiverAddress())) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR, "Account["
                                + StringTronUtil.encode58Check(freeze.getReceiverAddress().toByteArray()) + "] not exists");
                    }
                    cost += freeze.getFrozenBalance();
                    effect = () -> accounts.put(owner, accounts.get(owner).toBuilder().addFrozenV2(Protocol.Account.FreezeV2
                            .newBuilder().setType(freeze.getResource()).setAmount(freeze.getFrozenBalance())
                            .setExpireTime(System.currentTimeMillis() + STAKE_LOCK).setReceiver(freeze.getReceiverAddress())).build());
                    break;
                case UnfreezeBalanceV2Contract:
                    BalanceContract.UnfreezeBalanceV2Contract unfreeze = contract.getParameter()
                            .unpack(BalanceContract.UnfreezeBalanceV2Contract.class);
                    // the stakes of that resource and receiver whose time has come give the amount back
                    long unlocked = 0, amount = unfreeze.getUnfreezeBalance(), power = 0;
                    List<Protocol.Account.FreezeV2> kept = new ArrayList<>();
                    for (Protocol.Account.FreezeV2 stake : account.getFrozenV2List()) {
                        if (stake.getType() == unfreeze.getResource() && stake.getReceiver().equals(unfreeze.getReceiverAddress())
                                && stake.getExpireTime() <= System.currentTimeMillis()) {
                            unlocked += stake.getAmount();
                        } else {
                            kept.add(stake);
                            power += stake.getAmount();
                        }
                    }
                    if (amount <= 0 || unlocked < amount) {
                        return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                                "no unfreeze balance of " + amount + " whose time has come");
                    }
                    if (unlocked > amount) {
                        kept.add(Protocol.Account.FreezeV2.newBuilder().setType(unfreeze.getResource())
                                .setAmount(unlocked - amount).setReceiver(unfreeze.getReceiverAddress()).build());
                        power += unlocked - amount;
                    }
                    // The unstaked TRX comes back to the balance at once. Under TRON's Stake 2.0
                    // it must first wait out a withdrawal period, and then a separate withdraw
                    // transaction returns it.
                    cost -= amount; // paid into the balance the cost comes from
                    // the votes end when the TRX left staked no longer covers them
                    long voted = account.getVotesList().stream().mapToLong(Protocol.Vote::getVoteCount).sum() * SUN_PER_TRX;
                    boolean endVotes = voted > power;
                    effect = () -> {
                        accounts.put(owner, accounts.get(owner).toBuilder().clearFrozenV2().addAllFrozenV2(kept).build());
                        if (endVotes) {
                            vote(owner, Collections.emptyList());
                        }
                    };
                    break;
                // Any other contract type is refused here, though a TRON node accepts many more.
                default:
                    return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                            "No contract type " + contract.getType() + " on this node");
            }
            if (account.getBalance() < cost) {
                return refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR,
                        "Validate " + contract.getType() + " error, balance is not sufficient");
            }
            effect.run();
            keep(transaction, owner, cost);
        } catch (InvalidProtocolBufferException e) {
            return refuse(GrpcAPI.Return.response_code.OTHER_ERROR, e.getMessage());
        }
        if (bytes <= freeLeft) {
            freeNetUsed.merge(owner, bytes, Long::sum);
        } else if (bytes <= netLeft) {
            netUsed.merge(owner, bytes, Long::sum);
        }
        energyUsed.merge(owner, energyUse, Long::sum);
        account = accounts.get(owner);
        accounts.put(owner, account.toBuilder().setBalance(account.getBalance() - cost).build());
        return GrpcAPI.Return.newBuilder().setResult(true).setCode(GrpcAPI.Return.response_code.SUCCESS).build();
    }

    /** Takes the owner's votes off their witnesses and puts the new ones on. */
    private void vote(ByteString owner, List<WitnessContract.VoteWitnessContract.Vote> votes) {
        Protocol.Account.Builder account = accounts.get(owner).toBuilder();
        List<Protocol.Vote> added = new ArrayList<>();
        votes.forEach(v -> added.add(Protocol.Vote.newBuilder().setVoteAddress(v.getVoteAddress()).setVoteCount(v.getVoteCount()).build()));
        account.getVotesList().forEach(old -> witnesses.computeIfPresent(old.getVoteAddress(),
                (key, w) -> w.toBuilder().setVoteCount(w.getVoteCount() - old.getVoteCount()).build()));
        added.forEach(v -> witnesses.computeIfPresent(v.getVoteAddress(),
                (key, w) -> w.toBuilder().setVoteCount(w.getVoteCount() + v.getVoteCount()).build()));
        accounts.put(owner, account.clearVotes().addAllVotes(added).build());
    }

    private static GrpcAPI.Return refuse(GrpcAPI.Return.response_code code, String message) {
        return GrpcAPI.Return.newBuilder().setResult(false).setCode(code).setMessage(ByteString.copyFromUtf8(message)).build();
    }

    /** The address whose key made the transaction's signature at index, or null. */
    static ByteString signer(Protocol.Transaction transaction, int index) {
        byte[] signature = transaction.getSignature(index).toByteArray();
        if (signature.length != 65) {
            return null;
        }
        try {
            BigInteger key = Sign.signedMessageHashToKey(TransactionUtils.getTxId(transaction), new Sign.SignatureData(
                    (byte) (signature[64] + Sign.LOWER_REAL_V), Arrays.copyOfRange(signature, 0, 32), Arrays.copyOfRange(signature, 32, 64)));
            byte[] address = new byte[StringTronUtil.ADDRESS_SIZE];
            address[0] = StringTronUtil.ADD_PRE_FIX_BYTE;
            System.arraycopy(Numeric.hexStringToByteArray(Keys.getAddress(key)), 0, address, 1, 20);
            return ByteString.copyFrom(address);
        } catch (SignatureException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void proposalCreate(WitnessContract.ProposalCreateContract request,
                               StreamObserver<GrpcAPI.TransactionExtention> response) {
        GrpcAPI.TransactionExtention.Builder built = build(Protocol.Transaction.Contract.ContractType.ProposalCreateContract,
                request, request.getOwnerAddress());
        // Only the parameters are checked here, and only -1 counts as unknown. A TRON node also
        // refuses a proposal whose owner is not a witness, and any parameter id it doesn't define;
        // neither check is made here or when the transaction is broadcast.
        if (!proposable(request)) {
            built.setResult(refuse(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR, NO_PARAMETER));
        }
        reply(response, built.build());
    }

    static final String NO_PARAMETER = "This proposal has no parameter, or an unknown one";

    /** Whether the proposal names parameters, none unknown (-1). */
    private static boolean proposable(WitnessContract.ProposalCreateContract proposal) {
        return proposal.getParametersCount() > 0 && !proposal.getParametersMap().containsKey(-1L);
    }

    // account permissions and multi-signature

    @Override
    public void accountPermissionUpdate(AccountContract.AccountPermissionUpdateContract request,
                                        StreamObserver<GrpcAPI.TransactionExtention> response) {
        reply(response, build(Protocol.Transaction.Contract.ContractType.AccountPermissionUpdateContract, request,
                request.getOwnerAddress()).build());
    }

    /** The contract types as a permission's operations: bit n of byte n / 8. */
    private static ByteString operations(List<Integer> types) {
        byte[] bits = new byte[32];
        types.forEach(type -> bits[type / 8] |= 1 << (type % 8));
        return ByteString.copyFrom(bits);
    }

    /** The account with its permissions; without, its own key alone is its owner and its active (any contract). */
    private static Protocol.Account withPermissions(Protocol.Account account) {
        Protocol.Account.Builder builder = account.toBuilder();
        Protocol.Key own = Protocol.Key.newBuilder().setAddress(account.getAddress()).setWeight(1).build();
        if (!account.hasOwnerPermission()) {
            builder.setOwnerPermission(Protocol.Permission.newBuilder().setType(Protocol.Permission.PermissionType.Owner)
                    .setPermissionName("owner").setThreshold(1).addKeys(own));
        }
        if (account.getActivePermissionCount() == 0) {
            byte[] all = new byte[32];
            Arrays.fill(all, (byte) 0xff);
            builder.addActivePermission(Protocol.Permission.newBuilder().setType(Protocol.Permission.PermissionType.Active)
                    .setId(2).setPermissionName("active").setThreshold(1).setOperations(ByteString.copyFrom(all)).addKeys(own));
        }
        return builder.build();
    }

    /** The account's permission of that id (0 the owner's), or null. */
    static Protocol.Permission permission(Protocol.Account account, int id) {
        if (id == 0) {
            return account.getOwnerPermission();
        }
        return account.getActivePermissionList().stream().filter(p -> p.getId() == id).findFirst().orElse(null);
    }

    /** The weight of the transaction's signatures in the permission, each signer once; -1 for another key's. */
    static long weight(Protocol.Transaction transaction, Protocol.Permission permission) {
        Set<ByteString> signers = new HashSet<>();
        long weight = 0;
        for (int i = 0; i < transaction.getSignatureCount(); i++) {
            ByteString signer = signer(transaction, i);
            Protocol.Key key = permission.getKeysList().stream().filter(k -> k.getAddress().equals(signer)).findFirst().orElse(null);
            if (key == null) {
                return -1;
            }
            weight += signers.add(signer) ? key.getWeight() : 0;
        }
        return weight;
    }

    /** Why the permission the transaction names doesn't let it through its signatures, or null. */
    private static String denied(Protocol.Transaction transaction, Protocol.Account account) {
        Protocol.Transaction.Contract contract = transaction.getRawData().getContract(0);
        Protocol.Permission permission = permission(account, contract.getPermissionId());
        int type = contract.getType().getNumber();
        if (permission == null) {
            return "permission " + contract.getPermissionId() + " does not exist";
        }
        if (contract.getPermissionId() != 0 && (permission.getOperations().byteAt(type / 8) & (1 << (type % 8))) == 0) {
            return "permission denied: " + permission.getPermissionName() + " may not sign " + contract.getType();
        }
        long weight = weight(transaction, permission);
        if (transaction.getSignatureCount() == 0 || weight < 0) {
            return "the signature is not of a key of permission " + permission.getPermissionName();
        }
        return weight < permission.getThreshold() ? "the signatures' weight " + weight + " is below the threshold "
                + permission.getThreshold() + " of permission " + permission.getPermissionName() : null;
    }

    /** Why a permission can't be set (1 to 5 distinct keys, weights and threshold above 0, weights' sum), or null. */
    private static String invalid(Protocol.Permission permission) {
        Set<ByteString> keys = new HashSet<>();
        long total = 0;
        for (Protocol.Key key : permission.getKeysList()) {
            if (!StringTronUtil.isAddressValid(key.getAddress().toByteArray()) || !keys.add(key.getAddress()) || key.getWeight() <= 0) {
                return "a key is invalid, repeated or of no weight";
            }
            total += key.getWeight();
        }
        if (keys.isEmpty() || keys.size() > 5 || permission.getThreshold() <= 0) {
            return "permission " + permission.getPermissionName() + " needs 1 to 5 keys and a threshold above 0";
        }
        return total < permission.getThreshold() ? "the sum of the keys' weights " + total
                + " is below the threshold " + permission.getThreshold() + " of permission " + permission.getPermissionName() : null;
    }

    /**
     * The transaction of the call, its id and its energy; a failed result when an address is no
     * account address.
     */
    private GrpcAPI.TransactionExtention call(SmartContractOuterClass.TriggerSmartContract request) {
        return build(Protocol.Transaction.Contract.ContractType.TriggerSmartContract, request,
                request.getOwnerAddress(), request.getContractAddress())
                .setEnergyUsed(BASE_ENERGY + ENERGY_PER_BYTE * request.getData().size()).build();
    }

    /**
     * The unsigned transaction of one contract and its id; a failed result when an address is no
     * account address.
     */
    private static GrpcAPI.TransactionExtention.Builder build(Protocol.Transaction.Contract.ContractType type,
                                                              Message contract, ByteString... addresses) {
        // Only the addresses' form is checked when a transaction is built. Balances, witnesses and
        // the other rules are checked only on broadcast, whereas a TRON node validates the
        // contract as it builds it.
        for (ByteString address : addresses) {
            if (!StringTronUtil.isAddressValid(address.toByteArray())) {
                return GrpcAPI.TransactionExtention.newBuilder().setResult(GrpcAPI.Return.newBuilder()
                        .setResult(false).setMessage(ByteString.copyFromUtf8("invalid address")));
            }
        }
        long now = System.currentTimeMillis();
        // The raw data carries no reference block, which a TRON node sets on each transaction it
        // builds.
        Protocol.Transaction transaction = Protocol.Transaction.newBuilder().setRawData(Protocol.Transaction.raw.newBuilder()
                .addContract(Protocol.Transaction.Contract.newBuilder().setType(type).setParameter(Any.pack(contract)))
                .setTimestamp(now)
                .setExpiration(now + EXPIRATION)).build();
        return GrpcAPI.TransactionExtention.newBuilder()
                .setTransaction(transaction)
                .setTxid(ByteString.copyFrom(TransactionUtils.getTxId(transaction)))
                .setResult(GrpcAPI.Return.newBuilder().setResult(true));
    }

    // TRC10 and TRC20 tokens, deposits to the side chain's gateway, blocks and each account's transactions

    /** The side chain's gateway, each address's TRC10 balances and each TRC20 contract's holders. */
    static class TokenSeed {
        String gateway;
        Map<String, Map<String, Long>> trc10;
        Map<String, Map<String, BigInteger>> trc20;
        /** Each TRC721 contract's token ids with their owners. */
        Map<String, Map<String, String>> trc721;
    }

    static final String TRANSFER = selector("transfer(address,uint256)"), BALANCE_OF = selector("balanceOf(address)"),
            DEPOSIT_TRC20 = selector("depositTRC20(address,uint256)");
    static final String OWNER_OF = selector("ownerOf(uint256)"), TRANSFER_FROM = selector("transferFrom(address,address,uint256)");
    private final Map<ByteString, Map<BigInteger, ByteString>> trc721 = new ConcurrentHashMap<>();
    private final Map<ByteString, Map<ByteString, BigInteger>> trc20 = new ConcurrentHashMap<>();
    private ByteString gateway;
    /** The taken transactions by id, and each account's, newest first; each made a block of its own. */
    private final Map<ByteString, Protocol.TransactionInfo> infos = new ConcurrentHashMap<>();
    private final Map<ByteString, List<Protocol.TransactionInfo>> history = new ConcurrentHashMap<>();
    private Protocol.BlockHeader.raw block = Protocol.BlockHeader.raw.newBuilder().setTimestamp(System.currentTimeMillis()).build();

    private void seedTokens(Path file) throws IOException {
        TokenSeed seed = new Gson().fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), TokenSeed.class);
        gateway = address(seed.gateway);
        seed.trc10.forEach((holder, assets) -> accounts.put(address(holder), account(address(holder)).toBuilder().putAllAssetV2(assets).build()));
        seed.trc20.forEach((contract, holders) -> {
            trc20.put(address(contract), new ConcurrentHashMap<>());
            holders.forEach((holder, units) -> trc20.get(address(contract)).put(address(holder), units));
        });
        seed.trc721.forEach((contract, owners) -> {
            trc721.put(address(contract), new ConcurrentHashMap<>());
            owners.forEach((id, owner) -> trc721.get(address(contract)).put(new BigInteger(id), address(owner)));
        });
    }

    private Protocol.Account account(ByteString address) {
        return accounts.getOrDefault(address, Protocol.Account.newBuilder().setAddress(address).build());
    }

    private static String selector(String method) {
        return ByteArray.toHexString(Arrays.copyOf(Hash.sha3(method.getBytes(StandardCharsets.UTF_8)), 4));
    }

    /** The address of call data's first argument. */
    private static ByteString argument(ByteString data) {
        return ByteString.copyFrom(new byte[]{StringTronUtil.ADD_PRE_FIX_BYTE}).concat(data.substring(16, 36));
    }

    /** The TRC20 contract whose units a call moves: by its transfer, or by the gateway's deposit; else null. */
    private ByteString token(SmartContractOuterClass.TriggerSmartContract call) {
        String method = call.getData().size() < 68 ? "" : ByteArray.toHexString(call.getData().substring(0, 4).toByteArray());
        return method.equals(TRANSFER) && trc20.containsKey(call.getContractAddress()) ? call.getContractAddress()
                : method.equals(DEPOSIT_TRC20) && call.getContractAddress().equals(gateway) ? argument(call.getData()) : null;
    }

    /** Where a call's value goes: to a TRC20 transfer's recipient, else to the contract; an NFT to its recipient. */
    private ByteString recipient(SmartContractOuterClass.TriggerSmartContract call) {
        return call.getContractAddress().equals(token(call)) ? argument(call.getData())
                : nft(call) ? argument(call.getData().substring(32)) : call.getContractAddress();
    }

    /** Whether the call is a transferFrom(owner, to, tokenId) of a TRC721 contract. */
    private boolean nft(SmartContractOuterClass.TriggerSmartContract call) {
        return call.getData().size() == 100 && trc721.containsKey(call.getContractAddress())
                && ByteArray.toHexString(call.getData().substring(0, 4).toByteArray()).equals(TRANSFER_FROM);
    }

    /** Gives the NFT to its recipient; false when the caller is not the owner that the call names. */
    private boolean moveNft(ByteString caller, SmartContractOuterClass.TriggerSmartContract call) {
        Map<BigInteger, ByteString> owners = trc721.get(call.getContractAddress());
        BigInteger id = new BigInteger(1, call.getData().substring(68, 100).toByteArray());
        if (!caller.equals(argument(call.getData())) || !caller.equals(owners.get(id))) {
            return false;
        }
        owners.put(id, recipient(call));
        return true;
    }

    @Override
    public void transferAsset2(BalanceContract.TransferAssetContract request, StreamObserver<GrpcAPI.TransactionExtention> response) {
        response.onNext(build(Protocol.Transaction.Contract.ContractType.TransferAssetContract, request,
                request.getOwnerAddress(), request.getToAddress()).build());
        response.onCompleted();
    }

    @Override
    public void getNowBlock(GrpcAPI.EmptyMessage request, StreamObserver<Protocol.Block> response) {
        try {
            // Sleeps for the latency before it answers. The block returned has only a number and a
            // timestamp in its header, with no transactions, parent hash or witness signature.
            Thread.sleep(latency);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            response.onNext(Protocol.Block.newBuilder().setBlockHeader(Protocol.BlockHeader.newBuilder().setRawData(block)).build());
        }
        response.onCompleted();
    }

    @Override
    public void getTransactionInfoById(GrpcAPI.BytesMessage request, StreamObserver<Protocol.TransactionInfo> response) {
        response.onNext(infos.getOrDefault(request.getValue(), Protocol.TransactionInfo.getDefaultInstance()));
        response.onCompleted();
    }

    @Override
    public void getTransactionsOfThis(Protocol.Account request, StreamObserver<GrpcAPI.TransactionInfoList> response) {
        response.onNext(GrpcAPI.TransactionInfoList.newBuilder()
                .addAllTransactionInfo(history.getOrDefault(request.getAddress(), new ArrayList<>())).build());
        response.onCompleted();
    }

    /**
     * A constant call; balanceOf(address) of a TRC20 contract returns the holder's balance, ownerOf(uint256)
     * of a TRC721 contract the token's owner (none for an unknown token).
     */
    private GrpcAPI.TransactionExtention constantCall(SmartContractOuterClass.TriggerSmartContract call) {
        ByteString data = call.getData();
        Map<BigInteger, ByteString> owners = trc721.get(call.getContractAddress());
        if (owners != null && data.size() == 36 && ByteArray.toHexString(data.substring(0, 4).toByteArray()).equals(OWNER_OF)) {
            ByteString owner = owners.get(new BigInteger(1, data.substring(4).toByteArray()));
            return owner == null ? call(call) : call(call).toBuilder()
                    .addConstantResult(ByteString.copyFrom(new byte[12]).concat(owner.substring(1))).build();
        }
        Map<ByteString, BigInteger> holders = trc20.get(call.getContractAddress());
        boolean asked = holders != null && data.size() == 36 && ByteArray.toHexString(data.substring(0, 4).toByteArray()).equals(BALANCE_OF);
        // Any other constant call gets no constant result, since no contract code runs.
        return asked ? call(call).toBuilder().addConstantResult(ByteString.copyFrom(Numeric.toBytesPadded(
                holders.getOrDefault(argument(data), BigInteger.ZERO), 32))).build() : call(call);
    }

    /**
     * Moves what a call moves besides its energy: its call value (TRX) and its call token value (a
     * TRC10 token) to the contract, the units of a TRC20 transfer or deposit to the recipient; false
     * and nothing moved when the owner lacks the tokens.
     */
    private boolean applyCall(ByteString owner, SmartContractOuterClass.TriggerSmartContract call) {
        if (nft(call)) {
            return moveNft(owner, call);
        }
        ByteString token = token(call);
        BigInteger units = token == null ? BigInteger.ZERO : new BigInteger(1, call.getData().substring(36, 68).toByteArray());
        Map<ByteString, BigInteger> holders = token == null ? new HashMap<>() : trc20.get(token);
        if (holders == null || holders.getOrDefault(owner, BigInteger.ZERO).compareTo(units) < 0
                || !moveAsset(owner, call.getContractAddress(), String.valueOf(call.getTokenId()), call.getCallTokenValue())) {
            return false;
        }
        holders.merge(owner, units.negate(), BigInteger::add);
        holders.merge(recipient(call), units, BigInteger::add);
        Protocol.Account contract = account(call.getContractAddress());
        accounts.put(contract.getAddress(), contract.toBuilder().setBalance(contract.getBalance() + call.getCallValue()).build());
        return true;
    }

    /** Moves units of a TRC10 token, creating the recipient's account; false when the sender lacks them. */
    private boolean moveAsset(ByteString from, ByteString to, String id, long amount) {
        if (amount < 0 || account(from).getAssetV2OrDefault(id, 0) < amount) {
            return false;
        }
        accounts.put(from, account(from).toBuilder().putAssetV2(id, account(from).getAssetV2OrDefault(id, 0) - amount).build());
        accounts.put(to, account(to).toBuilder().putAssetV2(id, account(to).getAssetV2OrDefault(id, 0) + amount).build());
        return true;
    }

    /**
     * Puts a taken transaction in a new block and first in the history of its owner and of the
     * account it goes to; its fee is what it costs the owner less the TRX it moves.
     */
    private void keep(Protocol.Transaction transaction, ByteString owner, long cost) throws InvalidProtocolBufferException {
        Any parameter = transaction.getRawData().getContract(0).getParameter();
        ByteString to = owner;
        long moved = 0, energy = 0;
        if (parameter.is(BalanceContract.TransferContract.class)) {
            to = parameter.unpack(BalanceContract.TransferContract.class).getToAddress();
            moved = parameter.unpack(BalanceContract.TransferContract.class).getAmount();
        } else if (parameter.is(BalanceContract.TransferAssetContract.class)) {
            to = parameter.unpack(BalanceContract.TransferAssetContract.class).getToAddress();
        } else if (parameter.is(SmartContractOuterClass.TriggerSmartContract.class)) {
            SmartContractOuterClass.TriggerSmartContract call = parameter.unpack(SmartContractOuterClass.TriggerSmartContract.class);
            to = recipient(call);
            moved = call.getCallValue();
            energy = BASE_ENERGY + ENERGY_PER_BYTE * call.getData().size();
        } else if (parameter.is(BalanceContract.FreezeBalanceV2Contract.class)) {
            BalanceContract.FreezeBalanceV2Contract freeze = parameter.unpack(BalanceContract.FreezeBalanceV2Contract.class);
            to = freeze.getReceiverAddress().isEmpty() ? owner : freeze.getReceiverAddress();
            moved = freeze.getFrozenBalance();
        } else if (parameter.is(BalanceContract.UnfreezeBalanceV2Contract.class)) {
            moved = -parameter.unpack(BalanceContract.UnfreezeBalanceV2Contract.class).getUnfreezeBalance();
        }
        // Each applied transaction makes a new block, one number higher than the last. A TRON node
        // packs many transactions into a block every three seconds.
        block = Protocol.BlockHeader.raw.newBuilder().setNumber(block.getNumber() + 1).setTimestamp(System.currentTimeMillis()).build();
        Protocol.TransactionInfo info = Protocol.TransactionInfo.newBuilder()
                .setId(ByteString.copyFrom(TransactionUtils.getTxId(transaction))).setFee(cost - moved)
                .setBlockNumber(block.getNumber()).setBlockTimeStamp(block.getTimestamp())
                .setReceipt(Protocol.ResourceReceipt.newBuilder().setEnergyUsage(energy).setNetUsage(transaction.getSerializedSize()))
                .setTransaction(transaction).build();
        infos.put(info.getId(), info);
        for (ByteString party : new LinkedHashSet<>(Arrays.asList(owner, to))) {
            history.computeIfAbsent(party, key -> new CopyOnWriteArrayList<>()).add(0, info);
        }
    }

    /** How long the node waits before it answers for its latest block, in ms: a far node's latency. */
    public volatile long latency;
    private final List<Protocol.Proposal> proposals = new ArrayList<>();

    /** A proposal of proposals.json: its parameters (id: value), times (ms), approvers and state. */
    static class ProposalSeed {
        long id, createTime, expirationTime;
        String proposer, state;
        Map<Long, Long> parameters;
        List<String> approvals;
    }

    private void seedProposals(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            for (ProposalSeed p : new Gson().<List<ProposalSeed>>fromJson(reader, new TypeToken<List<ProposalSeed>>() { }.getType())) {
                Protocol.Proposal.Builder proposal = Protocol.Proposal.newBuilder().setProposalId(p.id)
                        .setProposerAddress(address(p.proposer)).putAllParameters(p.parameters)
                        .setCreateTime(p.createTime).setExpirationTime(p.expirationTime)
                        .setState(Protocol.Proposal.State.valueOf(p.state));
                p.approvals.forEach(approver -> proposal.addApprovals(address(approver)));
                proposals.add(proposal.build());
            }
        }
    }

    /** The proposals, newest first. */
    @Override
    public void listProposals(GrpcAPI.EmptyMessage request, StreamObserver<GrpcAPI.ProposalList> response) {
        List<Protocol.Proposal> list = new ArrayList<>(proposals);
        list.sort(Comparator.comparingLong(Protocol.Proposal::getProposalId).reversed());
        reply(response, GrpcAPI.ProposalList.newBuilder().addAllProposals(list).build());
    }
}
