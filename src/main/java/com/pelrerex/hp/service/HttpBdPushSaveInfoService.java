/*
 * Sends push-channel registration and removal requests and reports the parsed results to a
 * BdPushSaveInfoImpl. Each public method builds form parameters and posts them through
 * TRJHttpClient with the stored Context. It attaches a handler whose parseResponse turns the raw
 * body into a BaseJson, and onSuccess then forwards that object to the matching listener method.
 * The Context and listener are set once in the constructor and shared by both calls.
 */
package com.pelrerex.hp.service;

import android.content.Context;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.http.TRJHttpClient;
import com.pelrerex.hp.impl.BdPushSaveInfoImpl;
import com.pelrerex.hp.model.BaseJson;

import org.apache.http.Header;

public class HttpBdPushSaveInfoService implements HttpServiceURL {
	Context context;
	BdPushSaveInfoImpl pushSaveInfoImpl;

	public HttpBdPushSaveInfoService(Context context,
			BdPushSaveInfoImpl pushSaveInfoImpl) {
		this.context = context;
		this.pushSaveInfoImpl = pushSaveInfoImpl;
	}

	public void gainBdPushSaveInfoResult(String userId, String channelId,
			String app_id) {
		// With a null context nothing is posted and the listener is never called.
		if (context != null) {
			RequestParams param = new RequestParams();
			param.put("user_id", userId);
			param.put("channel_id", channelId);
			param.put("client_type", "1");
			param.put("app_id", app_id);
			TRJHttpClient.post(context, "Mobile2/Push/saveId", param,
					new BaseJsonHandler<BaseJson>() {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								String rawJsonResponse,
								BaseJson response) {
							// Only success reaches the listener; onFailure below is empty, so a
							// failed post produces no callback.
							pushSaveInfoImpl.goBdPushSaveSuccess(response);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, String rawJsonData,
								BaseJson errorResponse) {
						}

						@Override
						protected BaseJson parseResponse(
								String rawJsonData, boolean isFailure)
								throws Throwable {
							super.parseResponse(rawJsonData, isFailure);
							// Reads the first BaseJson value from the raw body; the superclass
							// result is discarded.
							return new XHHMapper().readValues(
									new JsonFactory()
											.createParser(rawJsonData),
									BaseJson.class).next();
						}
					});
		}
	}

	/**
	 * Sends only client_type to the delete endpoint, with no user or channel id.
	 */
	public void gainBdPushDelInfoResult() {
		if (context != null) {
			RequestParams params = new RequestParams();
			params.put("client_type", "1");
			TRJHttpClient.post(context, "Mobile2/Push/delId", params,
					new BaseJsonHandler<BaseJson>() {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								String rawJsonResponse,
								BaseJson response) {
							// Forwards the parsed reply to the delete-success callback.
							pushSaveInfoImpl.goBdPushDelSuccess(response);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, String rawJsonData,
								BaseJson errorResponse) {
						}

						@Override
						protected BaseJson parseResponse(
								String rawJsonData, boolean isFailure)
								throws Throwable {
							super.parseResponse(rawJsonData, isFailure);
							return new XHHMapper().readValues(
									new JsonFactory()
											.createParser(rawJsonData),
									BaseJson.class).next();
						}
					});
		}
	}
}
