package com.pelrerex.hp.http;

import android.content.Context;

import com.pelrerex.hp.utils.ToastUtil;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * loopj's JsonHttpResponseHandler bound to a screen: a reply that is not "boolen":"1" toasts its
 * message unless {@link #onSuccessNotShowMessage(boolean)} turns that off.
 */
public class JsonHttpResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
	private Context context;
	private boolean notShowMessage;

	public JsonHttpResponseHandler() {
	}

	public JsonHttpResponseHandler(Context context) {
		this.context = context;
	}

	public void onSuccessNotShowMessage(boolean notShow) {
		this.notShowMessage = notShow;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		if (context != null && !notShowMessage && response != null
				&& !"1".equals(response.optString("boolen")) && !"0".equals(response.optString("logined"))) {
			ToastUtil.showToast(context, response.optString("message"));
		}
	}
}
