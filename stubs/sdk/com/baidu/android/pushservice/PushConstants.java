// Stand-in for Baidu push's com.baidu.android.pushservice.PushConstants (vendor SDK).
package com.baidu.android.pushservice;

public class PushConstants {
	public static final int LOGIN_TYPE_API_KEY = 0;
}
