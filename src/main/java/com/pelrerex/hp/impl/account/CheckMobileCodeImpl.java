/*
 * Code check result: success passes the BaseJson reply, failure passes nothing.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.BaseJson;

/**
 * 校验手机验证码回调
 */
public interface CheckMobileCodeImpl {
	void gainCheckMobileCodesuccess(BaseJson response);

	void gainCheckMobileCodefail();
}
