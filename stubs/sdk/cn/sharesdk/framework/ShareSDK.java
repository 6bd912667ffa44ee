// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (vendor SDK, not served by any registry).
// No network: platforms record what they were asked to share (see sharedParams()).
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareSDK {
	private static boolean inited;
	private static final List<Platform.ShareParams> SHARED = Collections.synchronizedList(new ArrayList<Platform.ShareParams>());

	public static void initSDK(Context context) {
		inited = true;
	}

	public static void stopSDK(Context context) {
		inited = false;
	}

	public static boolean isInited() {
		return inited;
	}

	/** The named platform, or null for an unknown name or before initSDK. */
	public static Platform getPlatform(Context context, String name) {
		if (!inited || name == null) {
			return null;
		}
		if (name.equals(Wechat.NAME)) return new Wechat(context);
		if (name.equals(WechatMoments.NAME)) return new WechatMoments(context);
		if (name.equals(SinaWeibo.NAME)) return new SinaWeibo(context);
		if (name.equals(TencentWeibo.NAME)) return new TencentWeibo(context);
		if (name.equals(QQ.NAME)) return new QQ(context);
		return null;
	}

	/** Every ShareParams shared successfully since the last clear, oldest first (for tests). */
	public static List<Platform.ShareParams> sharedParams() {
		return new ArrayList<Platform.ShareParams>(SHARED);
	}

	public static void clearShared() {
		SHARED.clear();
	}

	static void record(Platform.ShareParams params) {
		SHARED.add(params);
	}
}
