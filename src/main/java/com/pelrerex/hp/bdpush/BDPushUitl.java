/*
 * Starts Baidu push: the constructor keeps a context, and bindPushServer passes its application
 * context and API_KEY to PushManager.startWork with API-key login.
 */
package com.pelrerex.hp.bdpush;

import android.content.Context;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;

/**
 * 百度推送: 绑定并启动推送服务 (api key 登录方式).
 */
public class BDPushUitl {
	/** 百度开发者中心给本应用的 api key */
	public static final String API_KEY = "pelrerexHpBdPushApiKey";

	private Context mContext;

	public BDPushUitl(Context context) {
		this.mContext = context;
	}

	public void bindPushServer() {
		PushManager.startWork(mContext.getApplicationContext(), PushConstants.LOGIN_TYPE_API_KEY, API_KEY);
	}
}
