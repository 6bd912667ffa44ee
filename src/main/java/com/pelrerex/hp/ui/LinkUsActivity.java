/*
 * Shows the contact page in an in-app WebView with JavaScript on, keeping every link the page
 * follows inside the same view. A loading dialog appears once the load starts and is dismissed
 * when a page finishes. If the user is signed out and the finished URL is the contact page, the
 * page's showRegButton script is run.
 */
package com.pelrerex.hp.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.MemorySave;

/**
 * 联系我们
 * 
 */
public class LinkUsActivity extends TRJActivity {
	/** 返回按钮 */
	private ImageButton mBackBtn;
	
	/** 右侧按钮 */
	private Button mSaveBtn;
	
	/** 顶部标题 */
	private TextView mTvTitle, mSubTitle;
	
	/** 网页 */
	private WebView webView;
	
	/**
	 * Used both to build the address loaded in initView and to recognise the contact page in
	 * onPageFinished.
	 */
	private static final String CONTACT_URL = "Index/Index/contact"; // 联系我们
	
	/** 加载对话框 */
	private Dialog loading;
	
	private Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_link_us);
		mContext = this;
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvTitle.setText("联系我们");
		
		mSubTitle = (TextView) findViewById(R.id.tv_subtitle);
		mSubTitle.setVisibility(View.GONE);
		
		mSaveBtn = (Button) findViewById(R.id.btn_option);
		// INVISIBLE hides the right button but keeps its space in the layout, unlike the subtitle,
		// which is removed with GONE.
		mSaveBtn.setVisibility(View.INVISIBLE);
		
		webView = (WebView) findViewById(R.id.web_link_us);
		
		// 打开js支持
		webView.getSettings().setJavaScriptEnabled(true);
		webView.requestFocus();
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			// 重载此方法可防止在新的浏览器中启动网页
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps each navigation inside this
				// WebView.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (!MemorySave.MS.mIsLogin && url.contains(CONTACT_URL)) {
					webView.loadUrl("javascript:showRegButton()");
				}
				// onPageFinished can run for more than one page, so the isShowing check makes
				// later calls harmless.
				if (loading.isShowing())
					loading.dismiss();
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {

			}
		});
		webView.loadUrl("https://www.site.example/" + CONTACT_URL);
		// loadUrl only starts the load. The page-finished callback arrives later on the UI thread,
		// by which time loading is assigned.
		loading = createLoadingDialog(mContext, "加载中", true);
		loading.show();
	}
}
