package com.pelrerex.hp.impl.account;

/**
 * 账户检查 (登录或注册) 回调
 */
public interface AccountCheckImpl<T> {
	void checkSuccess(T response);

	void checkFail();
}
