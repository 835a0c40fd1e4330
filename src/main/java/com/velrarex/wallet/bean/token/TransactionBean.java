package com.velrarex.wallet.bean.token;

import java.util.ArrayList;
import java.util.List;

/**
 * The transactions of one confirmation, each as its serialized bytes.
 */
public class TransactionBean {
    private List<byte[]> bytes = new ArrayList<>();

    public List<byte[]> getBytes() {
        return bytes;
    }
}
