/*
 * Schedules and cancels one bid-opening reminder per project id. addAlarm first writes the
 * reminder into private preferences under that id, then sets an RTC_WAKEUP alarm. removeAlarm
 * deletes that entry and cancels the alarm. Both calls get their PendingIntent from pending() with
 * the same action, package and request code, so the one removeAlarm builds matches the one
 * addAlarm registered.
 */
package com.pelrerex.hp.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * 开标提醒: addAlarm 保存提醒 (SharedPreferences "alarm_xml", 以项目 id 为 key) 并设置闹钟,
 * removeAlarm 删除提醒并取消闹钟.
 */
public class AlarmXmlManager {
	public static final String PREFS = "alarm_xml";
	/** 闹钟到时发出的广播 (extras: prj_id, prj_type_name, start_bid_time) */
	public static final String ACTION_ALARM = "com.pelrerex.hp.action.ALARM";

	public static void addAlarm(AlarmInfo info, Context context) {
		context = context.getApplicationContext();
		// The three fields are joined with "|", e.g. "60|A|B"; a null field is written as the text
		// "null".
		prefs(context).edit().putString(info.obj_id,
				info.remind_time + "|" + info.prj_type_name + "|" + info.start_bid_time).commit();
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP, toMillis(info.remind_time), pending(context, info.obj_id, info));
	}

	public static void removeAlarm(String prjid, Context context) {
		context = context.getApplicationContext();
		prefs(context).edit().remove(prjid).commit();
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pending(context, prjid, null));
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	private static PendingIntent pending(Context context, String prjid, AlarmInfo info) {
		Intent intent = new Intent(ACTION_ALARM);
		intent.setPackage(context.getPackageName());
		intent.putExtra("prj_id", prjid);
		if (info != null) {
			intent.putExtra("prj_type_name", info.prj_type_name);
			intent.putExtra("start_bid_time", info.start_bid_time);
		}
		// The request code is the id's hashCode. FLAG_UPDATE_CURRENT makes a repeat addAlarm for
		// the same id replace the extras of the existing intent.
		return PendingIntent.getBroadcast(context, prjid.hashCode(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/** 提醒时间: unix 秒 */
	static long toMillis(String time) {
		// For example "60" gives 60000. Non-digit text makes parseLong throw, and by then addAlarm
		// has already written the preference.
		return Long.parseLong(time) * 1000;
	}
}
