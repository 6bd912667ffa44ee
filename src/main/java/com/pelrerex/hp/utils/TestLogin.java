package com.pelrerex.hp.utils;

import android.content.Context;
import android.content.Intent;

import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 需要登录的跳转: the target class is the calling screen's intent extra "goClass", its extras are
 * MemorySave.MS.args. Logged in: open the target; logged out: open login, which goes on to goClass.
 */
public class TestLogin {
	Context context;

	public TestLogin(Context context) {
		this.context = context;
	}

	public void testIt(TRJActivity activity) {
		String goClass = activity.getIntent().getStringExtra("goClass");
		if (goClass == null) {
			return;
		}
		Intent intent = new Intent();
		if (MemorySave.MS.args != null) {
			intent.putExtras(MemorySave.MS.args);
		}
		if (MemorySave.MS.userInfo != null) {
			intent.setClassName(activity, goClass);
		} else {
			intent.setClass(activity, LoginActivity.class);
			intent.putExtra("goClass", goClass);
		}
		activity.startActivity(intent);
	}
}
