/*
 * Success delivers the parsed QifuxinApplyJson reply; the failure callback takes no arguments.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.account.QifuxinApplyJson;

/**
 * yq付 绑定企业回调
 */
public interface QifuxinApplyImpl {
	void gainQifuxinApplysuccess(QifuxinApplyJson response);

	void gainQifuxinApplyfail();
}
