/*
 * Shows the account settings layout under a matching title bar; all other behaviour is inherited
 * from TRJActivity.
 */
package com.pelrerex.hp.ui.account;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 账户设置
 */
public class AccountSettingActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_setting);
		setTitleBar("账户设置");
	}
}
