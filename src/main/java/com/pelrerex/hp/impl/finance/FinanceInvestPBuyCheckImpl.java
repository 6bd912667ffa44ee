/*
 * check returns the pre-buy result along with the amount va, project id, repay flag and year rate.
 * The max-amount pair reports the limit, and checkFail carries the error message.
 */
package com.pelrerex.hp.impl.finance;

import com.pelrerex.hp.model.finance.FinanceMaxInvestMoneyJson;
import com.pelrerex.hp.model.finance.reward.FinanceInvestPBuyCheckJson;

/**
 * 投资前检查回调: 最大可投金额与预购检查
 */
public interface FinanceInvestPBuyCheckImpl {

	void check(FinanceInvestPBuyCheckJson result, float va, String prjId, boolean isRepay, String yearrate);

	void gainMaxInvestMoney(FinanceMaxInvestMoneyJson result);

	void gainMaxInvestMoneyFail();

	void checkFail(String message);

}
