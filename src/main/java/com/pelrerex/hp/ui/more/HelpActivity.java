package com.pelrerex.hp.ui.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
		((TextView) findViewById(R.id.tv_title)).setText("其他帮助");
		findViewById(R.id.tv_subtitle).setVisibility(View.GONE);
		findViewById(R.id.btn_option).setVisibility(View.INVISIBLE);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
