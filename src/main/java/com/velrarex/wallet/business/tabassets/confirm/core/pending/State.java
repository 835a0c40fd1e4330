package com.velrarex.wallet.business.tabassets.confirm.core.pending;

/**
 * How a broadcast ended.
 */
public enum State {
    SUCCESS, FAIL
}
