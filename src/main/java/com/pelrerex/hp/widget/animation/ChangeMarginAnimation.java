/*
 * Animation that moves a view inside a FrameLayout by interpolating its top margin from its value
 * at construction to a target, requesting layout on every frame.
 */
package com.pelrerex.hp.widget.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public class ChangeMarginAnimation extends Animation {
	private final View v;
	private final int startMargin;
	
	private final FrameLayout.LayoutParams lp;
	
	private final int endMargin;
	
	
	
	public ChangeMarginAnimation(View v,int endHeight){
		this.v = v;
		lp = (FrameLayout.LayoutParams)v.getLayoutParams();
		// The start margin is captured at construction, so margin changes made before the
		// animation starts are ignored.
		startMargin = lp.topMargin;
		endMargin = endHeight;
	}
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)v.getLayoutParams(); 
		// With start 0, end 200 and interpolatedTime 0.25 this gives 50; the int cast truncates
		// fractions.
		lp.topMargin = (int) (startMargin + ((endMargin - startMargin) * interpolatedTime));
		v.requestLayout();
		super.applyTransformation(interpolatedTime, t);
	}

}
