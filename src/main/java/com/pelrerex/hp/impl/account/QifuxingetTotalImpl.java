/*
 * Success delivers the parsed QifuxingetTotalJson reply; the failure callback takes no arguments
 * at all.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.account.QifuxingetTotalJson;

/**
 * yq付 总数回调
 */
public interface QifuxingetTotalImpl {
	void gainQifuxingetTotalsuccess(QifuxingetTotalJson response);

	void gainQifuxingetTotalfail();
}
