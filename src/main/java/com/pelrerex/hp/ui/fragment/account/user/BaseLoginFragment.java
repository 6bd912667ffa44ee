/*
 * Runs a two-stage login screen. The first press of the main button sends the entered account to
 * the server for a check, and the reply either reveals the password field or opens registration. A
 * later press submits the account, the password and, after repeated failures, a captcha. The Step
 * field records which stage the button serves, and showUsername, showPwd and showLoginDef switch
 * both the step and the visible rows. The HTTP services built in onCreate report back through the
 * callback interfaces this fragment implements. A successful login saves the user, fetches
 * messages and then calls mresultImpl, which the host assigns.
 */
package com.pelrerex.hp.ui.fragment.account.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.MessageImpl;
import com.pelrerex.hp.impl.ResultImpl;
import com.pelrerex.hp.impl.account.AccountCheckImpl;
import com.pelrerex.hp.impl.account.AccountSettingImpl;
import com.pelrerex.hp.impl.account.BaseLoginImpl;
import com.pelrerex.hp.impl.account.GainCodeImpl;
import com.pelrerex.hp.impl.account.RegistHongbaoImpl;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.model.MessageJson;
import com.pelrerex.hp.model.MessageLocalData;
import com.pelrerex.hp.model.account.AccountCheckData;
import com.pelrerex.hp.model.account.AccountCheckJson;
import com.pelrerex.hp.model.account.AccountSettingData;
import com.pelrerex.hp.model.account.AccountSettingImg;
import com.pelrerex.hp.model.account.AccountSettingJson;
import com.pelrerex.hp.model.account.BaseLoginJson;
import com.pelrerex.hp.model.account.BaseLoginStrJson;
import com.pelrerex.hp.model.account.GainCodeJson;
import com.pelrerex.hp.model.account.RegistHongbaoJson;
import com.pelrerex.hp.service.HttpMsgService;
import com.pelrerex.hp.service.account.HttpAccountCheckService;
import com.pelrerex.hp.service.account.HttpAccountSettingService;
import com.pelrerex.hp.service.account.HttpBaseLoginService;
import com.pelrerex.hp.service.account.HttpGainCodeService;
import com.pelrerex.hp.service.account.HttpRegistHongbaoService;
import com.pelrerex.hp.ui.MainActivity;
import com.pelrerex.hp.ui.UserRegisterSecActivity;
import com.pelrerex.hp.ui.account.user.ForgetPasswordFirstActivity;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.utils.CacheUtil;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.NetUtils;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.utils.Util;
import com.pelrerex.hp.widget.CircularImage;
import com.pelrerex.hp.widget.text.CustomEditText;

import java.util.List;

public class BaseLoginFragment extends TRJFragment implements
		RegistHongbaoImpl, AccountSettingImpl, BaseLoginImpl, GainCodeImpl,
		MessageImpl,AccountCheckImpl<AccountCheckJson> {
	private View mForgetPwdView;
	private LinearLayout ll_username, ll_pwd;
	private CustomEditText et_user_name;
	private CustomEditText et_pwd;
	private TextView rl_login;
	private EditText edit_dynamic_code;
	private RelativeLayout rl_code, hongbao_rl;
	private Button iv_test;
	private Context mContext;
	private CircularImage userImageView;
	HttpRegistHongbaoService hrhs;
	HttpAccountSettingService hass;
	HttpBaseLoginService hbls;
	HttpGainCodeService hgcs;
	private TextView hongbao_tv;
	private View mContentView;
	public int isForgetIntent;
	private int screenWidth;
	public CheckBox ck;
	ImageButton mBackBtn;
	/**
	 * Failure count taken from the server's login reply. Once it reaches 2, the captcha row is
	 * shown and an empty captcha blocks submission. showUsername and showLoginDef reset it to 0.
	 */
	private int mLoginCount = 0;
	/**
	 * These are refreshed from the fields on every button press. mPwd is kept so that a successful
	 * login can store it with the last-user record.
	 */
	private String mUserName = "", mPwd = "", mDyCode = "";
	public ResultImpl mresultImpl;
	Dialog dialog;
	/**
	 * UID read from preferences at creation. If it is empty, avatar loading is skipped, and in
	 * gainMessage it decides whether the stored account sequence is reused.
	 */
	private String uid;
	private SharedPreferences mPreferences;
	private CacheUtil cacheUtil;
	private Dialog netDisconnnetDialog;
	HttpMsgService hms;
	HttpAccountCheckService<AccountCheckJson> hacs;
	/**
	 * Starts at LOGIN. setViews switches it to DEF when a saved user name exists.
	 */
	private Step step = Step.LOGIN;
	
	/**
	 * LOGIN shows only the account row. PWD shows only the password row after a successful account
	 * check. DEF shows both rows with the saved name. PWD and DEF share the same submit path.
	 */
	public enum Step {
		  LOGIN,PWD,DEF
		}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = getActivity();
		// The saved UID is read again from this same preferences file after a successful login.
		mPreferences = getActivity().getSharedPreferences("config_setting",
				Context.MODE_PRIVATE);

		uid = mPreferences.getString("UID", "");

		cacheUtil = CacheUtil.get(mContext, 100000000L, Integer.MAX_VALUE);
		// Every service except the message and account-check ones receives the host cast to
		// TRJActivity, so hosting this fragment in any other activity throws ClassCastException
		// here.
		hrhs = new HttpRegistHongbaoService(
				(TRJActivity) getActivity(), this);
		hass = new HttpAccountSettingService(
				(TRJActivity) getActivity(), this, true);
		hbls = new HttpBaseLoginService(
				(TRJActivity) getActivity(), this);
		hgcs = new HttpGainCodeService(
				(TRJActivity) getActivity(), this);
		hms = new HttpMsgService(mContext, this);
		hacs=new HttpAccountCheckService<AccountCheckJson>(mContext, this);
	}

	
	/**
	 * getViews attaches this listener to the bonus text only once, so it has to be set before
	 * onCreateView runs. Setting it later does not reach the view.
	 */
	private View.OnClickListener registClickListener;
	public void setOnRegistClickListener(View.OnClickListener registClickListener) {
		this.registClickListener=registClickListener;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mContentView = inflater.inflate(
				R.layout.activity_user_login, container,
				false);

		// The width is stored so that gainAccountSettingsuccess can pick the avatar size.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		screenWidth = dm.widthPixels;

		getViews();
		setViews();

		getRegistHongbao();

		// Offline prompt. "是" dismisses it and checks the network again: if still offline, the
		// prompt reappears; otherwise a fresh captcha image is requested. "取消" closes the host
		// activity.
		netDisconnnetDialog = ((TRJActivity) getActivity())
				.createDialog(
						"网络连接失败，是否重新连接网络",
						"是",
						"取消",
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								if (netDisconnnetDialog.isShowing()) {
									netDisconnnetDialog
											.dismiss();
								}
								if (!NetUtils
										.isNetworkConnected(getActivity())) {
									if (!netDisconnnetDialog.isShowing()) {
										netDisconnnetDialog.show();
									}
								} else {
									gainCode();
								}

							}
						}, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								if (netDisconnnetDialog.isShowing()) {
									netDisconnnetDialog.dismiss();
								}
								getActivity().finish();
							}
						});
		// Back while the prompt is open closes the activity and clears the logged-in flag.
		// Returning false lets the dialog still handle the key itself.
		netDisconnnetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					getActivity().finish();
					MemorySave.MS.mIsLogined = false;
				}
				return false;
			}
		});

		return mContentView;
	}

	public void getViews() {
		et_user_name = (CustomEditText)mContentView.findViewById(R.id.edit_username);
		et_pwd = (CustomEditText)mContentView.findViewById(R.id.edit_pwd);
		edit_dynamic_code = (EditText)mContentView.findViewById(R.id.edit_dynamic_code);
		mForgetPwdView = mContentView.findViewById(R.id.tv_forgetpwd);
		iv_test = (Button)mContentView.findViewById(R.id.iv_test);
		rl_login = (TextView)mContentView.findViewById(R.id.rl_login);
		ck = (CheckBox) mContentView.findViewById(R.id.ck);
		rl_code = (RelativeLayout)mContentView.findViewById(R.id.rl_code);

		hongbao_tv = (TextView) mContentView.findViewById(R.id.login_regist_hongbao);
		mBackBtn = (ImageButton)mContentView.findViewById(R.id.btn_back);
		hongbao_tv.setOnClickListener(registClickListener);
		ll_username = (LinearLayout)mContentView.findViewById(R.id.ll_username);
		ll_pwd = (LinearLayout)mContentView.findViewById(R.id.ll_pwd);
	}

	public void setViews() {
		getResources().getDrawable(R.drawable.icon_account);
		getResources().getDrawable(R.drawable.icon_pwd);
		rl_login.setText("下 一 步");

		et_user_name.setHint("用户名/手机号码/邮箱");
		et_user_name.setTextSize(16);
		et_user_name.setRightTextClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showUsername();
			}
		});
		et_user_name.setRightTextColor(Color.WHITE);
		et_pwd.setHint("请输入密码");
		et_pwd.setTextSize(16);
		et_user_name.setInputType(InputType.TYPE_CLASS_TEXT);
		edit_dynamic_code.setHint("请输入验证码");


		// The saved name is copied into the field only when isForgetIntent is nonzero. Any
		// non-empty saved name still switches the screen to the DEF stage.
		String uname=GoLoginUtil.getUserName(getActivity());
		if(isForgetIntent!=0){
			et_user_name.setText(uname);
		}
		if(!TextUtils.isEmpty(uname)){
			showLoginDef();
		}
		et_user_name.setTextColor(Color.GRAY);
		et_pwd.setTextColor(Color.GRAY);

		iv_test.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gainCode();
			}
		});

		rl_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mUserName = et_user_name.getText().toString();
				mPwd = et_pwd.getText().toString();
				mDyCode = edit_dynamic_code.getText().toString();
				// The same button acts by stage. LOGIN runs the account check, which answers in
				// checkSuccess. PWD and DEF submit the login, which answers in
				// gainBaseLoginsuccess or gainBaseLoginfail.
				switch (step) {
				case LOGIN:
					if(mUserName.equals("")){
						ToastUtil.showToast(getActivity(),
								"用戶名不能为空");
						return;
					}
					hacs.toCheck(mUserName);
					break;
				case PWD:
				case DEF:
					if(mPwd.equals("")){
						ToastUtil.showToast(getActivity(),
								"密码不能为空");
						return;
					}
					// The captcha is demanded only after the server has reported two or more
					// failures. For example, a count of 1 lets an empty code through, while a
					// count of 2 does not.
					if(mLoginCount>=2){
						if(mDyCode.equals("")){
							ToastUtil.showToast(getActivity(),
									"请填写验证码");
							return;
						}
					}
					
					login(mUserName, mPwd, mDyCode);
					break;
				default:
					break;
				}
				
				
			}
		});
		mForgetPwdView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(),
						ForgetPasswordFirstActivity.class));
			}
		});
		
		// In the PWD stage, back returns to the account row. From LOGIN or DEF it marks the user
		// as not logged in and opens MainActivity.
		mBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(step==Step.PWD){
					showUsername();
				}else{
					MemorySave.MS.mIsGoHome = true;
					MemorySave.MS.mIsLogined = false;
					startActivity(new Intent(getActivity(),MainActivity.class));
				}
				
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The avatar request runs only for a UID remembered from an earlier login.
		if (!"".equals(uid)) {
			loadUserImage();
		}
	}

	public void gainCode() {
		// The image bytes arrive in gainBitmapDatasuccess and become the background of the captcha
		// button.
		hgcs.getBitmapData("Mobile2/Public/verify", false,
				"", "", "");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The offline prompt is re-shown on each resume while there is no network, unless it is
		// already visible.
		if (!netDisconnnetDialog.isShowing()
				&& !NetUtils
						.isNetworkConnected(getActivity())) {
			netDisconnnetDialog.show();
		}
	}
	
	public void showPwd(){
		step=Step.PWD;
		rl_login.setText("登  录");
		ll_username.setVisibility(View.GONE);
		ll_pwd.setVisibility(View.VISIBLE);
		et_pwd.setFocusable(true);
		et_pwd.requestFocus();
		// The previous captcha text is cleared, so a stale code is not sent with the new attempt.
		edit_dynamic_code.setText("");
		mForgetPwdView.setVisibility(View.VISIBLE);
	}
	public void showUsername(){
		step=Step.LOGIN;
		// Going back to the account row forgets the failure count and hides the captcha row until
		// the server asks for it again.
		mLoginCount = 0;
		et_user_name.showBtn();
		rl_login.setText("下 一 步");
		et_user_name.setFocusable(true);
		rl_code.setVisibility(View.GONE);
		ll_username.setVisibility(View.VISIBLE);
		ll_pwd.setVisibility(View.GONE);
		mForgetPwdView.setVisibility(View.GONE);
	}
	public void showLoginDef(){
		step=Step.DEF;
		mLoginCount = 0;
		// Clicking the "修改" text calls showUsername through the listener set in setViews. The
		// cursor is moved to the end of the prefilled name.
		et_user_name.showRightTv("修改");
		String user_name=et_user_name.getText();
		if(user_name!=null){
			et_user_name.setSelection(user_name.length());
		}
		rl_login.setText("登  录");
		ll_username.setVisibility(View.VISIBLE);
		ll_pwd.setVisibility(View.VISIBLE);
		mForgetPwdView.setVisibility(View.VISIBLE);
	}
	public void login(String account, String pwd, String code) {
		// A new loading dialog is stored in dialog for each attempt, and fail() later dismisses
		// it. The button stays unclickable until fail() runs, which blocks duplicate submits.
		dialog = TRJActivity.createLoadingDialog(getActivity(), "加载中...",
				true);
		if (!dialog.isShowing()) {
			dialog.show();
		}
		rl_login.setClickable(false);
		hbls.gainBaseLogin(account, pwd, code);
		
	}

	private void loadUserImage() {
		hass.gainAccountSetting(uid);
	}

	private void getRegistHongbao() {
		hrhs.gainRegistHongbao();
	}

	@Override
	public void gainAccountSettingsuccess(AccountSettingJson response) {
		if (response != null) {
			try {
				String boolen = response.getBoolen();
				if ("1".equals(boolen)) {
					AccountSettingData dataObj = response.getData();
					AccountSettingImg avaObj = dataObj.getAva();
					// Screens narrower than 720 px take the 100-size avatar URL; wider screens
					// take the 300-size one.
					if (screenWidth < 720) {
						avaObj.getUrl_s100();
					} else {
						avaObj.getUrl_s300();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void gainAccountSettingfail() {

	}

	@Override
	public void gainRegistHongbaosuccess(RegistHongbaoJson response) {
		if (response != null) {
			try {
				String boolen = response.getBoolen();
				if ("1".equals(boolen)) {
					response.getData();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void gainRegistHongbaofail() {

	}

	@Override
	public void gainGainCodesuccess(GainCodeJson response) {

	}

	@Override
	public void gainGainCodefail() {

	}

	@Override
	public void gainBaseLoginsuccess(BaseJson response) {
		if (response != null) {
			try {

				// When the flag is "1", the reply is treated as BaseLoginJson with structured
				// data. Otherwise it is treated as BaseLoginStrJson, whose data is a plain string.
				if (response.getBoolen().equals("1")) {
					BaseLoginJson blj = (BaseLoginJson) response;
					if (blj.getData() != null) {
						GoLoginUtil.saveUserModel(blj,
								getActivity());
						String uid = blj.getData().getUid();// userId
						GoLoginUtil.saveUID(uid,
								getActivity());// 保存用户id
						GoLoginUtil.saveLastUser(uid, MemorySave.MS.userInfo.uname,
								mPwd, getActivity());// 将用户信息保存一份
						if (ck.isChecked()) {
							GoLoginUtil.saveUserName(mUserName,
									getActivity());
						}
						// The UID is read back from preferences rather than taken from the reply.
						// gainMessage compares it with the UID captured at creation.
						String id = mPreferences.getString("UID",
								"");// 用户id（uid）
						gainMessage(id);
						TCAgent.onEvent(getActivity(), "Login");
					}
				} else {
					BaseLoginStrJson bsj = (BaseLoginStrJson) response;
					String data = bsj.getData();
					String message = response.getMessage();
					// A message that mentions the captcha shows the row and fetches an image.
					// Otherwise, integer data is taken as the failure count. For example, data "3"
					// sets mLoginCount to 3, which reaches 2, so the row appears and a new image
					// is requested.
					if(message.contains("验证码")){
						rl_code.setVisibility(View.VISIBLE);
						gainCode();
					}else if(StringUtils.isInteger(data)){
						mLoginCount = Integer.valueOf(data);
						if (mLoginCount >= 2) {
							rl_code.setVisibility(View.VISIBLE);
							gainCode();
						}
					}
					ToastUtil.showToast(getActivity(), message);	
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				fail();
			}
		}
		else {
			fail();
		}
	}

	@Override
	public void gainBaseLoginfail() {
		fail();
	}

	/**
	 * This uses the dialog created by login, so it relies on login having run first.
	 */
	void fail() {
		rl_login.setClickable(true);
		dialog.dismiss();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void gainBitmapDatasuccess(byte[] binaryData, String url,
			String content, String title, String qrcode) {
		// The decoded captcha image replaces the button background each time a new image arrives.
		Bitmap bitmap = BitmapFactory
				.decodeByteArray(binaryData, 0, binaryData.length);
		Drawable drawable = new BitmapDrawable(bitmap);
		iv_test.setBackground(drawable);
	}

	@Override
	public void gainBitmapDatafail() {

	}

	public void gainMessage(String uid) {

		// The stored account sequence is reused only when the logged-in UID matches the one saved
		// at creation; a different user starts from 0.
		int account_sequence = 0;
		if (this.uid.equals(uid))
			account_sequence = Util.getInt(getActivity(),
					"account_sequence");

		int invest_sequence = Util.getInt(getActivity(),
				"invest_sequence");
		int discovery_sequence = Util.getInt(getActivity(),
				"discovery_sequence");
		// An empty UID is sent as "0". A stored value of -1 is sent as 0 for each of the three
		// sequences.
		if ("".equals(uid))
			uid = "0";
		if (invest_sequence == -1)
			invest_sequence = 0;
		if (account_sequence == -1)
			account_sequence = 0;
		if (discovery_sequence == -1)
			discovery_sequence = 0;

		hms.getAllMsg(uid, invest_sequence, discovery_sequence,
				account_sequence);
	}

	@Override
	public void gainMessageSuccess(MessageJson response) {
		if (response != null) {
			if (response.getBoolen().equals("1")) {
				// Messages are stored only when the flag is "1", but goBackSuccess runs for any
				// non-null reply. A null reply does nothing.
				List<MessageLocalData> list = Util.convertList(response
						.getData());
				Util.initData(getActivity(), list);
			}
			mresultImpl.goBackSuccess();
		}
	}

	@Override
	public void gainMessageFail() {
		// A failed message fetch still reports success, so the login flow finishes either way.
		mresultImpl.goBackSuccess();
	}

	@Override
	public void checkSuccess(AccountCheckJson response) {
		try {
			if (response != null) {
				if (response.getBoolen().equals("1")) {
					AccountCheckData data = response.getData();
					// Status 1 moves to the password stage. Status 2 or 3 opens registration with
					// that status. Any other status leaves the screen unchanged.
					int status = data.getStatus();
					if (status == 1){
						showPwd();
					} else if (status == 2){
						gotoRegister(status);
					}else if(status == 3){
						gotoRegister(status);
					}
				} else {
					ToastUtil.showToast(getActivity(), response.getMessage());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void checkFail() {
		
	}
	
	/**
	 * The entered account is passed as "mobile" along with the check status and a fixed res_pop of
	 * 1.
	 */
	private void gotoRegister(int status){
		Intent intent=new Intent(getActivity(), UserRegisterSecActivity.class);
		intent.putExtra("mobile", mUserName);
		intent.putExtra("status", status);
		intent.putExtra("res_pop", 1);
		startActivity(intent);
	}
	

}
