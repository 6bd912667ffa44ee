/*
 * Success delivers the parsed FinaceHomeJson reply; the failure callback takes no arguments.
 */
package com.pelrerex.hp.impl.finance;

import com.pelrerex.hp.model.finance.FinaceHomeJson;

/**
 * 理财首页推荐的回调
 */
public interface RecommendInfoImpl {
	void gainRecommendsuccess(FinaceHomeJson response);

	void gainRecommendfail();
}
