/*
 * Asks the server, through the host TRJActivity, for a forum address. It passes the parsed
 * XinBakeJson to XinBakeImpl on success, or signals failure with no data. The method takes no
 * arguments: its only request parameter is a fixed url value.
 */
package com.pelrerex.hp.service.more;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.more.XinBakeImpl;
import com.pelrerex.hp.model.more.XinBakeJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

public class HttpXinBakeService implements HttpServiceURL {

	TRJActivity activity;
	XinBakeImpl xinBakeImpl;

	public HttpXinBakeService(TRJActivity activity, XinBakeImpl xinBakeImpl) {
		this.activity = activity;
		this.xinBakeImpl = xinBakeImpl;
	}

	public void gainXinBake() {
		// With no activity nothing is posted, so neither xinBakeImpl callback runs.
		if (activity != null) {
			RequestParams rp = new RequestParams();
			rp.put("url", "http://bbs.example");
			activity.post("Mobile2/User/getBBsUrl", rp,
					new BaseJsonHandler<XinBakeJson>(activity) {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								String rawJsonResponse, XinBakeJson response) {
							xinBakeImpl.gainXinBakesuccess(response);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, String rawJsonData,
								XinBakeJson errorResponse) {
							xinBakeImpl.gainXinBakefail();
						}

						@Override
						protected XinBakeJson parseResponse(String rawJsonData,
								boolean isFailure) throws Throwable {
							// The base parse runs and its result is dropped. The first XinBakeJson
							// read from the raw reply becomes the response passed to onSuccess.
							super.parseResponse(rawJsonData, isFailure);
							return new XHHMapper().readValues(
									new JsonFactory().createParser(rawJsonData),
									XinBakeJson.class).next();
						}
					});
		}
	}

}
