package com.pelrerex.hp.impl;

import com.pelrerex.hp.model.pub.GoContactUtilJson;

/**
 * 邀请数据的回调; mobile is the number the caller passed in.
 */
public interface GoContactUtilImpl {

	void gainGoContactUtilsuccess(GoContactUtilJson response, String mobile);

	void gainGoContactUtilfail();
}
