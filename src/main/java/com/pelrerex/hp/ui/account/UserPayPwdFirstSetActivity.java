/*
 * Shows the layout for first setting a payment password, under a matching title bar; TRJActivity
 * supplies the rest.
 */
package com.pelrerex.hp.ui.account;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 设置支付密码
 */
public class UserPayPwdFirstSetActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_pay_pwd_first_set);
		setTitleBar("设置支付密码");
	}
}
