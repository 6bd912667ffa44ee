package com.pelrerex.hp.ui;

import android.os.Bundle;

import com.pelrerex.hp.ui.base.AbsActivityGroup;
import com.pelrerex.hp.utils.MemorySave;

/**
 * 启动界面: the tab group, opening on the home tab.
 */
public class MainActivity extends AbsActivityGroup {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MemorySave.MS.dm = getResources().getDisplayMetrics();
		goHome();
	}
}
