/*
 * Success delivers the parsed QuestionTabListJson reply; the failure callback takes no arguments.
 */
package com.pelrerex.hp.impl.more;

import com.pelrerex.hp.model.more.QuestionTabListJson;

/**
 * 常见问题列表的回调
 */
public interface QuestionTabImpl {

	void gainQuestionTabsuccess(QuestionTabListJson response);

	void gainQuestionTabfail();
}
