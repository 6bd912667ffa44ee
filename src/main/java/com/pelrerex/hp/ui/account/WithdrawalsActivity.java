/*
 * Shows the withdrawal layout under a matching title bar; all other behaviour is inherited from
 * TRJActivity.
 */
package com.pelrerex.hp.ui.account;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 提现
 */
public class WithdrawalsActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawals);
		setTitleBar("提现");
	}
}
