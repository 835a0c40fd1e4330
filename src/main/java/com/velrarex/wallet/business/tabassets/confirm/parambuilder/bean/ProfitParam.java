package com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean;

import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;

import org.tron.protos.Protocol;

/**
 * The param of a claim of voting rewards; with permission data when a multi-signature
 * account's active permission signs it.
 */
public class ProfitParam extends BaseParam {
    private MultiSignPermissionData permissionData;

    public ProfitParam(Protocol.Transaction transaction, String fromAddress, String amount,
                     MultiSignPermissionData permissionData) {
        super(transaction, fromAddress, "", amount, "", 0);
        this.permissionData = permissionData;
        this.isActives = permissionData != null;
    }

    public MultiSignPermissionData getPermissionData() {
        return permissionData;
    }
}
