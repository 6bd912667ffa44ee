package com.pelrerex.hp.tabstrip;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 项目详情的标签栏 (项目信息 / 安全保障 / 回款计划 / 投资记录): the common tab strip.
 */
public class PagerSlidingTabStripManageFinace extends PagerSlidingTabStrip {

	public PagerSlidingTabStripManageFinace(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStripManageFinace(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
