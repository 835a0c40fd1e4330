package com.velrarex.wallet.bean;

/**
 * An address with the name the address book gives it (null or empty without one).
 */
public class NameAddressBean {
    private String name;
    private final String address;

    public NameAddressBean(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }
}
