/*
 * Requests one page of help questions, optionally filtered by a type, and passes the parsed
 * QuestionTabListJson or a failure to the QuestionTabImpl given at construction. The POST goes
 * through the host TRJActivity. The handler's parseResponse builds the model from the raw JSON
 * before onSuccess receives it.
 */
package com.pelrerex.hp.service.more;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.more.QuestionTabImpl;
import com.pelrerex.hp.model.more.QuestionTabListJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

public class HttpQuestionTabService implements HttpServiceURL {

	TRJActivity activity;
	QuestionTabImpl questionTabImpl;

	public HttpQuestionTabService(TRJActivity activity, QuestionTabImpl questionTabImpl) {
		this.activity = activity;
		this.questionTabImpl = questionTabImpl;
	}

	public void gainQuestionTab(final String mCurrentPType, String mP,
			String mPagesize) {
		// Without an activity the call does nothing: no request is sent and no callback fires.
		if (activity != null) {
			RequestParams rp = new RequestParams();
			// The type filter is sent only when non-null.
			if (mCurrentPType != null) {
				rp.put("type", mCurrentPType);
			}
			rp.put("p", mP);
			// This endpoint expects pagesize with no underscore, unlike the notices request, so
			// the two key sets are not interchangeable.
			rp.put("pagesize", mPagesize);
			activity.post("Mobile2/Public/helpQuestion", rp,
					new BaseJsonHandler<QuestionTabListJson>(activity) {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								String rawJsonResponse,
								QuestionTabListJson response) {
							questionTabImpl.gainQuestionTabsuccess(response);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, String rawJsonData,
								QuestionTabListJson errorResponse) {
							questionTabImpl.gainQuestionTabfail();
						}

						@Override
						protected QuestionTabListJson parseResponse(
								String rawJsonData, boolean isFailure)
								throws Throwable {
							// The superclass parse result is discarded, and the first
							// QuestionTabListJson read from the raw text is returned.
							super.parseResponse(rawJsonData, isFailure);
							return new XHHMapper().readValues(
									new JsonFactory().createParser(rawJsonData),
									QuestionTabListJson.class).next();
						}
					});
		}
	}

}
