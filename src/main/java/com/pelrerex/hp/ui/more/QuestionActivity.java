/*
 * Shows the question screen as swipeable tabs, one page per title in the question_title string
 * array. initView loads the titles, gives five prebuilt QuestionTabItemFragment instances their
 * type codes, and hands a FragmentStatePagerAdapter to the ViewPager and tab strip. The adapter
 * then serves those same field instances by position. The header hides the subtitle and option
 * button, and onClick handles the back button and the help row.
 */
package com.pelrerex.hp.ui.more;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.PageSelectedImpl;
import com.pelrerex.hp.tabstrip.PagerSlidingTabStrip;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.fragment.more.QuestionTabItemFragment;

public class QuestionActivity extends TRJActivity implements PageSelectedImpl, View.OnClickListener {

	private String[] CONTENT;
	private MyAdapter adapter;
	private PagerSlidingTabStrip tabs;
	private ViewPager vPager;
	private TextView mTvTitle;
	private TextView tv_subtitle;
	ImageButton mBackBtn;
	private Button mSaveBtn;
	private QuestionTabItemFragment  mZCFragment = new QuestionTabItemFragment();
	private QuestionTabItemFragment  mCZFragment = new QuestionTabItemFragment();
	private QuestionTabItemFragment  mTZFragment = new QuestionTabItemFragment();
	private QuestionTabItemFragment  mYYFragment = new QuestionTabItemFragment();
	private QuestionTabItemFragment  mZZTBFragment = new QuestionTabItemFragment();
	private RelativeLayout reHelp;

	@Override
	public void onCreate( Bundle savedInstanceState) {
		// Passes null instead of savedInstanceState, so the saved bundle is never handed up the
		// chain and initView rebuilds the pager on every creation.
		super.onCreate(null);
		setContentView(R.layout.activity_questions);
		initView();
	}

	private void initView() {
		// The titles must be loaded before the adapter exists, because getCount and getPageTitle
		// both read CONTENT.
		CONTENT = getResources().getStringArray(R.array.question_title);
		vPager = (ViewPager) findViewById(R.id.pager);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		// Each tab fragment gets its type code before it is attached; through getItem, positions 0
		// to 4 map to codes 2, 3, 4, 6 and 7.
		mZCFragment.mCurrentPType = "2";
		mCZFragment.mCurrentPType = "3";
		mTZFragment.mCurrentPType = "4";
		mYYFragment.mCurrentPType = "6";
		mZZTBFragment.mCurrentPType = "7";
		flag = true;
		adapter = new MyAdapter(getSupportFragmentManager());
		if (adapter != null) {
			vPager.setAdapter(adapter);
			// The activity itself is passed as the PageSelectedImpl listener, whose callback is
			// selectedPage.
			tabs.setViewPager(vPager,this);
		}
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvTitle.setText(getResources().getString(R.string.more_str10));
		tv_subtitle = (TextView) findViewById(R.id.tv_subtitle);
		tv_subtitle.setVisibility(View.GONE);
		mBackBtn = (ImageButton)findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(this);
        mSaveBtn = (Button)findViewById(R.id.btn_option);
        mSaveBtn.setVisibility(View.GONE);
        reHelp = (RelativeLayout) findViewById(R.id.reHelp);
        reHelp.setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){  
		if (keyCode == KeyEvent.KEYCODE_BACK) {  
			finish();  
			// Returns without calling super, so the back key only finishes the activity.
			return false;  
		}  
		return super.onKeyDown(keyCode, event);  
	}

	@Override
	public void selectedPage(int position) {
		// No page-specific handling.
	}
	
	class MyAdapter extends FragmentStatePagerAdapter {

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return CONTENT.length;
		}

		@Override
		public Fragment getItem(int pos) {
			TRJFragment newFragment = null;
			// Returns the same field instance for a position every time rather than building a new
			// fragment; any position above 4 yields null.
			if (pos == 0) {
				newFragment = mZCFragment;
			} else if (pos == 1) {
				newFragment = mCZFragment;
			} else if (pos == 2) {
				newFragment = mTZFragment;
			} else if (pos == 3) {
				newFragment = mYYFragment;
			} else if (pos == 4) {
				newFragment = mZZTBFragment;
			}
			return newFragment;
		}

		// State restoring is intentionally skipped.
		@Override
		public void restoreState(Parcelable state, ClassLoader loader){
			
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index inside the array; with five titles, position 2 gives
			// CONTENT[2] in upper case.
			return CONTENT[position % CONTENT.length].toUpperCase();
		}
	}

	@Override
	public void onClick(View v) {
		// Handles views by id: the back button finishes the activity, the help row opens
		// HelpActivity, and other ids do nothing.
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.reHelp:
		    startActivity(new Intent(this, HelpActivity.class));
			break;
		default:
			break;
		}
	}
}
