/*
 * Success delivers the parsed NoticeTabListJson reply; failure carries no data.
 */
package com.pelrerex.hp.impl.more;

import com.pelrerex.hp.model.more.NoticeTabListJson;

/**
 * 新闻公告列表的回调
 */
public interface NoticeTabImpl {

	void gainNoticeTabsuccess(NoticeTabListJson response);

	void gainNoticeTabfail();
}
