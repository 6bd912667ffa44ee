/*
 * Sends the user's phone number and feedback text as a POST to the feedback endpoint and reports
 * the outcome to the FeedbackImpl given at construction. The request goes through the host
 * TRJActivity. Its BaseJsonHandler turns the raw JSON reply into a FeedbackJson and hands it to
 * the success callback. A failed request calls the fail callback with no data.
 */
package com.pelrerex.hp.service.more;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.more.FeedbackImpl;
import com.pelrerex.hp.model.more.FeedbackJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

public class HttpFeedbackService implements HttpServiceURL {

	TRJActivity activity;
	FeedbackImpl feedbackImpl;

	public HttpFeedbackService(TRJActivity activity, FeedbackImpl feedbackImpl) {
		this.activity = activity;
		this.feedbackImpl = feedbackImpl;
	}

	public void gainFeedback(final String mTel, final String mContent) {
		// With no activity, nothing is sent and neither callback on feedbackImpl ever fires.
		if (activity != null) {
			RequestParams rp = new RequestParams();
			rp.put("mobile", mTel);
			rp.put("content", mContent);
			activity.post("Mobile2/Feedback/do_feedback", rp,
					new BaseJsonHandler<FeedbackJson>(activity) {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								String rawJsonResponse, FeedbackJson response) {
							feedbackImpl.gainFeedbacksuccess(response);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, String rawJsonData,
								FeedbackJson errorResponse) {
							feedbackImpl.gainFeedbackfail();
						}

						@Override
						protected FeedbackJson parseResponse(String rawJsonData,
								boolean isFailure) throws Throwable {
							// The base parse runs first and its result is discarded. The reply is
							// then read as a sequence of FeedbackJson values, and only the first
							// one is returned.
							super.parseResponse(rawJsonData, isFailure);
							return new XHHMapper().readValues(
									new JsonFactory().createParser(rawJsonData),
									FeedbackJson.class).next();
						}
					});
		}
	}

}
