package com.velrarex.wallet.bean.token;

import java.util.List;

/**
 * The backend's list of the tokens it knows, TRX first.
 */
public class TokenListOutput {
    private List<TokenBean> data;

    public List<TokenBean> getData() {
        return data;
    }
}
