/*
 * Shows the rewards layout under a matching title bar; all other behaviour is inherited from
 * TRJActivity.
 */
package com.pelrerex.hp.ui.account;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 我的奖励
 */
public class MyRewardActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_reward);
		setTitleBar("我的奖励");
	}
}
