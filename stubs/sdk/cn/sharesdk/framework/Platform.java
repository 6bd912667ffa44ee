// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (vendor SDK). share() does no network work:
// it reports onComplete when the params carry text, onError otherwise; the listener is called on the
// main thread, after share() returned.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

public abstract class Platform {
	public static final int ACTION_SHARE = 9;

	private PlatformActionListener listener;

	protected Platform(Context context) {
	}

	public abstract String getName();

	public void setPlatformActionListener(PlatformActionListener l) {
		this.listener = l;
	}

	public void share(final ShareParams params) {
		final boolean ok = params != null && !TextUtils.isEmpty(params.text);
		final PlatformActionListener l = listener;
		if (l == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (ok) {
					HashMap<String, Object> res = new HashMap<String, Object>();
					res.put("platform", getName());
					l.onComplete(Platform.this, ACTION_SHARE, res);
				} else {
					l.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException("share text is empty"));
				}
			}
		});
	}

	/** The content of one share; each platform has its own subclass. */
	public static class ShareParams {
		public String title;
		public String titleUrl;
		public String text;
		public String imageUrl;
		public String url;
		public int shareType;

		public void setUrl(String url) {
			this.url = url;
		}

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}
	}
}
