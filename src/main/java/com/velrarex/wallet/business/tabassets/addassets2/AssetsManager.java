package com.velrarex.wallet.business.tabassets.addassets2;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.net.HttpAPI;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tokens the wallet knows, asked of the backend once and then kept.
 */
public class AssetsManager {
    private static final AssetsManager INSTANCE = new AssetsManager();
    private final Map<String, TokenBean> tokens = new ConcurrentHashMap<>();

    public static AssetsManager getInstance() {
        return INSTANCE;
    }

    /**
     * The token of a TRC10 id or a TRC20 contract address, or null when the backend knows none;
     * the first query of a token waits for the backend, so it runs off the main thread.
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
}
