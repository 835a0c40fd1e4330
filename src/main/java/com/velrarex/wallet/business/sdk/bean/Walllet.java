package com.velrarex.wallet.business.sdk.bean;

/**
 * The wallet handed to the calling app on login.
 */
public class Walllet {
    private String address;
    private String name;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }
}
