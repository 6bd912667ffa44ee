// Stand-in for Baidu push's com.baidu.android.pushservice.CustomPushNotificationBuilder (vendor SDK):
// keeps the resource ids it is given.
package com.baidu.android.pushservice;

public class CustomPushNotificationBuilder {
	private final int layoutId, iconId, titleId, textId;
	private int layoutDrawable;

	public CustomPushNotificationBuilder(int layoutId, int iconId, int titleId, int textId) {
		this.layoutId = layoutId;
		this.iconId = iconId;
		this.titleId = titleId;
		this.textId = textId;
	}

	/**
	 * These setters ignore their argument here; the Baidu push builder applies them to its
	 * notifications.
	 */
	public void setNotificationFlags(int flags) { }
	public void setNotificationDefaults(int defaults) { }
	public void setStatusbarIcon(int icon) { }
	public void setLayoutDrawable(int drawable) { this.layoutDrawable = drawable; }
	public void setNotificationSound(String sound) { }

	public int getLayoutId() { return layoutId; }
	public int getIconId() { return iconId; }
	public int getTitleId() { return titleId; }
	public int getTextId() { return textId; }
	public int getLayoutDrawable() { return layoutDrawable; }
}
