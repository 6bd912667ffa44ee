/*
 * Callbacks for a cash check: success gets the parsed response, failure nothing.
 */
package com.pelrerex.hp.impl.transfer;

import com.pelrerex.hp.model.transfer.CashCheckJson;

public interface CashCheckImpl {

	abstract void gainCashCheckSuccess(CashCheckJson cashCheckJson);

	abstract void gainCashCheckFail();

}
