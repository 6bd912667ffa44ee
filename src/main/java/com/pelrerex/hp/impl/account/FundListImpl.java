/*
 * Success delivers the parsed FundListJson reply; failure carries no data.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.account.FundListJson;

/**
 * 资金记录回调
 */
public interface FundListImpl {
	void gainFundListsuccess(FundListJson response);

	void gainFundListfail();
}
