/*
 * Opens the login screen and keeps login details. The logged-in user and flags go to the in-memory
 * MemorySave.MS. The uid, last user and user name are written through sp to the "config_setting"
 * preferences file, the same file SharedPreferencesUtils uses.
 */
package com.pelrerex.hp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelrerex.hp.model.account.BaseLoginJson;
import com.pelrerex.hp.ui.LoginActivity;

/**
 * 登录相关: opening the login screen and keeping the logged-in user.
 */
public class GoLoginUtil {

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences("config_setting", Context.MODE_PRIVATE);
	}

	/** 去登录 */
	public static void BaseToLoginActivity(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
		// startActivity throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** 登录成功: 保存用户 */
	public static void saveUserModel(BaseLoginJson json, Activity activity) {
		MemorySave.MS.userInfo = json.getData();
		MemorySave.MS.mIsLogin = true;
		MemorySave.MS.mIsLogined = true;
		MemorySave.MS.mIsLoginout = false;
	}

	public static void saveUID(String uid, Activity activity) {
		// commit writes to disk before returning, on the calling thread.
		sp(activity).edit().putString("UID", uid).commit();
	}

	/** 保存最近登录的用户 (the password is not kept) */
	public static void saveLastUser(String uid, String uname, String pwd, Activity activity) {
		sp(activity).edit().putString("LAST_UID", uid).putString("LAST_UNAME", uname).commit();
	}

	public static void saveUserName(String uname, Activity activity) {
		sp(activity).edit().putString("USER_NAME", uname).commit();
	}

	public static String getUserName(Activity activity) {
		return sp(activity).getString("USER_NAME", "");
	}
}
