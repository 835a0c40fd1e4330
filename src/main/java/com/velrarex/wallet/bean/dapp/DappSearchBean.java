/*
 * Wraps search results in the same DApp entry type the home list uses, so a found DApp carries the
 * same fields as a home entry.
 */
package com.velrarex.wallet.bean.dapp;

import java.util.List;

/**
 * The DApps a search finds.
 */
public class DappSearchBean {
    private List<DappHomeBean.DataBeanXXX.DappBean.DataBeanXX> data;

    public List<DappHomeBean.DataBeanXXX.DappBean.DataBeanXX> getData() {
        return data;
    }
}
