/*
 * Shows a finance project's details as four tabbed pages in a ViewPager, and loads the project
 * info through an HTTP service. onCreate reads the project id, flags and optional limit and invest
 * values from the arguments, then builds the service and a gesture detector. onCreateView inflates
 * the layout, connects the adapter and tab strip, and starts loadData. loadData shows a loading
 * dialog until the service calls back with success or failure. The adapter hands out four fragment
 * instances held in fields, each given the project id and the optional values as arguments.
 */
package com.pelrerex.hp.ui.finance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.PageSelectedImpl;
import com.pelrerex.hp.impl.finance.FinaceInfoImpl;
import com.pelrerex.hp.model.finance.FinaceInfoJson;
import com.pelrerex.hp.service.finance.HttpFinaceInfoService;
import com.pelrerex.hp.tabstrip.PagerSlidingTabStripManageFinace;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.fragment.finance.FinanceItemBaseInfoFragment;
import com.pelrerex.hp.ui.fragment.finance.FinanceItemInvestRecordFragment;
import com.pelrerex.hp.ui.fragment.finance.FinanceItemRepaymentPlanLVFragment;
import com.pelrerex.hp.ui.fragment.finance.SecurityInfoFragment;
import com.pelrerex.hp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The anonymous Handler below is an inner class that holds this fragment, and the annotation
 * silences the lint warning about it.
 */
@SuppressLint("HandlerLeak")
public class ManageFinanceInfoActivity_1 extends TRJFragment implements FinaceInfoImpl, PageSelectedImpl, View.OnTouchListener, GestureDetector.OnGestureListener {
	private ImageView mBackImg;
	private TextView mTvTitle;
	private MyAdapter mAdapter;
	private ViewPager vPager;
	private PagerSlidingTabStripManageFinace tabs;

	private String mPrjId;

	/**
	 * Created once with this fragment and reused: getItem returns these same instances rather than
	 * building new pages.
	 */
	FinanceItemBaseInfoFragment mFirstFragment = new FinanceItemBaseInfoFragment();
	SecurityInfoFragment mSecondFragment = new SecurityInfoFragment();
	FinanceItemRepaymentPlanLVFragment mThirdFragment = new FinanceItemRepaymentPlanLVFragment();
	FinanceItemInvestRecordFragment mFourFragment = new FinanceItemInvestRecordFragment();

	private GestureDetector detector;
	/**
	 * Minimum right-to-left travel, in pixels, that onFling tests for. With a minimum velocity of
	 * 0, any nonzero horizontal speed passes.
	 */
	private static final int FLING_MIN_DISTANCE = 50;
	private static final int FLING_MIN_VELOCITY = 0;
	private Dialog mDialog;
	HttpFinaceInfoService hfis;

	/**
	 * Copied into each page's bundle only when not null, so pages see no key at all when the
	 * arguments lacked them.
	 */
	public String limitMoney;
	public String canInvest;

	// Any message triggers a reload of the project info
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			loadData();
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// Stays null when no arguments were given, and that null is still passed to the info
			// request and to every page.
			mPrjId = bundle.getString("prj_id");
			this.isFU = bundle.getBoolean("isSu", false);
			this.isReg = bundle.getBoolean("isReg", false);
			this.limitMoney = bundle.getString("limitMoney");
			this.canInvest = bundle.getString("canInvest");
		}

		// The host activity must be a ManageFinanceInfoActivity, or this cast throws
		// ClassCastException.
		hfis = new HttpFinaceInfoService(
				(ManageFinanceInfoActivity) getActivity(), this);
		// This fragment is its own gesture listener, and onTouch feeds events to this detector.
		detector = new GestureDetector(this);
	}

	private boolean isFU = false;
	boolean isReg = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept in a field because initView finds the pager and tab strip through it.
		view=inflater.inflate(R.layout.activity_manage_finance_detail_1,container,false);
	
		
		initView();
		loadData();
		return view;
	}


	private View view;
	public void initView() {

		// Cleared first so a second onCreateView does not append the titles again, since getCount
		// is the list size.
		mTitleList.clear();
		mTitleList.add("项目信息");
		mTitleList.add("安全保障");
		mTitleList.add("回款计划");
		mTitleList.add("投资记录");
		// Kept while this fragment is on the back stack: its pages stay in the child fragment
		// manager, and a new adapter would ask for the same, still active, fragments again.
		if (mAdapter == null) {
			mAdapter = new MyAdapter(getChildFragmentManager());
		}
		vPager = (ViewPager)view. findViewById(R.id.pager);
		tabs = (PagerSlidingTabStripManageFinace)view. findViewById(R.id.tabs);

		if (mAdapter != null) {
			vPager.setAdapter(mAdapter);
			tabs.setViewPager(vPager, this);
		}
		

	}

	public void loadData() {
		// Each call makes a new dialog and replaces mDialog, so the callbacks dismiss only the
		// latest one.
		mDialog = TRJActivity.createLoadingDialog(getActivity(), "加载中...", true);
		if (!mDialog.isShowing()) {
			mDialog.show();
		}
		// The service reports back through gainFinaceInfosuccess or gainFinaceInfofail on this
		// fragment, which was passed to it in onCreate.
		hfis.gainFinaceInfo(mPrjId);
	}

	private List<String> mTitleList = new ArrayList<String>();

	@Override
	public void gainFinaceInfosuccess(FinaceInfoJson response) {
		mDialog.dismiss();

	}

	@Override
	public void gainFinaceInfofail() {
		ToastUtil.showToast(getActivity(), "网络不给力");
		mDialog.dismiss();
	}

	class MyAdapter extends FragmentStatePagerAdapter {
		@Override
		public int getCount() {
			return mTitleList.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {

			// The modulo keeps the index inside the list: with four titles, position 5 maps to
			// title 1.
			return mTitleList.get(position % mTitleList.size()).toUpperCase();
		}

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int pos) {
			TRJFragment fragment = null;

			int size = getCount();

			Bundle bundle = new Bundle();
			bundle.putString("prj_id", mPrjId);
			if (ManageFinanceInfoActivity_1.this.limitMoney != null) {
				bundle.putString("limitMoney", ManageFinanceInfoActivity_1.this.limitMoney);
			}
			if (ManageFinanceInfoActivity_1.this.canInvest != null) {
				bundle.putString("canInvest", ManageFinanceInfoActivity_1.this.canInvest);
			}
			// First and last pages are fixed; the middle ones depend on the page count
			if(pos == 0){
				fragment = mFirstFragment;
			}else if(pos == getCount()-1){
				fragment = mFourFragment;
			}

			// With four pages the mapping is 0 to first, 1 to second, 2 to third and 3 to fourth.
			// With three pages, page 1 is picked by its title: the security page for 安全保障, or the
			// plan page when the title contains 计划.
			switch (size) {
			case 4:
				switch (pos) {
				case 1:
					fragment = mSecondFragment;
					break;
				case 2:
					fragment = mThirdFragment;
					break;
				default:
					break;
				}
				break;
			case 3:
				String secendTitle=mTitleList.get(1);
				switch (pos) {
				case 1:
					if(secendTitle.equals("安全保障")){
						fragment = mSecondFragment;
					}else if(secendTitle.contains("计划")){
						fragment=mThirdFragment;
					}
					break;

				default:
					break;
				}

			default:
				break;
			}

			
			
			fragment.setArguments(bundle);
			return fragment;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

	}

	@Override
	public void selectedPage(int position) {

	}

	public void setCurrentPage() {
		// Index 2 is the repayment plan page when all four titles are present.
		vPager.setCurrentItem(2);
	}
	
	
    
	

	@Override  
    public boolean onDown(MotionEvent e) {  
        return false;  
    }  
  
    @Override  
    public void onShowPress(MotionEvent e) {  
  
    }  
  
    @Override  
    public boolean onSingleTapUp(MotionEvent e) {  
        return false;  
    }  
  
    @Override  
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,  
            float distanceY) {  
        return false;  
    }  
  
    @Override  
    public void onLongPress(MotionEvent e) {  
  
    }  
  
    @Override  
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,  
            float velocityY) {  
        // Tests for a right-to-left fling of more than FLING_MIN_DISTANCE pixels. The result is
        // false either way.
        if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE  
                && Math.abs(velocityX) > FLING_MIN_VELOCITY) {  
        }  
        return false;  
    }  
  
    @Override  
    public boolean onTouch(View v, MotionEvent event) {  
    	// Returning true consumes every touch on the attached view, whatever the detector does
    	// with it.
    	detector.onTouchEvent(event);  
    	return true;
    }  



}
