package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.BaseJson;

/**
 * 登录回调: 成功时 BaseLoginJson, 失败时 BaseLoginStrJson
 */
public interface BaseLoginImpl {
	void gainBaseLoginsuccess(BaseJson response);

	void gainBaseLoginfail();
}
