// Stand-in for Baidu push's com.baidu.android.pushservice.PushManager (vendor SDK): no service is
// bound; it keeps the started api key and the registered notification builders for tests.
package com.baidu.android.pushservice;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushManager {
	private static String apiKey;
	private static int loginType = -1;
	private static final Map<Integer, CustomPushNotificationBuilder> BUILDERS = new HashMap<Integer, CustomPushNotificationBuilder>();

	public static synchronized void startWork(Context context, int type, String key) {
		if (key == null || key.length() == 0) {
			throw new IllegalArgumentException("api key is empty");
		}
		loginType = type;
		apiKey = key;
	}

	public static synchronized void stopWork(Context context) {
		apiKey = null;
		loginType = -1;
	}

	public static synchronized boolean isPushEnabled(Context context) {
		return apiKey != null;
	}

	public static synchronized void setNotificationBuilder(Context context, int id, CustomPushNotificationBuilder builder) {
		BUILDERS.put(id, builder);
	}

	/** Api key of the running push work, or null when not started. */
	public static synchronized String getApiKey() {
		return apiKey;
	}

	public static synchronized int getLoginType() {
		return loginType;
	}

	public static synchronized CustomPushNotificationBuilder getNotificationBuilder(int id) {
		return BUILDERS.get(id);
	}

	/** Forgets everything (for tests). */
	public static synchronized void reset() {
		apiKey = null;
		loginType = -1;
		BUILDERS.clear();
	}
}
