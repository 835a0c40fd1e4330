/*
 * Turns the result arguments into a call on the view: onSuccess with the hex id of the param's
 * transaction, or onFail with the failure count and the node's message as text.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending;

import android.os.Bundle;

import com.velrarex.wallet.bean.token.TransactionInfoBean;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

import java.nio.charset.StandardCharsets;

import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;

public class ConfirmPendingPresenter extends ConfirmPendingContract.Presenter {
    @Override
    protected void onStart() {
    }

    /**
     * Shows the result the arguments hold: the success with the first transaction's id, or the
     * failure with the node's message.
     */
    @Override
    public void initData() {
        Bundle arguments = mView.getIArguments();
        BaseParam param = arguments.getParcelable("BaseParam");
        // Any state other than SUCCESS, including a missing one, takes the failure path.
        if (arguments.getSerializable("StateKey") == State.SUCCESS) {
            mView.onSuccess(new TransactionInfoBean(ByteArray.toHexString(
                    TransactionUtils.getTxId(param.getTransaction()))), param);
        } else {
            // The message is absent when start was given none; it then becomes an empty string,
            // which hides the hint.
            byte[] rpcReturn = arguments.getByteArray("RPCReturn");
            mView.onFail(param, arguments.getInt("UnsuccessfulTransactions"),
                    rpcReturn == null ? "" : new String(rpcReturn, StandardCharsets.UTF_8));
        }
    }
}
