package com.pelrerex.hp.ui.more;

import android.os.Bundle;
import android.view.View;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 其他帮助: 客服电话, 邮箱, QQ (the text is in the layout)
 */
public class HelpActivity extends TRJActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_help);
		setTitleBar("其他帮助");
		findViewById(R.id.tv_subtitle).setVisibility(View.GONE);
		findViewById(R.id.btn_option).setVisibility(View.INVISIBLE);
	}
}
