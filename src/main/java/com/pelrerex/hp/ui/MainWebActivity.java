/*
 * Shows the page named by the intent in a WebView with JavaScript on that keeps navigation inside
 * itself. The back button finishes the activity, and onDestroy releases the WebView.
 */
package com.pelrerex.hp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 网页界面: 打开 intent 的 "web_url", 标题取 "title".
 */
public class MainWebActivity extends TRJActivity {

	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_web);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 布局的最后一个子 View 是网页
		ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		// If the layout's last child is not a WebView, this cast throws ClassCastException at
		// startup.
		mWebView = (WebView) root.getChildAt(root.getChildCount() - 1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient makes tapped links load in this view instead of being handed to
		// another app.
		mWebView.setWebViewClient(new WebViewClient());

		Intent intent = getIntent();
		((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
		String url = intent.getStringExtra("web_url");
		// A missing or empty URL leaves a blank page under the title.
		if (url != null && url.length() > 0) {
			mWebView.loadUrl(url);
		}
	}

	@Override
	protected void onDestroy() {
		mWebView.destroy();
		super.onDestroy();
	}
}
