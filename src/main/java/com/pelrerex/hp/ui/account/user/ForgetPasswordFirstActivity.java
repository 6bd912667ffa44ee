/*
 * Shows the first password-recovery layout under a matching title bar; all other behaviour is
 * inherited from TRJActivity.
 */
package com.pelrerex.hp.ui.account.user;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 找回密码
 */
public class ForgetPasswordFirstActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd_first);
		setTitleBar("找回密码");
	}
}
