/*
 * ScrollView that keeps each touch gesture for itself unless the gesture starts with the content
 * already scrolled to the bottom. In that case, an upward finger move hands the rest of the
 * gesture to the parent. Fields set on ACTION_DOWN are read by the later ACTION_MOVE events of the
 * same gesture.
 */
package com.pelrerex.hp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustScrollView extends ScrollView {

    boolean allowDragBottom = true;
    float downY = 0;
    boolean needConsumeTouch = true;

    public CustScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustScrollView(Context context) {
        this(context, null);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            needConsumeTouch = true;
            // 获得到ScrollView真实显示的内部区域的高度,再加上Y轴的偏移距离，超过内容高度,即可滑动决定
            if (getScrollY() + getMeasuredHeight() >= computeVerticalScrollRange() - 2) {
                allowDragBottom = true;
            } else {
                allowDragBottom = false;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (!needConsumeTouch) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            if (allowDragBottom) {
                // An upward move of more than 2 px from the down point releases the gesture.
                // needConsumeTouch stays false until the next ACTION_DOWN, so later moves return
                // false without reaching the ScrollView.
                if (downY - ev.getRawY() > 2) {
                    needConsumeTouch = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
        }
        // All other events, including up and cancel, tell the parent whether it may intercept,
        // based on whether this view still owns the gesture.
        getParent().requestDisallowInterceptTouchEvent(needConsumeTouch);
        return super.dispatchTouchEvent(ev);
    }

}
