package com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

/**
 * Builds the params that the confirm screen takes, one builder for each kind of transaction.
 */
public class ParamBuildUtils {

    /**
     * A TRX transfer of amount sun from one address to another, with its note.
     */
    public static BaseParam getTransferParamBuilder(Protocol.Transaction transaction, String from, String to,
                                                    long amount, String note) {
        return new BaseParam(transaction, from, to, String.format(StringTronUtil.getResString(R.string.balance_placeholder),
                StringTronUtil.sunToTrx(amount)), note, 0);
    }
}
