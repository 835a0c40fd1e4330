package com.velrarex.wallet.business.tabassets.addassets2;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.net.HttpAPI;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.tron.net.TronAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;

/**
 * The tokens the wallet knows, asked of the backend once and then kept, and an address's balances
 * of them, asked of the node. The first query of a token waits for the backend and every balance
 * for the node, so they run off the main thread.
 */
public class AssetsManager {
    private static final AssetsManager INSTANCE = new AssetsManager();
    private final Map<String, TokenBean> tokens = new ConcurrentHashMap<>();
    private volatile List<TokenBean> all;

    public static AssetsManager getInstance() {
        return INSTANCE;
    }

    /**
     * The token of a TRC10 id or a TRC20 contract address, or null when the backend knows none.
     */
    public TokenBean queryToken(String address, String id) {
        TokenBean token = tokens.get(id);
        if (token == null) {
            token = IRequest.getAPI(HttpAPI.class).getTokenInfo(id, address).blockingFirst().getData();
            if (token != null) {
                tokens.put(id, token);
            }
        }
        return token;
    }

    /**
     * Every token the backend knows, TRX first.
     */
    public List<TokenBean> queryTokens() {
        if (all == null) {
            List<TokenBean> list = IRequest.getAPI(HttpAPI.class).getTokenList().blockingFirst().getData();
            for (TokenBean token : list) {
                tokens.put(token.getKey(), token);
            }
            all = list;
        }
        return all;
    }

    /**
     * An address's balance of a token, in the token's units.
     */
    public BigInteger queryBalance(String address, TokenBean token) throws ConnectErrorException {
        byte[] owner = StringTronUtil.decodeFromBase58Check(address);
        return balance(token.getType() == TokenBean.TRC20 ? null : TronAPI.queryAccount(owner, false), owner, token);
    }

    /**
     * An address's assets: TRX, then each known token it holds, with its balance in the token's units.
     */
    public Map<TokenBean, BigInteger> queryAssets(String address) throws ConnectErrorException {
        byte[] owner = StringTronUtil.decodeFromBase58Check(address);
        Protocol.Account account = TronAPI.queryAccount(owner, false);
        Map<TokenBean, BigInteger> assets = new LinkedHashMap<>();
        for (TokenBean token : queryTokens()) {
            BigInteger balance = balance(account, owner, token);
            if (token.getType() == TokenBean.TRX || balance.signum() > 0) {
                assets.put(token, balance);
            }
        }
        return assets;
    }

    private static BigInteger balance(Protocol.Account account, byte[] owner, TokenBean token) throws ConnectErrorException {
        switch (token.getType()) {
            case TokenBean.TRX:
                return BigInteger.valueOf(account.getBalance());
            case TokenBean.TRC10:
                return BigInteger.valueOf(account.getAssetV2OrDefault(token.getId(), 0));
            default:
                return TronAPI.getTrc20Balance(token.getContractAddress(), owner);
        }
    }
}
