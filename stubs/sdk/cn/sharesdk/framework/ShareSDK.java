// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (vendor SDK, not served by any registry).
// No network: see Platform for what share() does.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
	private static boolean inited;

	public static void initSDK(Context context) {
		inited = true;
	}

	public static void stopSDK(Context context) {
		inited = false;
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
}
