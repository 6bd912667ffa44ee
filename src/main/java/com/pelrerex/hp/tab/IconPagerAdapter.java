package com.pelrerex.hp.tab;

/**
 * 为ViewPager提供数据。
 */
public interface IconPagerAdapter {
    /**
     * 获取分页图标的资源ID。
     */
    int getIconResId(int index);
    
    /**
     * 获取ViewPager中图标的数量。
     */
    int getCount();
}
