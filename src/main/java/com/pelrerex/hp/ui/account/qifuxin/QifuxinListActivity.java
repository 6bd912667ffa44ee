/*
 * Shows the screen for users who have joined: a header with the company's joined users, project
 * count, income and logo, above an embedded FinanceTabItemFragment. onCreate adds the fragment,
 * then requests the header data through HttpQifuxinTopDataService, which calls back into
 * gainQifuxinTopDatasuccess or gainQifuxinTopDatafail. onResume reads shared flags in
 * MemorySave.MS, which decide whether this screen closes itself or tells the fragment to reload.
 * The invite row opens InviteActivity.
 */
package com.pelrerex.hp.ui.account.qifuxin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.account.QifuxinTopDataImpl;
import com.pelrerex.hp.model.account.QifuxinTopData;
import com.pelrerex.hp.model.account.QifuxinTopDataJson;
import com.pelrerex.hp.service.account.HttpQifuxinTopDataService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.fragment.finance.FinanceTabItemFragment;
import com.pelrerex.hp.ui.more.InviteActivity;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.cacheiv.ImageLoader;

/**
 * @Description yq付 已加入界面
 */
public class QifuxinListActivity extends TRJActivity implements QifuxinTopDataImpl, ImageLoader.OnImageLoaderListener {
	private TextView mTvTitle; //标题
	private TextView mSubTitle;
	private Button mSaveBtn;
	ImageButton mBackBtn;      //返回按钮
	private LinearLayout mLLLoading;
	private ImageView mIvCorpLogo;  //公司logo
	private TextView mTvJoinUserNum; //加入人数
	private TextView mTvPrjNum;      //投资项目
	private TextView mTvIncome;      //累计收益
	private LinearLayout mLLInviteFriend;  //邀请好友
	
	protected View mProgressContainer;
	HttpQifuxinTopDataService hqtds;   //服务

	
	/**
	 * The fragment is created with the activity, so onResume can call ld on it; its fields are set
	 * in initView before it is attached.
	 */
	FinanceTabItemFragment mFinanceQFXFragment = new FinanceTabItemFragment();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qifuxin_list);

		hqtds = new HttpQifuxinTopDataService(this, this);
		
		initView();
		loadTopData ();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// finish does not return early, so the refresh flags below are still checked and cleared
		// on this pass.
		if(MemorySave.MS.mIsGoFinanceRecord)
		{
			finish();
		}
		
		
		// Any one of the three flags triggers a single ld(false), and all three are cleared at
		// once so the reload is not repeated on the next resume.
		if (MemorySave.MS.isBidSuccessBack||MemorySave.MS.goToFinanceRecommend || MemorySave.MS.isNeedreFreshItemList) {
			mFinanceQFXFragment.ld(false);
			MemorySave.MS.isBidSuccessBack = false;
			MemorySave.MS.goToFinanceRecommend = false;
			MemorySave.MS.isNeedreFreshItemList = false;
		}
		// This flag is reset on every resume, whatever the other flags held.
		MemorySave.MS.mIsFinanceInfoFinish = false;

	}


	private void initView() {

		// The type "7" and isSu are set before the fragment is committed, so they are in place
		// when the fragment starts.
		mFinanceQFXFragment.mCurrentPType = "7";
		mFinanceQFXFragment.isSu = false;
		
		// The fragment is only attached when the layout has the container; without it, later ld
		// calls go to an unattached fragment.
		if (findViewById(R.id.view_fragment) != null) { // 判断是否有fragment布局文件
			mFinanceQFXFragment.setArguments(getIntent().getExtras()); // 将Intent中的参数传递给fragment
			getSupportFragmentManager().beginTransaction().add(R.id.view_fragment, mFinanceQFXFragment).commit();// 将fragment填充到R.id.view_fragment中

		}
		
		mTvTitle= (TextView) findViewById(R.id.tv_title);
		mTvTitle.setText("yq付");
		mSubTitle= (TextView) findViewById(R.id.tv_subtitle);
		mSubTitle.setVisibility(View.GONE);
		mSaveBtn = (Button) findViewById(R.id.btn_option);
		mSaveBtn.setVisibility(View.INVISIBLE);
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				QifuxinListActivity.this.finish();
			}
		});

		mProgressContainer = findViewById(R.id.progressContainer);
		
		mLLLoading = (LinearLayout) findViewById(R.id.ll_loading);
		mIvCorpLogo = (ImageView) findViewById(R.id.iv_corp_logo);
		mTvJoinUserNum = (TextView) findViewById(R.id.tv_join_user_num);
		mTvPrjNum = (TextView) findViewById(R.id.tv_prj_num);
		mTvIncome = (TextView) findViewById(R.id.tv_income);
		mLLInviteFriend = (LinearLayout) findViewById(R.id.ll_invite_friend);
		mLLInviteFriend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//邀请好友
				Intent intent_invite = new Intent();  
                intent_invite.setClass(QifuxinListActivity.this, InviteActivity.class);  
                startActivity(intent_invite);  
			}
		});
		
	}

	private void loadTopData() {
		// Only mLLLoading covers this request; both callbacks hide it, while mProgressContainer is
		// touched only on failure.
		mLLLoading.setVisibility(View.VISIBLE);
		hqtds.gainQifuxinTopData();
	}

	@Override
	public void gainQifuxinTopDatasuccess(QifuxinTopDataJson response) {
		try {
			mLLLoading.setVisibility(View.GONE);

			if (response != null) {
				String boolen = response.getBoolen();
				// Here boolen is a string compared with "1", whereas the apply screen reads an
				// int.
				if(boolen.equals("1")){

					QifuxinTopData data = response.getData();
					if (data != null) {
						String qfx_user_num = data.getQfx_user_count();
						String prj_num = data.getPrj_count();
						String income_num = data.getIncome_count();
						String url_logo = data.getLogo_url();
						
						mTvJoinUserNum.setText(qfx_user_num);
						mTvPrjNum.setText(prj_num);
						mTvIncome.setText(income_num);
						
						// The logo is loaded through the shared ImageLoader instance; this
						// activity's listener methods below do nothing with its progress or
						// result.
						ImageLoader.getInstances().displayImage(url_logo, mIvCorpLogo);
						
					}
				}else{
					ToastUtil.showToast(this, response.getMessage());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void gainQifuxinTopDatafail() {
		if (mLLLoading != null)
			mLLLoading.setVisibility(View.GONE);
		if (mProgressContainer != null) 
			mProgressContainer.setVisibility(View.GONE);
		// Both loading views are hidden before the toast, so the header does not stay in a loading
		// state after a failed request.
		showToast("网络不给力");
	}


	/**
	 * The listener methods are empty, because the header needs nothing beyond displayImage setting
	 * the logo into mIvCorpLogo.
	 */
	@Override
	public void onProgressImageLoader(ImageView imageView, int currentSize, int totalSize) {
		
	}

	@Override
	public void onFinishedImageLoader(ImageView imageView, Bitmap bitmap) {
		
	}
}
