package com.pelrerex.hp.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelrerex.hp.ui.MainActivity;
import com.pelrerex.hp.utils.MemorySave;

/**
 * 开标提醒的闹钟 (AlarmXmlManager.ACTION_ALARM): opens the app, whose home screen then opens the
 * project's detail (MemorySave.MS.mIsGoFinanceInfo / mAlarmPrjId).
 */
public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		MemorySave.MS.mIsGoFinanceInfo = true;
		MemorySave.MS.mAlarmPrjId = intent.getStringExtra("prj_id");
		Intent main = new Intent(context, MainActivity.class);
		main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(main);
	}
}
