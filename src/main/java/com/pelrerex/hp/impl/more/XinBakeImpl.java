/*
 * Success delivers the parsed XinBakeJson reply; failure carries no data.
 */
package com.pelrerex.hp.impl.more;

import com.pelrerex.hp.model.more.XinBakeJson;

/**
 * 信吧客 (论坛) 地址的回调
 */
public interface XinBakeImpl {

	void gainXinBakesuccess(XinBakeJson response);

	void gainXinBakefail();
}
