/*
 * Success delivers the parsed AccountJson overview; failure carries no data.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.account.AccountJson;

/**
 * 账户概况回调
 */
public interface AccountImpl {
	void gainAccountsuccess(AccountJson response);

	void gainAccountfail();
}
