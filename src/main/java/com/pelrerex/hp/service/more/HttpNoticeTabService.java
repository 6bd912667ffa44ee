/*
 * Requests one page of notices, optionally filtered by a type, and passes the parsed
 * NoticeTabListJson or a failure to the NoticeTabImpl given at construction. The POST goes through
 * the host TRJActivity. The handler's parseResponse builds the model from the raw JSON before
 * onSuccess receives it.
 */
package com.pelrerex.hp.service.more;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.more.NoticeTabImpl;
import com.pelrerex.hp.model.more.NoticeTabListJson;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;

import org.apache.http.Header;

public class HttpNoticeTabService implements HttpServiceURL {

	TRJActivity activity;
	NoticeTabImpl noticeTabImpl;

	public HttpNoticeTabService(TRJActivity activity, NoticeTabImpl noticeTabImpl) {
		this.activity = activity;
		this.noticeTabImpl = noticeTabImpl;
	}

	public void gainNoticeTab(final String mCurrentPType, String mP,
			String mPagesize) {
		// Without an activity the call does nothing: no request is sent and no callback fires.
		if (activity != null) {
			RequestParams rp = new RequestParams();
			// A null type leaves news_type out of the request entirely rather than sending an
			// empty value.
			if (mCurrentPType != null) {
				rp.put("news_type", mCurrentPType);
			}
			// Page number and page size are passed through as strings without checking. This
			// endpoint names the size key page_size.
			rp.put("p", mP);
			rp.put("page_size", mPagesize);
			activity.post("Mobile2/Public/getNews?", rp,
					new BaseJsonHandler<NoticeTabListJson>(activity) {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								String rawJsonResponse,
								NoticeTabListJson response) {
							noticeTabImpl.gainNoticeTabsuccess(response);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, String rawJsonData,
								NoticeTabListJson errorResponse) {
							noticeTabImpl.gainNoticeTabfail();
						}

						@Override
						protected NoticeTabListJson parseResponse(
								String rawJsonData, boolean isFailure)
								throws Throwable {
							// The superclass parse result is discarded, and the first
							// NoticeTabListJson read from the raw text is what onSuccess receives.
							super.parseResponse(rawJsonData, isFailure);
							return new XHHMapper().readValues(
									new JsonFactory().createParser(rawJsonData),
									NoticeTabListJson.class).next();
						}
					});
		}
	}

}
