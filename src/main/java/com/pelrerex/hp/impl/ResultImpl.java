package com.pelrerex.hp.impl;

/**
 * 登录完成, 宿主界面返回
 */
public interface ResultImpl {
	void goBackSuccess();
}
