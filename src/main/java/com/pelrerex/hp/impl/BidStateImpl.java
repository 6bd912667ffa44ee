/*
 * One callback, callBackPi, hands project detail data to the implementer.
 */
package com.pelrerex.hp.impl;

import com.pelrerex.hp.model.finance.FinaceInfoData;

/**
 * 项目详情数据到达后刷新投资状态
 */
public interface BidStateImpl {

	void callBackPi(FinaceInfoData pi);

}
