package com.velrarex.wallet.bean.swap;

import java.util.List;

/**
 * The backend's swap records of an address, newest first.
 */
public class SwapRecordOutput {
    private List<SwapRecordBean> data;

    public List<SwapRecordBean> getData() {
        return data;
    }
}
