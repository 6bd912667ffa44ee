/*
 * Success delivers the parsed FeedbackJson reply; failure carries no data.
 */
package com.pelrerex.hp.impl.more;

import com.pelrerex.hp.model.more.FeedbackJson;

/**
 * 意见反馈的回调
 */
public interface FeedbackImpl {

	void gainFeedbacksuccess(FeedbackJson response);

	void gainFeedbackfail();
}
