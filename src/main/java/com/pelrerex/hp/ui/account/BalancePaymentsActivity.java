/*
 * Shows the income and expense detail layout under a matching title bar; all other behaviour is
 * inherited from TRJActivity.
 */
package com.pelrerex.hp.ui.account;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 收支明细
 */
public class BalancePaymentsActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_balance_payments);
		setTitleBar("收支明细");
	}
}
