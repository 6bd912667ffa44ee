/*
 * Success passes SecurityInfoData itself rather than a reply wrapper; failure carries no data.
 */
package com.pelrerex.hp.impl.finance;

import com.pelrerex.hp.model.finance.SecurityInfoData;

/**
 * 担保方信息回调
 */
public interface SecurityInfoImpl {

	void gainSecurityInfosuccess(SecurityInfoData response);

	void gainSecurityInfofail();

}
