// Stand-in for Baidu push's com.baidu.android.pushservice.CustomPushNotificationBuilder (vendor SDK):
// keeps the notification settings it is given.
package com.baidu.android.pushservice;

public class CustomPushNotificationBuilder {
	private final int layoutId, iconId, titleId, textId;
	private int flags, defaults, statusbarIcon, layoutDrawable;
	private String sound;

	public CustomPushNotificationBuilder(int layoutId, int iconId, int titleId, int textId) {
		this.layoutId = layoutId;
		this.iconId = iconId;
		this.titleId = titleId;
		this.textId = textId;
	}

	public void setNotificationFlags(int flags) { this.flags = flags; }
	public void setNotificationDefaults(int defaults) { this.defaults = defaults; }
	public void setStatusbarIcon(int icon) { this.statusbarIcon = icon; }
	public void setLayoutDrawable(int drawable) { this.layoutDrawable = drawable; }
	public void setNotificationSound(String sound) { this.sound = sound; }

	public int getLayoutId() { return layoutId; }
	public int getIconId() { return iconId; }
	public int getTitleId() { return titleId; }
	public int getTextId() { return textId; }
	public int getNotificationFlags() { return flags; }
	public int getNotificationDefaults() { return defaults; }
	public int getStatusbarIcon() { return statusbarIcon; }
	public int getLayoutDrawable() { return layoutDrawable; }
	public String getNotificationSound() { return sound; }
}
