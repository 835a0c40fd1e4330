package com.velrarex.wallet.business.tabdapp.dapphistory.bean;

import java.util.List;

/**
 * One page of the backend's favourite DApps.
 */
public class DAppFavoriteOutput {
    private List<DAppDataBean> data;

    public List<DAppDataBean> getData() {
        return data;
    }
}
