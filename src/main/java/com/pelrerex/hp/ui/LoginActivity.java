/*
 * Builds a BaseLoginFragment, wires its result callback, forgot-password flag and register button
 * to this activity, and adds it to R.id.main. goBackSuccess is the ResultImpl callback the
 * fragment reaches through mresultImpl.
 */
package com.pelrerex.hp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.ResultImpl;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.fragment.account.user.BaseLoginFragment;
import com.pelrerex.hp.utils.MemorySave;

/**
 * 登录: hosts BaseLoginFragment. After a successful login it tells the open screens (broadcast
 * "HOME_HOOK_HOME_LOGIN") and goes on to the "goClass" extra with MemorySave.MS.args, or closes.
 */
public class LoginActivity extends TRJActivity implements ResultImpl {
	BaseLoginFragment mLoginFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		mLoginFragment = new BaseLoginFragment();
		mLoginFragment.mresultImpl = this;
		// The extra defaults to 0 when the starting intent lacks it.
		mLoginFragment.isForgetIntent = getIntent().getIntExtra("isForgetIntent", 0);
		mLoginFragment.setOnRegistClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, UserRegisterFirActivity.class);
				intent.putExtra("res_pop", 1);
				startActivity(intent);
			}
		});
		getSupportFragmentManager().beginTransaction().add(R.id.main, mLoginFragment).commit();
	}

	@Override
	public void goBackSuccess() {
		Intent reload = new Intent(ACTION);
		// setPackage limits delivery of the broadcast to receivers inside this app.
		reload.setPackage(getPackageName());
		reload.putExtra(REASON, "HOME_HOOK_HOME_LOGIN");
		sendBroadcast(reload);

		String goClass = getIntent().getStringExtra("goClass");
		if (!TextUtils.isEmpty(goClass)) {
			Intent intent = new Intent();
			intent.setClassName(this, goClass);
			// Extras come from the shared MemorySave.MS.args, not from this intent; when that is
			// null the target starts with no extras.
			if (MemorySave.MS.args != null) {
				intent.putExtras(MemorySave.MS.args);
			}
			startActivity(intent);
		}
		// finish runs in both cases, so with no goClass the user returns to the previous screen.
		finish();
	}
}
