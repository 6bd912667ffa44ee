// Stand-in for Baidu push's com.baidu.android.pushservice.PushManager (vendor SDK): no service is
// bound; it keeps the registered notification builders for tests.
package com.baidu.android.pushservice;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushManager {
	private static final Map<Integer, CustomPushNotificationBuilder> BUILDERS = new HashMap<Integer, CustomPushNotificationBuilder>();

	public static synchronized void startWork(Context context, int type, String key) {
		if (key == null || key.length() == 0) {
			throw new IllegalArgumentException("api key is empty");
		}
	}

	public static synchronized void setNotificationBuilder(Context context, int id, CustomPushNotificationBuilder builder) {
		BUILDERS.put(id, builder);
	}

	public static synchronized CustomPushNotificationBuilder getNotificationBuilder(int id) {
		return BUILDERS.get(id);
	}
}
