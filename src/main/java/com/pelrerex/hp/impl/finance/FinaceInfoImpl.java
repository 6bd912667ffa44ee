/*
 * Success delivers the parsed FinaceInfoJson reply; failure carries no data.
 */
package com.pelrerex.hp.impl.finance;

import com.pelrerex.hp.model.finance.FinaceInfoJson;

/**
 * 理财详情回调
 */
public interface FinaceInfoImpl {

	void gainFinaceInfosuccess(FinaceInfoJson response);

	void gainFinaceInfofail();

}
