/*
 * Two success/fail pairs: one for the GainCodeJson reply, one for image bytes delivered together
 * with url, content, title and qrcode strings.
 */
package com.pelrerex.hp.impl.account;

import com.pelrerex.hp.model.account.GainCodeJson;

/**
 * 用户信息与图片数据回调
 */
public interface GainCodeImpl {
	void gainGainCodesuccess(GainCodeJson response);

	void gainGainCodefail();

	void gainBitmapDatasuccess(byte[] binaryData, String url, String content, String title, String qrcode);

	void gainBitmapDatafail();
}
