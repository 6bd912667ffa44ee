/*
 * Success passes the BaseJson reply to the send-code request; the failure callback takes no
 * arguments.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.BaseJson;

/**
 * 修改手机号发送验证码回调
 */
public interface UserMobileUpdaterSendcodeImpl {
	void gainUserMobileUpdaterSendcodesuccess(BaseJson response);

	void gainUserMobileUpdaterSendcodefail();
}
