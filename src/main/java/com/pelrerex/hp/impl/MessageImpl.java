/*
 * gainMessageSuccess receives the parsed MessageJson; gainMessageFail carries no data.
 */
package com.pelrerex.hp.impl;

import com.pelrerex.hp.model.MessageJson;

/**
 * 消息接口回调
 */
public interface MessageImpl {
	void gainMessageSuccess(MessageJson response);

	void gainMessageFail();
}
