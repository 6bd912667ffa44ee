/*
 * Posts to the recommend endpoint through the activity. It hands the parsed GoContactUtilJson and
 * the caller's mobile number to a GoContactUtilImpl, or signals failure.
 */
package com.pelrerex.hp.service;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.GoContactUtilImpl;
import com.pelrerex.hp.model.pub.GoContactUtilJson;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

public class HttpGoContactUtilService implements HttpServiceURL {
	TRJActivity activity;
	GoContactUtilImpl contactUtilImpl;

	public HttpGoContactUtilService(TRJActivity activity,
			GoContactUtilImpl contactUtilImpl) {
		this.activity = activity;
		this.contactUtilImpl = contactUtilImpl;
	}

	/**
	 * mobile is not sent; it is final so the callback can pass it back unchanged with the
	 * response.
	 */
	public void gainGoContactUtil(final String mobile) {
		// A null activity skips the request and both callbacks.
		if (activity != null) {
			RequestParams rp = new RequestParams();
			activity.post("Mobile2/Recommend/index", rp,
					new BaseJsonHandler<GoContactUtilJson>(activity) {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								String rawJsonResponse,
								GoContactUtilJson response) {
							contactUtilImpl.gainGoContactUtilsuccess(response,
									mobile);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, String rawJsonData,
								GoContactUtilJson errorResponse) {
							// The failure notification carries neither the response nor the mobile
							// number.
							contactUtilImpl.gainGoContactUtilfail();
						}

						@Override
						protected GoContactUtilJson parseResponse(
								String rawJsonData, boolean isFailure)
								throws Throwable {
							super.parseResponse(rawJsonData, isFailure);
							// Parses the first GoContactUtilJson from the raw body; the superclass
							// parse result is discarded.
							return new XHHMapper().readValues(
									new JsonFactory()
											.createParser(rawJsonData),
									GoContactUtilJson.class).next();
						}
					});
		}
	}
}
