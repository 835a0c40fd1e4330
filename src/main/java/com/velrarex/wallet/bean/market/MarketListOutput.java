package com.velrarex.wallet.bean.market;

import com.velrarex.wallet.bean.RowsBean;

import java.util.List;

/**
 * The backend's answer to a market list query: one page of its rows and how many rows the whole
 * list has.
 */
public class MarketListOutput {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }
}
