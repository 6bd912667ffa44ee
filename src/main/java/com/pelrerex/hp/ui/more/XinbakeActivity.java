/*
 * Opens the forum page. onCreate sets up a WebView with JavaScript on and asks HttpXinBakeService
 * for the address; the success callback shows that address as text and loads it. A refused reply
 * shows its message, opening login first when the reply says the user is logged out. A request
 * failure shows the network-error toast.
 */
package com.pelrerex.hp.ui.more;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.more.XinBakeImpl;
import com.pelrerex.hp.model.more.XinBakeJson;
import com.pelrerex.hp.service.more.HttpXinBakeService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.GoLoginUtil;

/**
 * 信吧客 (论坛): asks the xinbake service for the forum address, shows it and opens it in the
 * WebView.
 */
public class XinbakeActivity extends TRJActivity implements XinBakeImpl {
	private TextView tvAddress;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xinbake);
		setTitleBar("信吧客");
		findViewById(R.id.tv_subtitle).setVisibility(View.GONE);
		findViewById(R.id.btn_option).setVisibility(View.INVISIBLE);
		tvAddress = (TextView) findViewById(R.id.tv_info);
		webView = (WebView) findViewById(R.id.web_link_us);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		webView.setWebViewClient(new WebViewClient());
		new HttpXinBakeService(this, this).gainXinBake();
	}

	@Override
	public void gainXinBakesuccess(XinBakeJson response) {
		if (response == null) {
			return;
		}
		if ("1".equals(response.getBoolen()) && response.getData() != null) {
			String url = response.getData().getUrl();
			tvAddress.setText(url);
			webView.loadUrl(url);
		} else {
			if ("0".equals(response.getLogined())) {
				GoLoginUtil.BaseToLoginActivity(this);
			}
			showToast(response.getMessage());
		}
	}

	@Override
	public void gainXinBakefail() {
		showToast(getString(R.string.net_error));
	}
}
