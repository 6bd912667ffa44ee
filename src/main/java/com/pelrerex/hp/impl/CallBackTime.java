/*
 * Two callbacks: one passes a long time value, the other a title string.
 */
package com.pelrerex.hp.impl;

/**
 * 时间与标题回调
 */
public interface CallBackTime {

	void callBack(long time);

	void callBackTitle(String title);

}
