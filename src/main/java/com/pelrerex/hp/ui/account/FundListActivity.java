/*
 * Shows the user's fund summary screen. onCreate builds the header and wires four rows as click
 * targets, then asks HttpFundListService for data; the activity passes itself to that service,
 * which reports back through gainFundListsuccess or gainFundListfail. A successful response fills
 * the withdrawable-amount and record lines and stores the red-packet sum and switch_wap value,
 * which onClick later forwards to MyRewardActivity. The recharge row opens a web page through
 * MainWebActivity, and the other rows open account screens.
 */
package com.pelrerex.hp.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.account.FundListImpl;
import com.pelrerex.hp.model.account.FundListData;
import com.pelrerex.hp.model.account.FundListJson;
import com.pelrerex.hp.service.account.HttpFundListService;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.StringUtils;

/**
 * 我的资金
 */
public class FundListActivity extends TRJActivity implements View.OnClickListener, FundListImpl {

	private ImageButton mBackBtn;
	private TextView mTvTitle;
	private TextView mSubTitle;
	private Button mSaveBtn;
	/**
	 * 提现
	 */
	private LinearLayout withdrawals_ll;
	/**
	 * 充值
	 */
	private LinearLayout recharge_ll;
	/**
	 * 交易款项
	 */
	private LinearLayout recode_ll;
	/**
	 * 我的红包
	 */
	private LinearLayout my_red_bag_ll;

	/**
	 * Created in onCreate with this activity for both constructor arguments; it must exist before
	 * loadData runs, or that call would hit a null field.
	 */
	HttpFundListService hfls;
	private TextView recode_data_tv;
	private TextView withdrawals_data_tv;
	/**
	 * Holds the server's hongbao value after a successful response and stays empty until then, so
	 * a tap on the red-packet row before the reply forwards an empty string.
	 */
	public String hongbaoSum="";

	/**
	 * Starts at "0" and is replaced by the server's switch_wap on success, then passed to
	 * MyRewardActivity.
	 */
	private String switch_wap = "0";

	private TextView fund_withdrawals_recode_data_tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fund_list);
		// The service comes first, then initView, then loadData, so the text views the success
		// callback writes into are already looked up when the request starts.
		hfls = new HttpFundListService(this, this);
		initView();
		loadData();
	}

	/**
	 * 初始化组件
	 */
	private void initView() {
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		mTvTitle = ((TextView) findViewById(R.id.tv_title)); // 标题
		mTvTitle.setText("资金记录");
		mSubTitle = (TextView) findViewById(R.id.tv_subtitle);
		mSubTitle.setVisibility(View.GONE);
		mSaveBtn = (Button) findViewById(R.id.btn_option);
		mSaveBtn.setVisibility(View.INVISIBLE);
		withdrawals_data_tv = (TextView) findViewById(R.id.fund_withdrawals_data_tv);
		recode_data_tv = (TextView) findViewById(R.id.fund_recode_data_tv);
		recharge_ll = (LinearLayout) findViewById(R.id.fund_recharge_ll);
		withdrawals_ll = (LinearLayout) findViewById(R.id.fund_withdrawals_ll);
		recode_ll = (LinearLayout) findViewById(R.id.fund_recode_ll);
		my_red_bag_ll = (LinearLayout) findViewById(R.id.my_red_bag_ll);
		
		fund_withdrawals_recode_data_tv = (TextView) findViewById(R.id.fund_withdrawals_recode_data_tv);
		
		recharge_ll.setOnClickListener(this);
		withdrawals_ll.setOnClickListener(this);
		recode_ll.setOnClickListener(this);
		my_red_bag_ll.setOnClickListener(this);

	}

	/**
	 * 资金记录
	 */
	private void loadData() {
		hfls.gainFundList();
	}

	@Override
	public void onClick(View v) {
		// Shared intent for the cases that break out of the switch; the recharge case builds its
		// own intent instead.
		Intent intent = new Intent();
		switch (v.getId()) {
		// 充值
		case R.id.fund_recharge_ll:
			// Reads the bank-binding flag from the user info cached in MemorySave.
			String is_binding_bank = MemorySave.MS.userInfo.is_binding_bank;
			Intent new_recharge_intent = new Intent();
			if(!StringUtils.isEmpty(is_binding_bank) && is_binding_bank.equals("1")){
				new_recharge_intent.putExtra("web_url", "https://m.fundsite.example/#/addBank");
			} else {
				new_recharge_intent.putExtra("web_url", "https://m.fundsite.example/#/addBank");
			}
			new_recharge_intent.setClass(this, MainWebActivity.class);
			startActivity(new_recharge_intent);
			// Returns early so the shared intent at the end of the method is not also started.
			return;
		// 提现
		case R.id.fund_withdrawals_ll:
			intent.setClass(this, WithdrawalsActivity.class);
			break;
		// 交易款项
		case R.id.fund_recode_ll:
			   intent.setClass(this, BalancePaymentsActivity.class);

			break;
		// 我的红包
		case R.id.my_red_bag_ll:
			// Skips the extra when the success handler stored a null hongbao value.
			if (hongbaoSum != null) {
				intent.putExtra("hongbaoSum", hongbaoSum);
			}
			intent.putExtra("switch_title", false);
			intent.putExtra("switch_wap", switch_wap);
			intent.setClass(this, MyRewardActivity.class);
			break;

		default:
			break;
		}
		startActivity(intent);
	}

	@Override
	public void gainFundListsuccess(FundListJson response) {
		try {
			if (response != null) {
				// Only a flag of "1" counts as success; any other value leaves the views with
				// their layout text, and a null flag throws and is caught below.
				if (response.getBoolen().equals("1")) {
					FundListData dataObj = response.getData();
					String user_fund_account = dataObj.getUser_fund_account();
					String type = dataObj.getType();
					String count = dataObj.getCount();
					String hongbao = dataObj.getHongbao();
					switch_wap = dataObj.getSwitch_wap();
					hongbaoSum = hongbao;
					// Adds a label in front of the record line's current text, for example type
					// "2" with text T gives "投资" followed by T; an unknown type adds nothing.
					if ("1".equals(type)) {
						recode_data_tv.setText("充值"
								+ recode_data_tv.getText().toString());
					} else if ("2".equals(type)) {
						recode_data_tv.setText("投资"
								+ recode_data_tv.getText().toString());
					} else if ("3".equals(type)) {
						recode_data_tv.setText("回款"
								+ recode_data_tv.getText().toString());
					} else if ("4".equals(type)) {
						recode_data_tv.setText("提现"
								+ recode_data_tv.getText().toString());
					} else if ("5".equals(type)) {
						recode_data_tv.setText("奖金"
								+ recode_data_tv.getText().toString());
					} else if ("6".equals(type)) {
						recode_data_tv.setText("债权交易"
								+ recode_data_tv.getText().toString());
					}
					// Both lines call StringUtils.assembleString with their text and format, a server
					// value and the colour #FF9119. The record line runs after the type prefix is
					// added.
					withdrawals_data_tv
							.setText(StringUtils
									.assembleString(withdrawals_data_tv
											.getText() + "可提现金额 %s 元",
											user_fund_account, "#FF9119"));
					// Appends "记录 %s 笔" to the record line's text, which may already carry the
					// type label, and passes the server's count as the value.
					recode_data_tv.setText(StringUtils.assembleString(
							recode_data_tv.getText() + "记录 %s 笔", count,
							"#FF9119"));
				}
			}
		} catch (Exception e) {
			// Any exception, such as missing data, is only printed, and the screen keeps what it
			// showed before.
			e.printStackTrace();
		}
	}

	@Override
	public void gainFundListfail() {
		// Only a toast is shown; hongbaoSum and switch_wap keep their defaults.
		showToast("网络不给力");
	}

}
