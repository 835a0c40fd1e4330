package com.velrarex.wallet.business.tabassets.mutil.bean;

/**
 * The account permission a multi-signature transaction is signed under.
 */
public class MultiSignPermissionData {
    public int permissionId;
}
