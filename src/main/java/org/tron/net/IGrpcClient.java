package org.tron.net;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;

import org.tron.api.WalletGrpc;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;

/**
 * The gRPC channel to the full node whose address ("host:port") the node setting holds.
 */
public enum IGrpcClient {
    THIS;

    private ManagedChannel channel;
    private String target;
    private WalletGrpc.WalletBlockingStub blockingStub;

    /**
     * Opens the channel to the node of the setting, anew when the setting has changed.
     */
    public synchronized void initGRpc() {
        String ip = SpAPI.THIS.getIP();
        if (StringTronUtil.isEmpty(ip) || ip.equals(target)) {
            return;
        }
        if (channel != null) {
            channel.shutdownNow();
        }
        target = ip;
        channel = OkHttpChannelBuilder.forTarget(ip).usePlaintext().build();
        blockingStub = WalletGrpc.newBlockingStub(channel);
    }

    public synchronized WalletGrpc.WalletBlockingStub getBlockingStub() throws ConnectErrorException {
        initGRpc();
        if (blockingStub == null) {
            throw new ConnectErrorException("no node is set");
        }
        return blockingStub;
    }
}
