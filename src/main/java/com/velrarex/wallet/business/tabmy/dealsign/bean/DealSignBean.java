package com.velrarex.wallet.business.tabmy.dealsign.bean;

import java.util.List;

/**
 * A multi-signature transaction as one signer sees it: what it moves, its keys, its state.
 */
public class DealSignBean {
    /** Waiting for this signer, signed by it and waiting for others, applied, refused or expired. */
    public static final int WAIT = 0, SIGNED = 1, SUCCESS = 2, FAILURE = 3;

    public String hash, contractType, ownerAddress, toAddress, originatorAddress, note, message;
    /** The transaction with the signatures so far, in hex. */
    public String transaction;
    /** TRX moved, in sun; when it expires and when the node applied it, in milliseconds since 1970. */
    public long amount, expiration, time;
    public long threshold, currentWeight;
    public int state;
    public List<Signature> signatures;

    /** A key of the permission: its address, its weight and whether it signed. */
    public static class Signature {
        public String address;
        public long weight;
        public boolean signed;
    }

    /** The backend's answer: code 0 and the transactions, or another code and why. */
    public static class Output {
        public int code;
        public String message;
        public List<DealSignBean> data;
    }
}
