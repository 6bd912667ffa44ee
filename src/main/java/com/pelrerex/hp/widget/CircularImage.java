/*
 * An ImageView subclass that only passes both constructors through; it overrides no drawing, so it
 * draws like a plain ImageView.
 */
package com.pelrerex.hp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像
 */
public class CircularImage extends ImageView {

	public CircularImage(Context context) {
		super(context);
	}

	public CircularImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
