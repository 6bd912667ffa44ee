/*
 * Uses no layout file: the whole screen is a single view built by the inherited text helper.
 */
package com.pelrerex.hp.ui.account;

import android.os.Bundle;

import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 消息中心
 */
public class MessageCentreActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(text(this, "消息中心"));
	}
}
