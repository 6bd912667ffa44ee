/*
 * A horizontally scrolling LinearLayout of TextView tabs, created by the constructor and filled
 * from the pager's adapter by notifyDataSetChanged. setViewPager must come before anything else
 * touches pager: it stores the pager and listener, installs the page-change listener and builds
 * the tabs. currentPosition is the one piece of shared state; both page selection and rebuilding
 * set it and then recolour every tab.
 */
package com.pelrerex.hp.tabstrip;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerex.hp.impl.PageSelectedImpl;

/**
 * 可滑动的标签栏 (after astuetz's PagerSlidingTabStrip): one tab per page title of the
 * ViewPager's adapter, the current tab's title marked in colour; tapping a tab shows its page and
 * every page change is reported to the PageSelectedImpl.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private final LinearLayout tabsContainer;
	private ViewPager pager;
	private PageSelectedImpl pageSelectedImpl;
	/**
	 * Index of the tab drawn in indicatorColor; it follows the pager's current item.
	 */
	private int currentPosition;

	private final int indicatorColor = 0xFFF34B65;
	private final int textColor = 0xFF666666;
	private int tabPadding;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Filling the viewport makes the container stretch when the tabs are narrower than the
		// strip, so the weighted tabs share the full width.
		setFillViewport(true);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabsContainer);
		tabPadding = dp(12);
	}

	private int dp(int v) {
		// Converts dp to pixels for this screen, truncating; for example, 12 dp at density 2.0
		// gives 24 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
	}

	/** 绑定 ViewPager; selectedImpl hears every page change (may be null) */
	public void setViewPager(ViewPager pager, PageSelectedImpl selectedImpl) {
		this.pager = pager;
		this.pageSelectedImpl = selectedImpl;
		// notifyDataSetChanged reads the adapter, so a pager without one is refused here.
		if (pager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		// setOnPageChangeListener replaces any listener already set on the pager through it, so
		// after this call only the strip's listener is reached that way.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				updateTabStyles();
				if (pageSelectedImpl != null) {
					pageSelectedImpl.selectedPage(position);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		notifyDataSetChanged();
	}

	/** 按适配器重建标签 */
	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		// This needs pager to be set, which only setViewPager does, so it must not be called
		// first.
		int tabCount = pager.getAdapter().getCount();
		for (int i = 0; i < tabCount; i++) {
			CharSequence title = pager.getAdapter().getPageTitle(i);
			// A null page title becomes an empty tab instead of a NullPointerException.
			addTab(i, title == null ? "" : title.toString());
		}
		// The value is reread from the pager so the highlight matches the shown page even though
		// no selection event fired.
		currentPosition = pager.getCurrentItem();
		updateTabStyles();
	}

	private void addTab(final int position, String title) {
		TextView tab = new TextView(getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		tab.setPadding(tabPadding, 0, tabPadding, 0);
		tab.setFocusable(true);
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// position is captured per tab, so tapping the third tab asks for page 2; the
				// recolouring then arrives through the pager's page-change listener.
				pager.setCurrentItem(position);
			}
		});
		// Width 0 with weight 1 gives each tab an equal share: with 4 tabs, each takes a quarter
		// of the container.
		tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
	}

	private void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			// The cast holds because addTab is the only place tabs are added, and it adds
			// TextViews.
			tab.setTextColor(i == currentPosition ? indicatorColor : textColor);
		}
	}
}
