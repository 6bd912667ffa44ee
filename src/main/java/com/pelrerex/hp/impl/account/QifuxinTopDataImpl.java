/*
 * Success delivers the parsed QifuxinTopDataJson reply; the failure callback takes no arguments.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.account.QifuxinTopDataJson;

/**
 * yq付 企业概况回调
 */
public interface QifuxinTopDataImpl {
	void gainQifuxinTopDatasuccess(QifuxinTopDataJson response);

	void gainQifuxinTopDatafail();
}
