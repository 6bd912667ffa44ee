/*
 * Shows the investment-record screen: it inflates the list layout and sets the title bar, whose
 * back button closes the activity.
 */
package com.pelrerex.hp.ui.finance;

import android.os.Bundle;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 投资记录
 */
public class ManageFinaceInfoListReActivity extends TRJActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manage_finace_list);
		setTitleBar("投资记录");
	}
}
