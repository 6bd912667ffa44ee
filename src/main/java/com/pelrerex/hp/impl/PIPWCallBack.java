package com.pelrerex.hp.impl;

import com.pelrerex.hp.model.finance.reward.FinanceInvestPBuyCheckData;

/**
 * 投资弹框 (预购检查 / 支付密码) 的回调
 */
public interface PIPWCallBack {

	/** 投资完成; flag 为 true 表示成功 */
	void doTSuccess(boolean flag);

	/** 预购检查结束; isPlus 为 true 表示可以继续支付 */
	void callCheckBack(boolean isPlus, FinanceInvestPBuyCheckData model);

	/** 支付密码校验结束 */
	void callPayCheckBack(boolean isPlus);

}
