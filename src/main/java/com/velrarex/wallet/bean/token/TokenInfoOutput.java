package com.velrarex.wallet.bean.token;

/**
 * The backend's answer to a token query: the token, or none.
 */
public class TokenInfoOutput {
    private TokenBean data;

    public TokenBean getData() {
        return data;
    }
}
