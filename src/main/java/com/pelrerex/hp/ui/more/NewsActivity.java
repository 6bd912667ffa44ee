/*
 * Hosts three news tabs in a ViewPager linked to a PagerSlidingTabStrip, with tab titles from the
 * news_title string array. The three fragments are created once as fields, MyAdapter hands them
 * out by position, and each one is given its content type through mCurrentPType, as 1, 2 or 3.
 * Saved state is restored neither for the activity nor for the pager, so the tabs always start
 * fresh. Back, by key or by button, finishes the activity.
 */
package com.pelrerex.hp.ui.more;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.PageSelectedImpl;
import com.pelrerex.hp.tabstrip.PagerSlidingTabStrip;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.fragment.more.MediaTabItemFragment;
import com.pelrerex.hp.ui.fragment.more.NoticeTabItemFragment;

public class NewsActivity extends TRJActivity implements PageSelectedImpl,
		View.OnClickListener {
	
	private String[] CONTENT;
	private ViewPager vPager;
	private MyAdapter adapter;
	private PagerSlidingTabStrip tabs;
	private TextView mTvTitle;
	private TextView tv_subtitle;
	private Button mSaveBtn;
	ImageButton mBackBtn;
	
	private NoticeTabItemFragment mPTGGFragment = new NoticeTabItemFragment();
	private MediaTabItemFragment mZXDTFragment = new MediaTabItemFragment();
	private MediaTabItemFragment mMTBDFragment = new MediaTabItemFragment();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Passing null instead of savedInstanceState keeps the framework from restoring old
		// fragments, so the pager works with the field instances set up in initView.
		super.onCreate(null);
		setContentView(R.layout.activity_news);
		initView();
	}

	private void initView() {

		CONTENT = getResources().getStringArray(R.array.news_title);
		vPager = (ViewPager) findViewById(R.id.pager);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		adapter = new MyAdapter(getSupportFragmentManager());
		flag = true;
		if (adapter != null) {
			vPager.setAdapter(adapter);
			tabs.setViewPager(vPager, this);
		}
		// These are the same instances that getItem returns, so the type set here is the one each
		// page works with.
		mPTGGFragment.mCurrentPType = "1";
		mZXDTFragment.mCurrentPType = "2";
		mMTBDFragment.mCurrentPType = "3";

		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvTitle.setText(getResources().getString(R.string.more_str11));
		
		tv_subtitle = (TextView) findViewById(R.id.tv_subtitle);
		tv_subtitle.setVisibility(View.GONE);
		
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(this);

		mSaveBtn = (Button) findViewById(R.id.btn_option);
		mSaveBtn.setVisibility(View.GONE);
	}

	class MyAdapter extends FragmentStatePagerAdapter {

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		// 管理的页面总数
		@Override
		public int getCount() {
			// The tab count comes from the news_title array, while getItem maps only positions 0
			// to 2 to fragments.
			return CONTENT.length;
		}

		// saved pager state is deliberately ignored
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Fragment getItem(int pos) {
			TRJFragment newFragment = null;
			if (pos == 0) {
				newFragment = mPTGGFragment;
			} else if (pos == 1) {
				newFragment = mZXDTFragment;
			} else if (pos == 2) {
				newFragment = mMTBDFragment;
			}
			return newFragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index inside the title array, and the title is shown in upper
			// case.
			return CONTENT[position % CONTENT.length].toUpperCase();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtn = false;
		// Back finishes the activity and returns false; every other key goes to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else {
			rtn = super.onKeyDown(keyCode, event);
		}
		return rtn;
	}
	
	@Override
	public void selectedPage(int position) {

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		default:
			break;
		}
	}
}
