package com.velrarex.wallet.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent recipients of transfers, newest first, as the settings keep them.
 */
public class RecentTransferAddressBean {
    public List<NameAddressBean> dataBean = new ArrayList<>();
}
