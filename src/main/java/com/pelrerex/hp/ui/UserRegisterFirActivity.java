package com.pelrerex.hp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
		((TextView) findViewById(R.id.tv_title)).setText("注册");
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
