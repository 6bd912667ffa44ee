package com.pelrerex.hp.impl;

/**
 * 理财标签页的标题回调 (handed to the movement tabs; no member is called)
 */
public interface FinanceTitleImpl {
}
