package com.pelrerex.hp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;

/**
 * 网页界面: 打开 intent 的 "web_url", 标题取 "title" (没有时用网页标题). 返回键先在网页里后退.
 */
public class MainWebActivity extends TRJActivity {

	private WebView mWebView;
	private TextView mTvTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_web);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doFinish();
			}
		});
		// 布局的最后一个子 View 是网页
		ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		mWebView = (WebView) root.getChildAt(root.getChildCount() - 1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});

		Intent intent = getIntent();
		final String title = intent.getStringExtra("title");
		if (title != null) {
			mTvTitle.setText(title);
		}
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String t) {
				if (title == null || title.trim().length() == 0) {
					mTvTitle.setText(t);
				}
			}
		});
		String url = intent.getStringExtra("web_url");
		if (url != null && url.length() > 0) {
			mWebView.loadUrl(url.startsWith("//") ? "http:" + url : url);
		}
	}

	/** 网页能后退就后退, 否则关闭界面 */
	@Override
	public void doFinish() {
		if (mWebView != null && mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		if (mWebView != null) {
			mWebView.destroy();
		}
		super.onDestroy();
	}
}
