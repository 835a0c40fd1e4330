package com.velrarex.wallet.bean.dapp;

/**
 * The backend's account info of an address: what it holds in all, in TRX.
 */
public class DappOutput {
    public String address;
    public String totalAssets;
}
