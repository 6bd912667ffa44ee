/*
 * Shows one news item. onCreate sets up the title bar and posts the id from the "dynamic_id" extra
 * to the detail endpoint. The response handler fills title, source, time and content from the
 * reply's data object. A reply whose "boolen" is not "1", or one without data, leaves the views as
 * laid out; a network failure shows the network-error toast.
 */
package com.pelrerex.hp.ui.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.R;
import com.pelrerex.hp.http.JsonHttpResponseHandler;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 动态详情: one news item (extra "dynamic_id") from Mobile2/Public/getNewsDetail.
 */
public class DynamicInfoActivity extends TRJActivity {
	private static final String DETAIL_URL = "Mobile2/Public/getNewsDetail";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dynamic_info);
		setTitleBar("动态详情");
		findViewById(R.id.tv_subtitle).setVisibility(View.GONE);
		findViewById(R.id.btn_option).setVisibility(View.INVISIBLE);
		loadDetail(getIntent().getStringExtra("dynamic_id"));
	}

	private void loadDetail(String id) {
		RequestParams params = new RequestParams();
		params.put("id", id);
		post(DETAIL_URL, params, new JsonHttpResponseHandler(this) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				if (response == null || !"1".equals(response.optString("boolen"))) {
					return;
				}
				// optString gives an empty string for a missing key, so a missing field blanks its
				// view rather than failing.
				JSONObject data = response.optJSONObject("data");
				if (data != null) {
					((TextView) findViewById(R.id.tvTitle)).setText(data.optString("title"));
					((TextView) findViewById(R.id.tvSource)).setText(data.optString("source"));
					((TextView) findViewById(R.id.tvTime)).setText(data.optString("time_display"));
					((TextView) findViewById(R.id.tv_info)).setText(data.optString("content"));
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				showToast(getString(R.string.net_error));
			}
		});
	}
}
