/*
 * Holds what TronAPI.triggerContract2 reads to build one contract call: it is filled in field by
 * field, then handed over whole, and checks nothing itself.
 */
package org.tron.net.input;

/**
 * A contract call to build: the method's signature, its arguments (comma-separated values, or
 * their ABI encoding in hex), the contract, the owner and the limits.
 */
public class TriggerContractRequest {
    private String methodStr;
    /**
     * Read as comma-separated values for encodeArgs, or, when isHex is set, as the already encoded
     * arguments in hex placed after the selector.
     */
    private String argsStr;
    /**
     * Written into the transaction's raw data after the node builds it, replacing the limit the
     * node gave.
     */
    private long feeLimit;
    /**
     * Base58Check text, decoded with decode58Check when the call is built.
     */
    private String contractAddrStr;
    private boolean isHex;
    private long callValue;
    private long tokenCallValue;
    private long tokenId;
    /**
     * The owner's raw address bytes, copied into the call as they are, unlike the contract's
     * Base58Check text.
     */
    private byte[] ower;

    public String getMethodStr() {
        return methodStr;
    }

    public void setMethodStr(String methodStr) {
        this.methodStr = methodStr;
    }

    public String getArgsStr() {
        return argsStr;
    }

    public void setArgsStr(String argsStr) {
        this.argsStr = argsStr;
    }

    public long getFeeLimit() {
        return feeLimit;
    }

    public void setFeeLimit(long feeLimit) {
        this.feeLimit = feeLimit;
    }

    public String getContractAddrStr() {
        return contractAddrStr;
    }

    public void setContractAddrStr(String contractAddrStr) {
        this.contractAddrStr = contractAddrStr;
    }

    public boolean isHex() {
        return isHex;
    }

    public void setHex(boolean hex) {
        isHex = hex;
    }

    public long getCallValue() {
        return callValue;
    }

    public void setCallValue(long callValue) {
        this.callValue = callValue;
    }

    public long getTokenId() {
        return tokenId;
    }

    public void setTokenId(long tokenId) {
        this.tokenId = tokenId;
    }

    public long getTokenCallValue() {
        return tokenCallValue;
    }

    public void setTokenCallValue(long tokenCallValue) {
        this.tokenCallValue = tokenCallValue;
    }

    /**
     * Returns the stored array itself, so changes to it reach the request.
     */
    public byte[] getOwer() {
        return ower;
    }

    public void setOwer(byte[] ower) {
        this.ower = ower;
    }
}
