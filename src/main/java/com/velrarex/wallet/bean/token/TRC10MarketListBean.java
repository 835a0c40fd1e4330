package com.velrarex.wallet.bean.token;

/**
 * A TRC10 token's market, the row type of the search's TRC10 list; no screen fills one.
 */
public class TRC10MarketListBean {
}
