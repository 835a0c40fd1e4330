/*
 * Implements the stake contract's Model role; it declares no members itself.
 */
package com.velrarex.wallet.business.tabassets.tronpower.stake;

public class StakeTRXModel implements StakeTRXContract.Model {
}
