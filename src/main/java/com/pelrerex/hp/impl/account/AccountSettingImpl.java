/*
 * Success delivers the parsed AccountSettingJson reply; the failure callback takes no arguments.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.account.AccountSettingJson;

/**
 * 账户设置回调
 */
public interface AccountSettingImpl {
	void gainAccountSettingsuccess(AccountSettingJson response);

	void gainAccountSettingfail();
}
