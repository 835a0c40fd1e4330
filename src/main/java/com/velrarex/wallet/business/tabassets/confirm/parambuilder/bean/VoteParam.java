package com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean;

import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;

import org.tron.protos.Protocol;

/**
 * The param of a vote for super representatives; with permission data when a multi-signature
 * account's active permission signs it.
 */
public class VoteParam extends BaseParam {
    private MultiSignPermissionData permissionData;

    public VoteParam(Protocol.Transaction transaction, String fromAddress, String amount,
                     MultiSignPermissionData permissionData) {
        super(transaction, fromAddress, "", amount, "", 0);
        this.permissionData = permissionData;
        this.isActives = permissionData != null;
    }

    public MultiSignPermissionData getPermissionData() {
        return permissionData;
    }
}
