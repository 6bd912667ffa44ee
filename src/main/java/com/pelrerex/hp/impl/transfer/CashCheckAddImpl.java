/*
 * Callbacks for a cash check add: success gets the parsed response.
 */
package com.pelrerex.hp.impl.transfer;

import com.pelrerex.hp.model.transfer.CashCheckAddJson;

public interface CashCheckAddImpl {

	abstract void gainCashCheckAddSuccess(CashCheckAddJson cashCheckAddJson);

	abstract void gainCashCheckAddFail();

}
