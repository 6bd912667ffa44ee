/*
 * Shows the first registration layout under a title bar set to the register title; everything else
 * comes from TRJActivity.
 */
package com.pelrerex.hp.ui;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 注册
 */
public class UserRegisterFirActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_register_fir);
		setTitleBar("注册");
	}
}
