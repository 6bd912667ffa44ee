/*
 * Success delivers the parsed FinaceInfoMovementJson reply; the failure callback takes no
 * arguments at all.
 */
package com.pelrerex.hp.impl.finance;

import com.pelrerex.hp.model.finance.FinaceInfoMovementJson;

/**
 * 项目动态的回调
 */
public interface FinaceInfoMovementImpl {
	void gainFinaceMovementsuccess(FinaceInfoMovementJson response);

	void gainFinaceMovementfail();
}
