/*
 * Logout result: success passes the BaseJson reply, failure passes nothing.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.BaseJson;

/**
 * 退出登录回调
 */
public interface AccountLoginoutImpl {
	void gainAccountLoginoutsuccess(BaseJson response);

	void gainAccountLoginoutfail();
}
