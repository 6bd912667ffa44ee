/*
 * Holds the label, icon and click listener of one custom share-menu button.
 */
package com.pelrerex.hp.utils.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * <b>自定义分享菜单的按钮</b>
 */
public class CustomerLogo {
    public String label;// 按钮的名字
    public Bitmap logo;// 按钮图标
    public View.OnClickListener listener;// 回调的方法
}
