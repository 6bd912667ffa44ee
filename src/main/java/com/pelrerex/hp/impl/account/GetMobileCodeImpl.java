/*
 * Send-code result: success passes the BaseJson reply, failure passes nothing.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.BaseJson;

/**
 * 获取手机验证码回调
 */
public interface GetMobileCodeImpl {
	void gainGetMobileCodesuccess(BaseJson response);

	void gainGetMobileCodefail();
}
