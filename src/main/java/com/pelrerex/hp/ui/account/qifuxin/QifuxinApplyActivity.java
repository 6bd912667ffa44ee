/*
 * Shows the enrolment screen for a user who has not joined yet. On creation it shows the progress
 * container and requests the totals (companies and staff), which arrive in
 * gainQifuxingetTotalsuccess or gainQifuxingetTotalfail. Pressing the join button sends the
 * entered company code through the apply service, and its result arrives in
 * gainQifuxinApplysuccess or gainQifuxinApplyfail. On success the shared user flag is set,
 * QifuxinListActivity is opened and this screen closes. Otherwise a bind message panel is shown,
 * and any later edit of the code hides it again.
 */
package com.pelrerex.hp.ui.account.qifuxin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.account.QifuxinApplyImpl;
import com.pelrerex.hp.impl.account.QifuxingetTotalImpl;
import com.pelrerex.hp.model.account.QifuxinApplyJson;
import com.pelrerex.hp.model.account.QifuxingetTotalData;
import com.pelrerex.hp.model.account.QifuxingetTotalJson;
import com.pelrerex.hp.service.account.HttpQifuxinApplyService;
import com.pelrerex.hp.service.account.HttpQifuxingetTotalService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.text.CustomEditTextLeftIcon;

/**
 * @Description yq付 申请界面/未加入
 */
public class QifuxinApplyActivity extends TRJActivity implements QifuxingetTotalImpl, QifuxinApplyImpl {
	private TextView mTvTitle;
	private TextView mSubTitle;
	private Button mSaveBtn;
	ImageButton mBackBtn;                //返回按钮
	private TextView mTvCorpNum;
	private TextView mTvStaffNum;
	private CustomEditTextLeftIcon mEditText;
	private Button mJoinBtn;
	private LinearLayout mLLMegBind;
	protected View mProgressContainer;

	HttpQifuxingetTotalService hqts;   //服务
	HttpQifuxinApplyService hqas;   //服务
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qifuxin_apply);

		// Both services take this activity as context and as callback target, and they must exist
		// before loadData runs, because loadData uses hqts straight away.
		hqts = new HttpQifuxingetTotalService(this, this);
		hqas = new HttpQifuxinApplyService(this, this);
		initView();
		loadData();
	}

	private void initView() { 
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
				QifuxinApplyActivity.this.finish();
			}
		});

		mProgressContainer = findViewById(R.id.progressContainer);

		mTvCorpNum = (TextView) findViewById(R.id.tv_corp_num);
		mTvStaffNum = (TextView) findViewById(R.id.tv_staff_num);
		
		mEditText = (CustomEditTextLeftIcon) findViewById(R.id.edit_corp_code);
		mEditText.setHint("请输入企业代码");
		mJoinBtn = (Button) findViewById(R.id.btn_add);
		mJoinBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String code = mEditText.getEdtText().toString().trim();
				// The code is trimmed first, so input made only of spaces is also refused with a
				// toast; no other format check is done here.
				if (code.equals("")) {
					ToastUtil.showToast(QifuxinApplyActivity.this, "请输入合法的企业代码");
					return;
				}
				onPostJoin (code);
			}
		});
		
		mLLMegBind = (LinearLayout) findViewById(R.id.ll_meg_bind);
		mEditText.setTextChangeListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any edit to the code, even a single character, hides the bind message left over
				// from a rejected apply.
				mLLMegBind.setVisibility(View.GONE);
			}
		});
	}

	private void loadData() {
		mProgressContainer.setVisibility(View.VISIBLE);
		hqts.gainQifuxingetTotal();
	}
	
	private void onPostJoin(String code) {
		// Clicks stay disabled until one of the two apply callbacks turns them back on, so a
		// pending request cannot be sent twice.
		mJoinBtn.setClickable(false);
		mProgressContainer.setVisibility(View.VISIBLE);
		hqas.gainQifuxinApply(code);
	}


	@Override
	public void gainQifuxinApplysuccess(QifuxinApplyJson response) {
		try {
			
			// The button and progress view are restored before the response is examined, so even a
			// null response leaves the screen usable.
			mJoinBtn.setClickable(true);
			mProgressContainer.setVisibility(View.GONE);

			if (response != null) {
				int boolen=response.getBoolen();
				// A boolen of 1 is treated as success; any other value, such as 0, shows the bind
				// message panel and leaves the user on this screen.
				if(boolen == 1){
					String message = "yq付绑定成功";
					//标记为yq付用户
					MemorySave.MS.userInfo.user_is_qfx = true;
					//跳转到列表界面
					Intent intent = new Intent(this, QifuxinListActivity.class);
					
					startActivity(intent);
					// Finishing removes this screen from the back stack, so going back from the
					// list does not return to the join form; the toast is shown after finish using
					// this activity as context.
					finish();
					ToastUtil.showToast(this, message);
					
				}else{
					mLLMegBind.setVisibility(View.VISIBLE);
						}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	@Override
	public void gainQifuxinApplyfail() {
		mJoinBtn.setClickable(true);
		mProgressContainer.setVisibility(View.GONE);
		showToast("网络不给力");
	}


	@Override
	public void gainQifuxingetTotalsuccess(QifuxingetTotalJson response) {
		try {
			mProgressContainer.setVisibility(View.GONE);

			if (response != null) {
				int boolen=response.getBoolen();
				if(boolen == 1){

					QifuxingetTotalData data = response.getData();
					if (data != null) {
						String corp_num = data.getCompany_count();
						String qfx_user_num = data.getQfx_user_count();
						
						// Each label becomes a template of a prefix, the layout's current text and
						// a trailing %s, which the next lines pass to StringUtils.assembleString
						// along with the count and a colour string.
						mTvCorpNum.setText("企业已入驻" + mTvCorpNum.getText().toString() + "%s家");
						mTvStaffNum.setText("员工已加入" + mTvStaffNum.getText().toString() + "%s人");
						mTvCorpNum.setText(StringUtils.assembleString(mTvCorpNum.getText().toString(), corp_num, "#1385E5"));
						mTvStaffNum.setText(StringUtils.assembleString(mTvStaffNum.getText().toString(), qfx_user_num, "#1385E5"));
						
					}
				}else{
					// When boolen is not 1, the server's message is shown as a toast instead of
					// the totals.
					ToastUtil.showToast(this, response.getMessage());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void gainQifuxingetTotalfail() {
		// The progress view is null-checked here, unlike in the other callbacks.
		if (mProgressContainer != null) 
			mProgressContainer.setVisibility(View.GONE);
		showToast("网络不给力");
	}
}
