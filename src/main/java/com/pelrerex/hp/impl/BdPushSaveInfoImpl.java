package com.pelrerex.hp.impl;

import com.pelrerex.hp.model.BaseJson;

/**
 * 推送 id 保存 / 删除的回调 (only successful replies arrive)
 */
public interface BdPushSaveInfoImpl {

	void goBdPushSaveSuccess(BaseJson response);

	void goBdPushDelSuccess(BaseJson response);
}
