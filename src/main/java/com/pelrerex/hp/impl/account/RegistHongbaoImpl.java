/*
 * Success delivers the parsed RegistHongbaoJson reply; the failure callback takes no arguments at
 * all.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.account.RegistHongbaoJson;

/**
 * 注册红包 (是否需要验证码) 回调
 */
public interface RegistHongbaoImpl {
	void gainRegistHongbaosuccess(RegistHongbaoJson response);

	void gainRegistHongbaofail();
}
