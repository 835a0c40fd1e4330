package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.tron.api.GrpcAPI;
import org.tron.api.WalletGrpc;
import org.tron.common.utils.TransactionUtils;
import org.tron.protos.Protocol;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.StringTronUtil;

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

    private final Map<ByteString, Protocol.Account> accounts = new ConcurrentHashMap<>();
    private Server server;

    static class Seed {
        String address;
        long balance;
    }

    /**
     * Starts a node on a free port of 127.0.0.1 with the accounts of the seed file.
     */
    public static NodeStandIn start(Path seed) throws IOException {
        NodeStandIn node = new NodeStandIn();
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            List<Seed> seeds = new Gson().fromJson(reader, new TypeToken<List<Seed>>() { }.getType());
            for (Seed s : seeds) {
                ByteString address = ByteString.copyFrom(StringTronUtil.decodeFromBase58Check(s.address));
                node.accounts.put(address, Protocol.Account.newBuilder().setAddress(address).setBalance(s.balance).build());
            }
        }
        node.server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0)).addService(node).build().start();
        return node;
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
        response.onNext(accounts.getOrDefault(request.getAddress(), Protocol.Account.getDefaultInstance()));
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
        response.onNext(call(request));
        response.onCompleted();
    }

    /**
     * The transaction of the call, its id and its energy; a failed result when an address is no
     * account address.
     */
    private GrpcAPI.TransactionExtention call(SmartContractOuterClass.TriggerSmartContract request) {
        if (!StringTronUtil.isAddressValid(request.getOwnerAddress().toByteArray())
                || !StringTronUtil.isAddressValid(request.getContractAddress().toByteArray())) {
            return GrpcAPI.TransactionExtention.newBuilder().setResult(GrpcAPI.Return.newBuilder()
                    .setResult(false).setMessage(ByteString.copyFromUtf8("invalid address"))).build();
        }
        long now = System.currentTimeMillis();
        Protocol.Transaction transaction = Protocol.Transaction.newBuilder().setRawData(Protocol.Transaction.raw.newBuilder()
                .addContract(Protocol.Transaction.Contract.newBuilder()
                        .setType(Protocol.Transaction.Contract.ContractType.TriggerSmartContract)
                        .setParameter(Any.pack(request)))
                .setTimestamp(now)
                .setExpiration(now + EXPIRATION)).build();
        return GrpcAPI.TransactionExtention.newBuilder()
                .setTransaction(transaction)
                .setTxid(ByteString.copyFrom(TransactionUtils.getTxId(transaction)))
                .setResult(GrpcAPI.Return.newBuilder().setResult(true))
                .setEnergyUsed(BASE_ENERGY + ENERGY_PER_BYTE * request.getData().size())
                .build();
    }
}
