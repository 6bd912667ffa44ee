/*
 * One callback, selectedPage, passes the index of the tab that was switched to.
 */
package com.pelrerex.hp.impl;

/**
 * 分页标签切换的回调
 */
public interface PageSelectedImpl {

	void selectedPage(int position);
}
