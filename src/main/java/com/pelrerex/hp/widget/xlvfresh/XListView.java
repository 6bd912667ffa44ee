/*
 * Adds pull-to-refresh to a ListView through a header row built in code, whose layout height is
 * the pull distance. While the list is at its top, onTouchEvent grows the header; on release it
 * either starts a refresh or collapses the header. A refresh pins the header at its content height
 * and calls the listener's onRefresh. mPullRefreshing then blocks further pulls and refreshes
 * until stopRefresh collapses the header. showHeader starts the same refresh without a touch.
 */
package com.pelrerex.hp.widget.xlvfresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerex.hp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新的 ListView (after Maxwin's XListView). It always holds one header row (position 0):
 * pulling it down past its height and letting go calls {@link IXListViewListener#onRefresh()}
 * until {@link #stopRefresh()}.
 */
public class XListView extends ListView {

	/** 下拉刷新 / 加载更多 的回调 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * Pull damping: each finger move grows the header by the move divided by this, so 90 px of
	 * finger travel adds 50 px.
	 */
	private static final float OFFSET_RADIO = 1.8f;

	private IXListViewListener mListener;
	private final LinearLayout mHeaderView;
	private final TextView mHeaderHint;
	private final TextView mHeaderTime;
	/**
	 * 60 dp in pixels, for example 120 px at density 2; releasing a header taller than this starts
	 * a refresh.
	 */
	private final int mHeaderContentHeight;
	private boolean mPullRefreshing;

	/**
	 * -1 means no previous Y; it is reset when each gesture ends.
	 */
	private float mLastY = -1;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHeaderContentHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		mHeaderView = new LinearLayout(context);
		mHeaderView.setOrientation(LinearLayout.VERTICAL);
		mHeaderView.setGravity(Gravity.CENTER);
		mHeaderHint = new TextView(context);
		mHeaderHint.setText(R.string.xlistview_header_hint_normal);
		mHeaderTime = new TextView(context);
		mHeaderTime.setTextSize(12);
		mHeaderView.addView(mHeaderHint);
		mHeaderView.addView(mHeaderTime);
		// Layout params must exist before setHeaderHeight, which reads and changes them; height 0
		// starts the header closed.
		mHeaderView.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		setHeaderHeight(0);
		// The header is not selectable and takes position 0, so adapter rows start at position 1.
		addHeaderView(mHeaderView, null, false);
	}

	public void setXListViewListener(IXListViewListener l) {
		mListener = l;
	}

	/** 上拉加载: its callers all pass false; no footer */
	public void setPullLoadEnable(boolean enable) {
	}

	/** 显示刷新头并刷新 */
	public void showHeader() {
		// Scrolls to the top so the opened header can be seen.
		setSelection(0);
		startRefresh();
	}

	public void stopRefresh() {
		mPullRefreshing = false;
		// The only place that clears mPullRefreshing, which lets pulls and refreshes work again.
		setHeaderHeight(0);
		mHeaderHint.setText(R.string.xlistview_header_hint_normal);
	}

	public void stopLoadMore() {
	}

	/** 刷新时间: now */
	public void setRefreshTime() {
		// The time is formatted as month-day hour:minute.
		mHeaderTime.setText(getContext().getString(R.string.xlistview_header_last_time)
				+ new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
	}

	private void startRefresh() {
		// Repeat calls during a refresh do nothing, so onRefresh fires once per refresh.
		if (mPullRefreshing) {
			return;
		}
		mPullRefreshing = true;
		setHeaderHeight(mHeaderContentHeight);
		mHeaderHint.setText(R.string.xlistview_header_hint_loading);
		if (mListener != null) {
			mListener.onRefresh();
		}
	}

	private int getHeaderHeight() {
		return mHeaderView.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
		// Negative heights from upward moves are clamped to 0.
		lp.height = Math.max(0, height);
		// a ListView measures a header of height 0 to its content: closed, it has none
		mHeaderHint.setVisibility(lp.height > 0 ? View.VISIBLE : View.GONE);
		// The time line always follows the hint line's visibility.
		mHeaderTime.setVisibility(mHeaderHint.getVisibility());
		mHeaderView.setLayoutParams(lp);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// If no DOWN was seen, the first event seeds mLastY, so its delta is 0.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// A pull acts only when no refresh is running, the header row is the first visible
			// one, and the header is already open or the finger moves down; an open header also
			// shrinks on upward moves.
			if (!mPullRefreshing && getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
				// The damped delta is truncated toward zero, so a move shorter than 1.8 px adds
				// nothing.
				setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RADIO));
				mHeaderHint.setText(getHeaderHeight() > mHeaderContentHeight
						? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
				// Keeps the list pinned to the top while the header grows; returning true stops
				// ListView from scrolling as well.
				setSelection(0);
				return true;
			}
			break;
		// UP, CANCEL and every other action end the gesture.
		default:
			mLastY = -1;
			if (!mPullRefreshing && getFirstVisiblePosition() == 0) {
				// On release, a header taller than its content height refreshes and a shorter one
				// closes; at density 2, 130 px refreshes and 100 px closes.
				if (getHeaderHeight() > mHeaderContentHeight) {
					startRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
