/*
 * Static invite screen: only sets the activity_invite layout and the title bar text; nothing is
 * loaded or handled.
 */
package com.pelrerex.hp.ui.more;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 邀请好友
 */
public class InviteActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite);
		setTitleBar("邀请好友");
	}
}
