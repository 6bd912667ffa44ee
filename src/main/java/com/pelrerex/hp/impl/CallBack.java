package com.pelrerex.hp.impl;

/**
 * 子页面跳转回调: code 为页面编号 (如 102 基本信息, 10101 关闭)
 */
public interface CallBack {

	void callBack(int code);

}
