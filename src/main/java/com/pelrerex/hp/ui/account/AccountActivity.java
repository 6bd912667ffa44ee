/*
 * Shows the signed-in user's account summary and sends taps on its tiles to the recharge,
 * withdrawal, reward, invite, record and message screens. On each resume it reads shared
 * MemorySave flags to choose between redirecting, opening login, or loading data. Loading fires an
 * account request and a message request, and their callbacks fill the figures and the red dots.
 * The figures count up through a Timer task that posts step messages to a main-thread Handler,
 * which scales each target by step/10. Red-dot counts are kept in a MessageLocalData stored under
 * the "account" key; tapping a tile removes its entries, updates the stored total and broadcasts a
 * bottom-bar refresh.
 */
package com.pelrerex.hp.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.MessageImpl;
import com.pelrerex.hp.impl.account.AccountImpl;
import com.pelrerex.hp.impl.account.AccountSettingImpl;
import com.pelrerex.hp.model.MessageJson;
import com.pelrerex.hp.model.MessageLocalData;
import com.pelrerex.hp.model.MessageType;
import com.pelrerex.hp.model.account.AccountData;
import com.pelrerex.hp.model.account.AccountJson;
import com.pelrerex.hp.model.account.AccountSettingData;
import com.pelrerex.hp.model.account.AccountSettingJson;
import com.pelrerex.hp.model.account.AccountTip_num;
import com.pelrerex.hp.service.HttpMsgService;
import com.pelrerex.hp.service.account.HttpAccountService;
import com.pelrerex.hp.service.account.HttpAccountSettingService;
import com.pelrerex.hp.ui.LoginActivity;
import com.pelrerex.hp.ui.MainActivity;
import com.pelrerex.hp.ui.MainWebActivity;
import com.pelrerex.hp.ui.UserRegisterFirActivity;
import com.pelrerex.hp.ui.base.AbsActivityGroup;
import com.pelrerex.hp.ui.base.AbsSubActivity;
import com.pelrerex.hp.ui.finance.ManageFinaceInfoListReActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.ui.more.InviteActivity;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.utils.Util;
import com.pelrerex.hp.widget.ppwindow.DialogPopupWindow;
import com.pelrerex.hp.widget.ppwindow.SelectPicPopupWindow;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AccountActivity extends AbsSubActivity implements AccountImpl,
		AccountSettingImpl, View.OnClickListener, View.OnTouchListener,
		SelectPicPopupWindow.ChooseListener, GestureDetector.OnGestureListener,
		MessageImpl {
	private Context mContext;
	private LinearLayout recharge_ll;
	private LinearLayout withdrawals_ll;
	private LinearLayout bespeak_ll;
	private LinearLayout licaijin_ll;
	private LinearLayout account_hongbao;
	private LinearLayout invest_recorde_ll;
	private LinearLayout fund_recorde_ll;
	private LinearLayout account_qifuxin_ll;

	private LinearLayout ll_info1, ll_info2, ll_info3, ll_info4, ll_tixing;
	/**
	 * Period of the count-up animation in milliseconds: the timer task fires every MI ms, and each
	 * step message it posts is delayed by a further MI ms.
	 */
	public static int MI = 50;
	private Timer timer = null;
	private TimerTask mTimerTaskt;
	/**
	 * Targets the count-up animation reaches at step 10, parsed in setView from comma-grouped
	 * server strings and read by handlert on the main thread.
	 */
	private Double mRealValue = 0D;
	private Double mRealValue1 = 0D;
	private Double mRealValue2 = 0D;
	private Double mRealValue3 = 0D;
	private Double mRealValue4 = 0D;

	private TextView tvTiXingRight;
	private TextView tvYuQi;
	/**
	 * Set in setView and passed as an extra to the investment record screen; it stays null until
	 * the first successful account load.
	 */
	String tvYuQiQiDaiShouYiStr;
	private RelativeLayout llf_bottom;
	private Button btn_login;
	private Button btn_regiter;
	private TextView mTvTitle, mSubTitle;
	ImageButton imgBt_right;
	private static final int FLING_MIN_DISTANCE = 50;
	private static final int FLING_MIN_VELOCITY = 0;
	private GestureDetector detector;
	private View mainView;
	ImageButton mBackBtn;
	ImageView ivRight;
	ImageView ivLeft;
	private Dialog accoutDialog;
	private Dialog profitDialog;
	private Dialog paypwdDialog;
	private DialogPopupWindow dialogPopupWindow;
	private Button mSaveBtn;
	HttpAccountService has;
	HttpAccountSettingService hass;
	protected View mProgressContainer;
	protected View mEmptyView;
	Dialog mRzDialog;
	private ImageView iv_message;

	// 小红点
	private MessageLocalData data;
	private ImageView iv_account_hongbao;
	private ImageView iv_account_tyj;
	private ImageView iv_account_invite;
	Time timeMonth;
	int month;
	public String nowDataStr = "";

	private ImageView iv_accout_question;
	/**
	 * Refreshed from the "config_setting" preferences on every resume and handed to gainMessage.
	 */
	private String uid;
	HttpMsgService hms;

	private String total_account_view = "";
	// 余额文本
	private TextView tv_totalAccount; // 账户资产
	private TextView tv_text1; // 待收本金
	private TextView tv_text2; // 当前月份
	private TextView tv_text3;
	private TextView tv_text4; // 累计收益
	private TextView tv_totalAccount_view; // 账户可用余额
	/**
	 * Forwarded as the "go_class" extra when the pay-password dialog's confirm button opens the
	 * setup screen.
	 */
	private String setPayPWDGoClass = "";

	// 提示数
	
	private TextView tip_tv_chongzhi,tip_tv_tixian,tip_tv_yuyue,tip_tv_bianxian,tip_tv_touzi,tip_tv_zijinjilu,tip_tv_qifuxin,tip_tv_xiaoxi;
	/**
	 * Order must match valueArray in setTipNumber, because index i of the counts is written to
	 * index i of these views.
	 */
	private TextView[] tipTVArray;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_list_1);
		mContext = this;
		detector = new GestureDetector(this);
		// Each service takes this activity as both context and callback, so results come back
		// through the gainAccount…, gainAccountSetting… and gainMessage… methods below.
		has = new HttpAccountService(this, this);
		hass = new HttpAccountSettingService(this, this);
		hms = new HttpMsgService(this, this);
		// Views are bound once here; data is requested from onResume, so the figures reload each
		// time the screen comes back to the foreground.
		initView();
	}

	/**
	 * Binds every view, wires click listeners, builds the pay-password dialog and creates the
	 * daemon Timer that later drives the count-up animation.
	 */
	private void initView() {
		mainView = findViewById(R.id.absmain);
		dialogPopupWindow = new DialogPopupWindow(this, mainView, null);

		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvTitle.setText("账户");
		mSubTitle = (TextView) findViewById(R.id.tv_subtitle);
		mSubTitle.setVisibility(View.GONE);
		imgBt_right = (ImageButton) findViewById(R.id.imgSetting);
		mSaveBtn = (Button) findViewById(R.id.btn_option);
		mSaveBtn.setVisibility(View.GONE);
		imgBt_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Settings open only when user info exists; otherwise userInfoIsNull sends the
				// parent group to the finance tab instead.
				if (!userInfoIsNull()) {
					Intent account_setting_intent = new Intent(
							AccountActivity.this, AccountSettingActivity.class);
					startActivity(account_setting_intent);
				}
			}
		});
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setVisibility(View.GONE);

		recharge_ll = (LinearLayout) findViewById(R.id.account_dimension_ll_recharge);
		withdrawals_ll = (LinearLayout) findViewById(R.id.account_dimension_ll_withdrawals);
		bespeak_ll = (LinearLayout) findViewById(R.id.account_dimension_ll_bespeak);
		account_hongbao = (LinearLayout) findViewById(R.id.account_hongbao);
		licaijin_ll = (LinearLayout) findViewById(R.id.account_dimension_ll_licaijin);
		invest_recorde_ll = (LinearLayout) findViewById(R.id.account_dimension_ll_invest_recorde);
		fund_recorde_ll = (LinearLayout) findViewById(R.id.account_dimension_ll_fund_recorde);
		account_qifuxin_ll = (LinearLayout) findViewById(R.id.account_dimension_ll_account_qifuxin);

		tv_totalAccount_view = (TextView) findViewById(R.id.tv_totalAccount_view);

		iv_accout_question = (ImageView) findViewById(R.id.iv_accout_question);

		ll_info1 = (LinearLayout) findViewById(R.id.ll_info1);
		ll_info2 = (LinearLayout) findViewById(R.id.ll_info2);
		ll_info3 = (LinearLayout) findViewById(R.id.ll_info3);
		ll_info4 = (LinearLayout) findViewById(R.id.ll_info4);
		ll_tixing = (LinearLayout) findViewById(R.id.ll_tixing);
		tvYuQi = (TextView) findViewById(R.id.tvYuQi);

		recharge_ll.setOnClickListener(this);
		withdrawals_ll.setOnClickListener(this);
		bespeak_ll.setOnClickListener(this);
		licaijin_ll.setOnClickListener(this);
		account_hongbao.setOnClickListener(this);
		account_hongbao.setVisibility(View.VISIBLE);
		invest_recorde_ll.setOnClickListener(this);
		fund_recorde_ll.setOnClickListener(this);
		account_qifuxin_ll.setOnClickListener(this);
		ll_info1.setOnClickListener(this);
		ll_info2.setOnClickListener(this);
		ll_info3.setOnClickListener(this);
		ll_info4.setOnClickListener(this);
		ll_tixing.setOnClickListener(this);

		tip_tv_chongzhi = (TextView) findViewById(R.id.account_dimension_number_recharge);
		tip_tv_tixian = (TextView) findViewById(R.id.account_dimension_number_withdrawals);
		tip_tv_yuyue = (TextView) findViewById(R.id.account_dimension_number_bespeak);
		tip_tv_bianxian = (TextView) findViewById(R.id.account_dimension_number_bianxian);
		tip_tv_touzi = (TextView) findViewById(R.id.account_dimension_number_invest_recorde);
		tip_tv_zijinjilu = (TextView) findViewById(R.id.account_dimension_number_fund_recorde);
		tip_tv_qifuxin = (TextView) findViewById(R.id.account_dimension_number_qifuxin);
		tip_tv_xiaoxi= (TextView) findViewById(R.id.account_dimension_number_message);
		
		// tip_tv_xiaoxi sits last here, matching tip_xiaoxi at the end of valueArray.
		tipTVArray= new TextView[]{ tip_tv_chongzhi, tip_tv_tixian, tip_tv_yuyue,tip_tv_bianxian,tip_tv_touzi,
				tip_tv_zijinjilu,tip_tv_qifuxin,tip_tv_xiaoxi};
				
		iv_message = (ImageView) findViewById(R.id.imgMsg);
		// 加载
		mEmptyView = findViewById(R.id.empty);
		mProgressContainer = findViewById(R.id.progressContainer);
		// 文本
		tv_totalAccount = (TextView) findViewById(R.id.tv_totalAccount); // 账户资产
		tv_text1 = (TextView) findViewById(R.id.tv_text1); // 待收本金
		tv_text2 = (TextView) findViewById(R.id.tv_text2); // 当前月份
		tv_text3 = (TextView) findViewById(R.id.tv_text3);
		tv_text4 = (TextView) findViewById(R.id.tv_text4); // 累计收益

		tvTiXingRight = (TextView) findViewById(R.id.tvTiXingRight);
		// 在底部未登录时显示的：
		llf_bottom = (RelativeLayout) findViewById(R.id.llf_bottom);
		btn_login = (Button) findViewById(R.id.btn_login);
		btn_regiter = (Button) findViewById(R.id.btn_regiter);

		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(AccountActivity.this, LoginActivity.class);
				startActivity(intent);
			}
		});
		btn_regiter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("res_pop", 1);
				intent.setClass(AccountActivity.this,
						UserRegisterFirActivity.class);
				startActivity(intent);
			}
		});

		// 未设置支付密码dialog
		paypwdDialog = createDialog("您未设置手机支付密码", "设置", "取消",
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (paypwdDialog.isShowing()) {
							paypwdDialog.dismiss();
						}
						Intent intent = new Intent(mContext,
								UserPayPwdFirstSetActivity.class);
						intent.putExtra("intent_from_withdrawals", 1);
						intent.putExtra("go_class", setPayPWDGoClass);
						startActivity(intent);
					}
				}, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (paypwdDialog.isShowing()) {
							paypwdDialog.dismiss();
						}

					}
				});

		// 数字滚动动画计时器
		timer = new Timer(true);
		// android.text.format.Time counts months from 0, so month holds 0 for January.
		timeMonth = new Time();
		timeMonth.setToNow();
		month = timeMonth.month;

		iv_accout_question
				.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.icon_account_question));
		// 小红点
		iv_account_hongbao = Util.f(this,
				R.id.iv_account_hongbao);
		iv_account_tyj = Util
				.f(this, R.id.iv_account_bespeak);
		iv_account_invite = Util.f(this,
				R.id.iv_account_invite);
	}

	/**
	 * Single dispatcher for every tile registered with this listener; branches that need a
	 * logged-in user first go through userInfoIsNull, which redirects and returns true when there
	 * is none.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_info3:
			// The net-asset and profit dialogs are created only in setView, so until an account
			// load has succeeded these taps do nothing.
			if (accoutDialog != null) {
				if (!accoutDialog.isShowing()) {
					accoutDialog.show();
				}
			}
			break;
		case R.id.ll_info4:
			if (profitDialog != null) {
				if (!profitDialog.isShowing()) {
					profitDialog.show();
				}
			}
			break;
		case R.id.ll_tixing:
		case R.id.account_dimension_ll_invest_recorde:
			// The reminder strip and the investment record tile open the same list; both extras
			// come from the last setView and are null before any load has succeeded.
			if (!userInfoIsNull()) {
				Intent intents = new Intent();
				intents.setClass(AccountActivity.this,
						ManageFinaceInfoListReActivity.class);
				// false 表示不是债权转让
				intents.putExtra("isTransfer", false);
				intents.putExtra("tvYuQi", tvYuQiQiDaiShouYiStr);
				intents.putExtra("daiShouBenJinStr", daiShouBenJinStr);
				startActivity(intents);
			}
			break;
		case R.id.account_dimension_ll_recharge:
			if (userInfoIsNull())
				break;
			Intent new_recharge_intent = new Intent();
			new_recharge_intent
					.putExtra("web_url", "https://m.finance.example/#/addBank");
			new_recharge_intent.setClass(this, MainWebActivity.class);
			startActivity(new_recharge_intent);
			break;
		case R.id.account_dimension_ll_withdrawals:
			if (userInfoIsNull())
				break;
			// 未实名认证处理
			if ("1".equals(MemorySave.MS.userInfo.is_id_auth)) {
				// 已实名认证 直接进入提现界面
				Intent intent = new Intent(mContext, WithdrawalsActivity.class);
				startActivityForResult(intent, 7);
			} else {
				// 获取账户设置信息
				hass.gainAccountSetting("");
				// 转圈加载
				mProgressContainer.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.account_dimension_ll_fund_recorde:
			if (!userInfoIsNull()) {
				Intent intent = new Intent(this, BalancePaymentsActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.account_hongbao:
			// 点击红包,清除数量
			if (data != null && data.getMap() != null) {

				MessageType bonus = data.getMap().get(
						"account.awards.bonus");
				MessageType rateTicket = data.getMap().get(
						"account.awards.rateticket");
				MessageType reduceTicket = data.getMap().get(
						"account.awards.reduceticket");

				int bonusCount = 0;
				int rateTicketCount = 0;
				int reduceTicketCount = 0;
				if (bonus != null) {
					data.getMap()
							.remove("account.awards.bonus");
					bonusCount = bonus.getCount();
				}
				if (rateTicket != null) {
					data.getMap().remove(
							"account.awards.rateticket");
					rateTicketCount = rateTicket.getCount();
				}
				if (reduceTicket != null) {
					data.getMap().remove(
							"account.awards.reduceticket");
					reduceTicketCount = reduceTicket.getCount();
				}
				// Once stored data exists, this dot is hidden and the broadcast is sent even when
				// none of the three award keys was present.
				iv_account_hongbao.setVisibility(View.GONE);
				if (data.getMap().size() == 0) {
					data = null;
					Util.remove(AccountActivity.this,
							"account");
				} else {
					int num = data.getCount() - bonusCount - rateTicketCount - reduceTicketCount;
					if (num > 0) {
						data.setCount(num);
						Util.setObj(AccountActivity.this,
								"account", data);
					} else {
						data = null;
						Util.remove(AccountActivity.this,
								"account");
					}
				}
				// 发送广播刷新底部按钮
				Intent msgIntent = new Intent();
				// The broadcast with flag 1 lets the bottom bar recompute its badge from the
				// updated stored "account" entry.
				msgIntent.setAction("MAIN_BOTTOM_MESSAGE_ACTION_REFRESH");
				msgIntent.putExtra("flag", 1);
				sendBroadcast(msgIntent);

			}
			// Logged-out users go to login with the reward screen's class name in "goClass" so
			// they can continue there afterwards; logged-in users go straight to rewards.
			Intent intent_rewart = new Intent();
			intent_rewart.putExtra("switch_wap", "1");
			intent_rewart.putExtra("switch_title", false);
			if (!MemorySave.MS.mIsLogin) {
				intent_rewart.setClass(AccountActivity.this,
						LoginActivity.class);
				intent_rewart.putExtra("goClass", MyRewardActivity.class
						.getName());
			} else {
				intent_rewart.setClass(AccountActivity.this,
						MyRewardActivity.class);
			}
			startActivity(intent_rewart);
			break;
		case R.id.account_dimension_ll_bespeak:
			// 点击体验金，清除数
			if (data != null && data.getMap() != null) {

				MessageType tyj = data.getMap().get(
						"account.tyj");
				// Unlike the reward tile, the dot, the stored count and the broadcast change only
				// when an "account.tyj" entry exists. Example: total 4 with tyj 1 stores 3.
				if (tyj != null) {
					data.getMap().remove("account.tyj");
					iv_account_tyj.setVisibility(View.GONE);
					if (data.getMap().size() == 0) {
						data = null;
						Util.remove(AccountActivity.this,
								"account");
					} else {
						int num = data.getCount() - tyj.getCount();
						if (num > 0) {
							data.setCount(num);
							Util.setObj(AccountActivity.this,
									"account", data);
						} else {
							Util.remove(AccountActivity.this,
									"account");
							data = null;
						}

					}
					// 发送广播刷新底部按钮
					Intent msgIntent = new Intent();
					msgIntent
							.setAction("MAIN_BOTTOM_MESSAGE_ACTION_REFRESH");
					msgIntent.putExtra("flag", 1);
					sendBroadcast(msgIntent);

				}
			}

			// The experience-fund screen opens whether or not a dot was cleared.
			Intent tiyanjin_intent = new Intent(this, GoldFinanceActivity.class);
			startActivity(tiyanjin_intent);
			break;
		case R.id.account_dimension_ll_account_qifuxin:
			// This tile has no user-info or login check.
			Intent intent_message = new Intent();
			intent_message.setClass(mContext, MessageCentreActivity.class);
			startActivity(intent_message);
			break;
		case R.id.account_dimension_ll_licaijin:
			// 点击邀请，清除数
			if (data != null && data.getMap() != null) {

				MessageType userrecommed = data.getMap().get(
						"account.userrecommed");
				// Clears the invite dot the same way as the experience-fund tile: only when the
				// "account.userrecommed" entry exists, subtracting its count from the stored
				// total.
				if (userrecommed != null) {
					data.getMap()
							.remove("account.userrecommed");

					iv_account_invite.setVisibility(View.GONE);
					if (data.getMap().size() == 0) {
						data = null;
						Util.remove(AccountActivity.this,
								"account");
					} else {
						int num = data.getCount() - userrecommed.getCount();
						if (num > 0) {
							data.setCount(num);
							Util.setObj(AccountActivity.this,
									"account", data);
						} else {
							Util.remove(AccountActivity.this,
									"account");
							data = null;
						}

					}
					// 发送广播刷新底部按钮
					Intent msgIntent = new Intent();
					msgIntent
							.setAction("MAIN_BOTTOM_MESSAGE_ACTION_REFRESH");
					msgIntent.putExtra("flag", 1);
					sendBroadcast(msgIntent);
				}
			}
			Intent intent_invite = new Intent();
			// Same login redirect as the reward tile, here carrying InviteActivity's class name.
			if (!MemorySave.MS.mIsLogin) {
				intent_invite.setClass(mContext, LoginActivity.class);
				intent_invite.putExtra("goClass", InviteActivity.class
						.getName());
			} else {
				intent_invite.setClass(mContext, InviteActivity.class);
			}
			startActivity(intent_invite);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences preferences = getSharedPreferences(
				"config_setting", Context.MODE_PRIVATE);
		uid = preferences.getString("UID", "");
		// Reset on every resume before the redirect checks run.
		MemorySave.MS.mIsGoFinanceRecord = false;
		// The redirect flags are tested in priority order and each is cleared once used; only when
		// none is set does the screen load data and refresh the dots.
		if (MemorySave.MS.mIsGoHome) {
			((AbsActivityGroup) getParent()).goFinanceTemp();
			MemorySave.MS.mIsGoHome = false;
		} else if (MemorySave.MS.mIsGoFinance || MemorySave.MS.mIsFinanceInfoFinish) {
			((AbsActivityGroup) getParent()).goFinanceTemp();
			MemorySave.MS.mIsGoFinance = false;
		} else if (MemorySave.MS.mIsGoFinanceInfo) {
			MemorySave.MS.mIsGoFinanceInfo = false;
			MemorySave.MS.mAlarmLoginFlag = true;
			Intent intent = new Intent();
			intent.setClass(this, ManageFinanceInfoActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("prj_id", MemorySave.MS.mAlarmPrjId);
			bundle.putString("mTransferId", "0");
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			// A login alone is not enough: a pending logout flag also sends the user to
			// LoginActivity instead of loading.
			if (MemorySave.MS.mIsLogined && !MemorySave.MS.mIsLoginout) {
				llf_bottom.setVisibility(View.GONE);
				imgBt_right.setVisibility(View.VISIBLE);
				loadData();
			} else {
				Intent intent = new Intent();
				intent.setClass(this, LoginActivity.class);
				startActivity(intent);
			}

			// 点击红包后，不刷新小红点
			if (MemorySave.MS.mIsGoAccount) {
				MemorySave.MS.mIsGoAccount = false;
				// 登录后，才有小红点
			} else if (!MemorySave.MS.mIsLogin) {
				iv_account_hongbao.setVisibility(View.GONE);
				iv_account_tyj.setVisibility(View.GONE);
				iv_account_invite.setVisibility(View.GONE);
			} else {
				// Dots are redrawn from storage right away; gainMessageSuccess redraws them again
				// when fresh counts arrive.
				data = (MessageLocalData) Util.getObj(AccountActivity.this,
						"account");
				if (data != null) {
					initDot(data);
				}
			}
		}
	}

	/**
	 * Only ever makes dots visible, for keys whose count is above 0; hiding happens in the tile
	 * clicks and in onResume for logged-out users. Example: "account.tyj" with count 2 shows
	 * iv_account_tyj.
	 */
	public void initDot(MessageLocalData data) {
		if (data.getMap().size() > 0) {
			for (String key : data.getMap().keySet()) {

				if (key.equals("account.awards.bonus")
						|| key.equals("account.awards.rateticket")
						|| key.equals("account.awards.reduceticket")) {
					if (data.getMap().get(key).getCount() > 0) {
						iv_account_hongbao.setVisibility(View.VISIBLE);
					}
				}
				if (key.equals("account.tyj")) {
					if (data.getMap().get(key).getCount() > 0) {
						iv_account_tyj.setVisibility(View.VISIBLE);

					}
				}
				if (key.equals("account.userrecommed")) {
					if (data.getMap().get(key).getCount() > 0) {
						iv_account_invite.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Called from onResume, and from onActivityResult for one result pair; it shows the spinner
	 * that gainAccountsuccess/fail hide, then also requests messages.
	 */
	public void loadData() {
		// 加载转圈
		findViewById(R.id.progressContainer).setVisibility(View.VISIBLE);
		// 提交网络请求
		has.gainAccount();
		gainMessage(uid);
	}

	/**
	 * Sends the three stored sequence numbers with the uid so the message service can return
	 * counts per section.
	 */
	public void gainMessage(String uid) {
		// 账户时间戳
		int account_sequence = Util.getInt(this,
				"account_sequence");
		// 投资时间戳
		int invest_sequence = Util.getInt(this,
				"invest_sequence");
		// 发现时间戳
		int discovery_sequence = Util.getInt(this,
				"discovery_sequence");
		// 当uid不存在时
		if ("".equals(uid)) {
			// Only the parameter is replaced; the uid field keeps its empty value.
			uid = "0";
		}
		// A stored value of -1 is sent as 0, and the same applies to the two sequences below.
		if (invest_sequence == -1) {
			invest_sequence = 0;
		}
		if (account_sequence == -1) {
			account_sequence = 0;
		}
		if (discovery_sequence == -1) {
			discovery_sequence = 0;
		}
		hms.getAllMsg(uid, invest_sequence, discovery_sequence,
				account_sequence);
	}

	// 红点
	private void setTipNumber(AccountTip_num accountDataTip_num) {
		// Pairs each count string with its badge view by index. Empty or "0" hides the badge, up
		// to two characters are shown as they are, and longer values show an ellipsis; the message
		// count also switches the envelope icon.
		try {
			String tip_chongzhi = accountDataTip_num.getTip_chongzhi();
			String tip_tixian = accountDataTip_num.getTip_tixian();
			String tip_yuyue = accountDataTip_num.getTip_yuyue();
			String tip_bianxian = accountDataTip_num.getTip_bianxian();
			// Overwriting the value with an empty string makes the cash-out badge take the hidden
			// branch on every call.
			tip_bianxian=""; 
			String tip_touzi = accountDataTip_num.getTip_touzi();
			String tip_zijinjilu = accountDataTip_num.getTip_zijinjilu();
			String tip_qifuxin = accountDataTip_num.getTip_qifuxin();
			String tip_xiaoxi = accountDataTip_num.getTip_xiaoxi();
			// A null or "0" message count shows the plain icon; any other value shows the icon
			// with a dot.
			if (tip_xiaoxi==null||tip_xiaoxi.equals("0")) {
				
				iv_message.setImageResource(R.drawable.acctout_msg);
			}else{
				iv_message.setImageResource(R.drawable.account_msg_point);
			}
			String valueArray[]={tip_chongzhi, tip_tixian, tip_yuyue,tip_bianxian,tip_touzi,
					tip_zijinjilu,tip_qifuxin,tip_xiaoxi};
		
			for (int i = 0; i < valueArray.length; i++) {
				if (TextUtils.isEmpty(valueArray[i]) || "0".equals(valueArray[i])) {
					tipTVArray[i].setVisibility(View.GONE);
							
				}else{
					// Example: "7" and "99" are shown as they are, while "100" is shown as "···".
					if (valueArray[i].length()>2) {
						tipTVArray[i].setText("···");
					}else{
						tipTVArray[i].setText(valueArray[i]);
					}
					
					tipTVArray[i].setVisibility(View.VISIBLE);
					// This runs whenever any badge is shown, so the message counter text never
					// stays visible; unread messages are shown only through iv_message.
					tip_tv_xiaoxi.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Parses the five target values, starts the count-up, fills the static texts and rebuilds both
	 * summary dialogs.
	 */
	private void setView(AccountData accountData) {
		total_account_view = accountData.getAccount_usable();
		tv_totalAccount_view.setText(total_account_view);
		// Commas are stripped before parsing, so "1,234.56" becomes 1234.56. A parse failure
		// throws into gainAccountsuccess's catch, which leaves the later texts and the dialogs
		// from the previous load unchanged.
		mRealValue = Double.parseDouble(accountData.getAmount_view().replace(
				",", ""));
		mRealValue1 = Double.parseDouble(accountData.getMoney_invest().replace(
				",", ""));
		mRealValue2 = Double.parseDouble(accountData.getMoney_debt().replace(
				",", ""));
		mRealValue3 = Double.parseDouble(accountData.getTotalAccountView()
				.replace(",", ""));
		mRealValue4 = Double.parseDouble(accountData.getTotal_profit().replace(
				",", ""));

		// Started before the remaining texts are set; the first step message arrives only after
		// the timer's delay plus one MI period.
		move();
		tv_text2.setText(accountData.getCurrent_month() + "月");
		tvTiXingRight.setText(accountData.getWill_repay_total_amont());
		tvYuQi.setText(accountData.getWill_profit_view());
		tvYuQiQiDaiShouYiStr = accountData.getWill_profit_view();
		daiShouBenJinStr = accountData.getMoney_invest();
		// 初始化dialog
		onCreateMessageDialog(accountData);
	}

	/**
	 * 账户dialog
	 * 
	 */
	private void onCreateMessageDialog(AccountData accountData) {
		// Both dialogs are recreated on every successful load, so ll_info3 and ll_info4 always
		// show the latest figures.
		accoutDialog = createDialog("账户净资产", accountData.getAmount_view(),
				accountData.getMoney_invest(), accountData.getMoney_debt(), accountData.getTotalAccount(),
				"account");
		profitDialog = createDialog("收益概况", accountData.getWill_profit_view(),
				accountData.getProfit_view(), "", accountData.getTotal_profit(), "profit");

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer stops further steps, and clearing handlert drops any step messages
		// already queued so none reach the views after destroy.
		timer.cancel();
		handlert.removeCallbacksAndMessages(null);
	}

	/**
	 * Skips scheduling when the step is already 10. Otherwise it cancels any running task so only
	 * one task advances the step, then ticks every MI ms after a 10 ms delay.
	 */
	private void move() {
		if (mIndext != 10) {
			if (timer != null) {
				if (mTimerTaskt != null) {
					mTimerTaskt.cancel();
				}
				mTimerTaskt = new MyTimerTaskT();
				timer.schedule(mTimerTaskt, 10L, MI);
			}
		}
	}

	/**
	 * Runs on the timer thread. It advances the shared step by one until it reaches 10 and posts
	 * the step to handlert; it never touches views itself.
	 */
	private class MyTimerTaskT extends TimerTask {
		@Override
		public void run() {
			int num = 0;
			// Once the step is 10, num stays 0, and handlert ignores what 0, so later ticks have
			// no effect on the screen.
			if (mIndext < 10) {
				mIndext = mIndext + 1;
				num = 3;
			}
			handlert.sendMessageDelayed(
					handlert.obtainMessage(num, "" + mIndext), MI);
		}
	}

	/**
	 * Handles step messages on the main thread; what 3 carries the step as a string, and every
	 * other what value is ignored.
	 */
	Handler handlert = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 3) {
				// The step is read back from the message into a local, so the text drawn matches the
				// step that was posted and the timer thread's counter is never rewound.
				int mIndext = Integer.parseInt(String.valueOf(msg.obj));

				// Example: a target of 1234.5 at step 4 shows 493.8.
				Double num_txtView1 = mRealValue1 * mIndext / 10;
				Double num_txtView2 = mRealValue2 * mIndext / 10;
				Double num_txtView3 = mRealValue3 * mIndext / 10;
				Double num_txtView4 = mRealValue4 * mIndext / 10;
				Double num_txtView = mRealValue * mIndext / 10;

				// The final step uses the parsed targets directly, so the last frame shows exactly
				// the server's values.
				if (mIndext == 10) {
					num_txtView1 = mRealValue1;
					num_txtView2 = mRealValue2;
					num_txtView3 = mRealValue3;
					num_txtView4 = mRealValue4;
					num_txtView = mRealValue;
				}
				tv_text1.setText(StringUtils.m2D(num_txtView1));
				tv_text3.setText(StringUtils.m2D(num_txtView3));
				tv_text4.setText(StringUtils.m2D(num_txtView4));
				tv_totalAccount.setText(StringUtils.m2D(num_txtView));
				// Alpha rises with the step: steps 0–1 give 0.5, 2–3 give 0.6, 4–5 give 0.7, 6–7
				// give 0.8, 8–9 give 0.9 and 10 gives 1. The month text fades too, although its
				// number is set directly.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					tv_text1.setAlpha((float) (mIndext == 10 ? 1 : mIndext == 0
							|| mIndext == 1 ? 0.5 : ((mIndext == 2 || mIndext == 3) ? 0.6
							: ((mIndext == 4 || mIndext == 5) ? 0.7 : ((mIndext == 6 || mIndext == 7) ? 0.8
									: 0.9)))));
					tv_text2.setAlpha((float) (mIndext == 10 ? 1 : mIndext == 0
							|| mIndext == 1 ? 0.5 : ((mIndext == 2 || mIndext == 3) ? 0.6
							: ((mIndext == 4 || mIndext == 5) ? 0.7 : ((mIndext == 6 || mIndext == 7) ? 0.8
									: 0.9)))));
					tv_text3.setAlpha((float) (mIndext == 10 ? 1 : mIndext == 0
							|| mIndext == 1 ? 0.5 : ((mIndext == 2 || mIndext == 3) ? 0.6
							: ((mIndext == 4 || mIndext == 5) ? 0.7 : ((mIndext == 6 || mIndext == 7) ? 0.8
									: 0.9)))));
					tv_text4.setAlpha((float) (mIndext == 10 ? 1 : mIndext == 0
							|| mIndext == 1 ? 0.5 : ((mIndext == 2 || mIndext == 3) ? 0.6
							: ((mIndext == 4 || mIndext == 5) ? 0.7 : ((mIndext == 6 || mIndext == 7) ? 0.8
									: 0.9)))));
					tv_totalAccount.setAlpha((float) (mIndext == 10 ? 1
							: mIndext == 0 || mIndext == 1 ? 0.5 : ((mIndext == 2 || mIndext == 3) ? 0.6
									: ((mIndext == 4 || mIndext == 5) ? 0.7
											: ((mIndext == 6 || mIndext == 7) ? 0.8
													: 0.9)))));
				}
			}
		}
	};
	/**
	 * Written on the timer thread and reset to 0 on the main thread in gainAccountsuccess, hence
	 * volatile.
	 */
	volatile int mIndext = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Data reloads only for this request/result pair; the withdrawal screen is started with
		// request code 7, which does not match it.
		if (requestCode == 104
				&& resultCode == 101) {
			loadData();
		}
		// Clears any "goClass" extra on this activity's intent after every result.
		getIntent().removeExtra("goClass");
	}

	/**
	 * Requires the parent to be an AbsActivityGroup. When there is no user info it clears
	 * isSetUnamego, switches the group to the finance tab and returns true so callers abort.
	 */
	public boolean userInfoIsNull() {
		if (MemorySave.MS.userInfo == null) {
			MemorySave.MS.isSetUnamego = false;
			((AbsActivityGroup) getParent()).goFinanceTemp();
			return true;
		}
		return false;
	}

	String daiShouBenJinStr;

	/**
	 * Resets every figure to "0.00" and hides and empties all badge views.
	 */
	private void clearShowData() {

		tv_totalAccount.setText("0.00");
		tv_text1.setText("0.00");
		tv_text2.setText("0.00");
		tv_text3.setText("0.00");
		tv_text4.setText("0.00");
		for (int i = 0; i < tipTVArray.length; i++) {
			tipTVArray[i].setText("");
			tipTVArray[i].setVisibility(View.GONE);
		}
	}

	@Override
	public void chooseItem(int markItem) {
	}

	@Override
	public void gainAccountsuccess(AccountJson response) {

		// The spinner is hidden on every path. A response whose flag is not "1" leaves the
		// previous figures in place, and exceptions from setView are printed and swallowed.
		if (response == null) {
			findViewById(R.id.progressContainer).setVisibility(View.GONE);
		} else {
			try {
				if (response != null
						&& response.getBoolen().equals(
								"1")) {
					// The step is reset before setView because move() schedules nothing while the
					// step is 10, so without the reset a second load would not animate.
					AccountData accountData = response.getData();
					// 重置数字滚动
					mIndext = 0;
					setView(accountData);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// 关闭加载转圈

				findViewById(R.id.progressContainer).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void gainAccountfail() {
		// 关闭加载转圈
		findViewById(R.id.progressContainer).setVisibility(View.GONE);
		// The toast is shown with the parent activity group as its context.
		ToastUtil.showToast(this.getParent(), "网络不给力");
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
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
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A leftward swipe of more than 50 px at any nonzero horizontal speed opens MainActivity
		// with the finance flags set; a rightward swipe opens BalancePaymentsActivity.
		if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE
				&& Math.abs(velocityX) > FLING_MIN_VELOCITY) {
			Intent intent = new Intent(mContext, MainActivity.class);
			MemorySave.MS.mIsGoFinance = true;
			MemorySave.MS.mGoFinancetype = 0;
			startActivity(intent);
		} else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE
				&& Math.abs(velocityX) > FLING_MIN_VELOCITY) {
			// 右滑动
			Intent intent = new Intent(this, BalancePaymentsActivity.class);
			startActivity(intent);
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Feeds every touch to the detector so onFling can fire, and consumes the event.
		detector.onTouchEvent(event);
		return true;
	}

	@Override
	public void gainAccountSettingsuccess(AccountSettingJson response) {
		try {
			// 关闭加载转圈
			mProgressContainer.setVisibility(View.GONE);
			// Reached only from the withdrawal tile for users not yet marked as verified. A
			// verified result is copied into userInfo, so later taps skip the server check;
			// otherwise a dialog offers recharge.
			if (response != null) {
				String boolen = response.getBoolen();
				if (response != null && boolen.equals("1")) {
					AccountSettingData json = response.getData();
					if ("1".equals(json.getIs_id_auth())) {
						// 已实名认证，修改信息
						MemorySave.MS.userInfo.is_id_auth = json
								.getIs_id_auth();
						// 进入提现界面
						Intent intent = new Intent(mContext,
								WithdrawalsActivity.class);
						startActivityForResult(intent, 7);
					} else {
						String title = "温馨提示";
						String msg = "充值成功后系统自动进行实名认证！";
						String absBtn = "现在去充值";
						String negBtn = "取消";
						// Confirm opens the recharge web page and dismisses the dialog; cancel
						// only dismisses.
						mRzDialog = createDialog1(title, msg, absBtn, negBtn,
								new View.OnClickListener() {

									@Override
									public void onClick(View arg0) {
										Intent new_recharge_intent = new Intent();
										new_recharge_intent
												.putExtra("web_url",
														"https://m.finance.example/#/addBank");
										new_recharge_intent
												.setClass(
														AccountActivity.this,
														MainWebActivity.class);
										startActivity(new_recharge_intent);
										mRzDialog.dismiss();
									}
								}, new View.OnClickListener() {

									@Override
									public void onClick(View arg0) {
										mRzDialog.dismiss();

									}
								});
						mRzDialog.show();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void gainAccountSettingfail() {
		// 关闭加载转圈
		mProgressContainer.setVisibility(View.GONE);
	}

	@Override
	public void gainMessageSuccess(MessageJson response) {
		// Fresh counts are stored through Util.initData first, then the "account" entry is read
		// back, so initDot always works from the stored state.
		if (response != null
				&& response.getBoolen().equals(
						"1")) {
			List<MessageLocalData> list = Util.convertList(response.getData());
			if (list != null) {
				Util.initData(this, list);
			}
			data = (MessageLocalData) Util.getObj(AccountActivity.this,
					"account");
			if (data != null) {
				initDot(data);
			}
		}
	}

	@Override
	public void gainMessageFail() {

	}

}
