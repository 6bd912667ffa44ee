/*
 * Success passes the server's BaseJson reply; the failure callback takes no arguments.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.BaseJson;

/**
 * 修改用户名回调
 */
public interface AccountChangeUnameImpl {
	void gainAccountChangeUnamesuccess(BaseJson response);

	void gainAccountChangeUnamefail();
}
