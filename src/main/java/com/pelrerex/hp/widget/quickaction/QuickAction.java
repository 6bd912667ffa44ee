/*
 * Builds a two-line text bubble in code and shows it as a dropdown of an anchor view, either below
 * the anchor or moved up above it. Callers fill the two lines through the getters before showing.
 */
package com.pelrerex.hp.widget.quickaction;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 说明气泡: 两行文字, 显示在锚点的上方或下方
 */
public class QuickAction extends PopupWindow {
	// getContentView() answers the first text line (callers set its text); the root is super's.

	private final TextView content;
	private final TextView contentBottom;

	public QuickAction(Context context) {
		super(context);
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setBackgroundColor(0xee333333);
		ll.setPadding(20, 16, 20, 16);
		content = new TextView(context);
		content.setTextColor(0xffffffff);
		ll.addView(content);
		contentBottom = new TextView(context);
		contentBottom.setTextColor(0xffcccccc);
		ll.addView(contentBottom);
		setContentView(ll);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setOutsideTouchable(true);
		setFocusable(true);
		// A fully transparent background lets the popup close on outside touches and on back,
		// while only the panel's own colour shows.
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public TextView getContentView() {
		return content;
	}

	public TextView getContentViewBottom() {
		return contentBottom;
	}

	/** 显示在 anchor 上方 */
	public void showTOP(View anchor) {
		View root = super.getContentView();
		// Measuring with 0 for both specs means UNSPECIFIED, which gives the bubble's natural
		// height before it is on screen.
		root.measure(0, 0);
		// A dropdown starts at the anchor's bottom edge. Moving it up by the anchor's height plus
		// the bubble's height puts the bubble just above the anchor; an anchor of 40 px and a
		// bubble of 60 px give a y offset of -100.
		showAsDropDown(anchor, 0, -(anchor.getHeight() + root.getMeasuredHeight()));
	}

	/** 显示在 anchor 下方; below 为 false 时显示在上方 */
	public void show(View anchor, boolean below) {
		if (below) {
			showAsDropDown(anchor);
		} else {
			showTOP(anchor);
		}
	}
}
