/*
 * Shares a caller-supplied text to one social platform, chosen by an integer flag, through the
 * ShareSDK library. The constructor stores a Context that every SDK call and toast uses. toShare
 * initializes the SDK, then for flags 2 through 6 builds that platform's share parameters and
 * Platform object, attaches a result listener for some of them, and starts the share.
 * unInitShareSDK is never called here and is left to the caller.
 */
package com.pelrerex.hp.utils;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareUtil {

	private Context mContext;
	
	/**
	 * Reports the result of the two WeChat shares (flags 2 and 3) with a short toast through
	 * mContext; a cancelled share shows nothing.
	 */
	PlatformActionListener weChatActionListener = new PlatformActionListener() {
		@Override
		public void onError(Platform platform, int i, Throwable throwable) {
			Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
			Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(Platform platform, int i) {}
	};
	
	/**
	 * Attached only to the Sina Weibo share (flag 4); its callbacks are empty, so that share's
	 * result never reaches the user from this class.
	 */
	PlatformActionListener actionListener = new PlatformActionListener() {
		@Override
		public void onError(Platform platform, int i, Throwable throwable) {}

		@Override
		public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {}

		@Override
		public void onCancel(Platform platform, int i) {}
	};
	
	
	/**
	 * The context must stay valid for as long as a share can still report back, because the WeChat
	 * listener shows its toasts through it.
	 */
	public ShareUtil(Context context) {
		this.mContext = context;
	}
	
	public void initShareSDK() {
		ShareSDK.initSDK(this.mContext);
	}
	public void unInitShareSDK() {
		ShareSDK.stopSDK(this.mContext);
	}
	
	public void toShare(String text, int flag) {
		
		// Initializing on every call means callers need not call initShareSDK before sharing.
		this.initShareSDK();
		
		Platform.ShareParams shareParams = null;
		Platform platform = null;
		
		// Flags 2 and 3 send a title, the text, an image and a link; flag 4 sends only the text
		// and a link; flag 5 sends the text, an image and a link; flag 6 sends a title, a title
		// link, the text and an image. Flags 5 and 6 get no listener here.
		switch (flag) {
			case 2: {
				shareParams = new Wechat.ShareParams();
				((Wechat.ShareParams) shareParams).title = "title";
				((Wechat.ShareParams) shareParams).text = text;
				((Wechat.ShareParams) shareParams).shareType = 4;
				((Wechat.ShareParams) shareParams).imageUrl = "https://www.app.example/public/image/logoImg.png";
				((Wechat.ShareParams) shareParams).setUrl("http://www.weibo.com/vieboo");
				platform = ShareSDK.getPlatform(mContext, Wechat.NAME);
				platform.setPlatformActionListener(weChatActionListener);
				break;
			}
			case 3: {
				shareParams = new WechatMoments.ShareParams();
				((WechatMoments.ShareParams) shareParams).title = "title";
				((WechatMoments.ShareParams) shareParams).text = text;
				((WechatMoments.ShareParams) shareParams).shareType = 4;
				((WechatMoments.ShareParams) shareParams).imageUrl = "https://www.app.example/public/image/logoImg.png";
				((WechatMoments.ShareParams) shareParams).setUrl("http://www.weibo.com/vieboo");
				platform = ShareSDK.getPlatform(mContext, WechatMoments.NAME);
				platform.setPlatformActionListener(weChatActionListener);
				break;
			}
			case 4: {
				shareParams = new SinaWeibo.ShareParams();
				((SinaWeibo.ShareParams) shareParams).text = text;
				((SinaWeibo.ShareParams) shareParams).setUrl("https://www.app.example");
				platform = ShareSDK.getPlatform(mContext, SinaWeibo.NAME);
				platform.setPlatformActionListener(actionListener);
				break;
			}
			case 5: {
				shareParams = new TencentWeibo.ShareParams();
				((TencentWeibo.ShareParams) shareParams).text = text;
				((TencentWeibo.ShareParams) shareParams).imageUrl = "https://www.app.example/public/image/logoImg.png";
				((TencentWeibo.ShareParams) shareParams).setShareType(4);
				((TencentWeibo.ShareParams) shareParams).setUrl("https://www.app.example");
				platform = ShareSDK.getPlatform(mContext, TencentWeibo.NAME);
				break;
			}
			case 6: {
				shareParams = new QQ.ShareParams();
				((QQ.ShareParams) shareParams).title = "title";
				((QQ.ShareParams) shareParams).titleUrl = "http://www.baidu.com";
				((QQ.ShareParams) shareParams).text = text;
				((QQ.ShareParams) shareParams).imageUrl = "https://www.app.example/public/image/logoImg.png";
				platform = ShareSDK.getPlatform(this.mContext, QQ.NAME);
				break;
			}
			// Any other flag, such as 0 or 7, leaves both locals null, so the check below skips
			// the share and nothing happens.
			default: break;
		}
		// 执行图文分享
		if (shareParams != null && platform != null) {
			platform.share(shareParams);
		}
	}
}
