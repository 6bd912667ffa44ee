/*
 * Static help screen: sets its layout and titles the bar "其他帮助"; nothing is loaded or handled.
 */
package com.pelrerex.hp.ui.more;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 其他帮助
 */
public class HelpActivity extends TRJActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_help);
		setTitleBar("其他帮助");
	}
}
