/*
 * Shows the trial-fund layout under a matching title bar; all other behaviour is inherited from
 * TRJActivity.
 */
package com.pelrerex.hp.ui.account;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 体验金
 */
public class GoldFinanceActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gold_finance);
		setTitleBar("体验金");
	}
}
