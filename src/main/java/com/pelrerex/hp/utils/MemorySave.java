package com.pelrerex.hp.utils;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.pelrerex.hp.model.account.BaseLoginData;

/**
 * 内存中保存的全局状态: the logged-in user and the one-shot flags that screens leave for each other.
 */
public class MemorySave {
	public static MemorySave MS = new MemorySave();

	/** 当前用户, null = 未登录 */
	public BaseLoginData userInfo;
	public Bundle args;
	public DisplayMetrics dm = new DisplayMetrics();
	public int type;
	public int mGoFinancetype;
	public String mAlarmPrjId;

	public boolean mIsLogin, mIsLogined, mIsLoginout, mgoHomeLoginOut, mBackToAll;
	public boolean mIsGoHome, mIsGoFinance, mIsGoFinanceRecord, mIsGoFinanceInfo, mIsGoAccount;
	public boolean mIsFinanceInfoFinish, mAlarmLoginFlag, isSetUnamego, isClock;
	public boolean isBidSuccessBack, goToFinanceRecommend, goToFinanceAll, isNeedreFreshItemList;
}
