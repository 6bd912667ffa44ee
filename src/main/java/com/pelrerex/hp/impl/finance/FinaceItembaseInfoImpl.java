/*
 * Success delivers the parsed FinaceItemBaseInfoJson reply; the failure callback takes no
 * arguments at all.
 */
package com.pelrerex.hp.impl.finance;

import com.pelrerex.hp.model.finance.FinaceItemBaseInfoJson;

/**
 * 项目基本信息回调
 */
public interface FinaceItembaseInfoImpl {

	void gainFinaceItembaseInfosuccess(FinaceItemBaseInfoJson response);

	void gainFinaceItembaseInfofail();

}
