/*
 * An empty model; the pending result needs no data source.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending;

public class ConfirmPendingModel implements ConfirmPendingContract.Model {
}
