package com.velrarex.wallet.db.bean;

/**
 * An address book entry: a name, an address and its description.
 */
public class AddressDao {
    public Long id;
    public String name;
    public String address;
    public String description;
}
