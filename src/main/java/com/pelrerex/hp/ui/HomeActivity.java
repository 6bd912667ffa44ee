/*
 * Home tab screen hosted inside an AbsActivityGroup. On each resume it reads one-shot navigation
 * flags from the shared MemorySave.MS state, acts on the first that applies by asking the parent
 * group to switch tabs or by starting an activity, and clears the flag it used. It also shows a
 * recommended project's status, running a TimeCount that redraws a countdown each second until
 * bidding opens. Two entry tiles route to their screens, through login first when the user is
 * signed out. At creation it binds the push service with a custom notification layout unless the
 * stored setting turns it off.
 */
package com.pelrerex.hp.ui;

import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.pelrerex.hp.R;
import com.pelrerex.hp.bdpush.BDPushUitl;
import com.pelrerex.hp.ui.account.AccountActivity;
import com.pelrerex.hp.ui.account.MyRewardActivity;
import com.pelrerex.hp.ui.base.AbsActivityGroup;
import com.pelrerex.hp.ui.base.AbsSubActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceInfoActivity;
import com.pelrerex.hp.ui.fragment.BannerViewPagerFragment;
import com.pelrerex.hp.ui.fragment.finance.FinanceTabItemFragment;
import com.pelrerex.hp.ui.more.XinbakeActivity;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.widget.ppwindow.DialogPopupWindow;

/**
 * 首页
 * 
 */
public class HomeActivity extends AbsSubActivity implements View.OnClickListener {

	TimeCount mTimeCount;
	private View mainView;
	BannerViewPagerFragment bannerFragment = new BannerViewPagerFragment();// 广告轮播
	/**
	 * Item list fragment that onResume reloads with ld(false) when a bid or a list change sets a
	 * refresh flag.
	 */
	FinanceTabItemFragment mFinanceRYSFragment = new FinanceTabItemFragment();

	private Button mBackBtn, mSaveBtn;
	private TextView mTvTitle, mSubTitle;
	private DialogPopupWindow dialogPopupWindow;// 弹窗
	/**
	 * Project status as set by getRecommendPro and TimeCount: "0" while counting down, "1" once
	 * bidding is open, "2" when there is no recommended project.
	 */
	private String xzdFlag;

	private LinearLayout linearXZD, linear_hongbao, linear_xinbake;
	private TextView tvPrjName, tvPrjStatus;
	private String prj_id;

	private SharedPreferences mPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		tvPrjName = (TextView) findViewById(R.id.tvPrjName);
		tvPrjStatus = (TextView) findViewById(R.id.tvPrjStatus);
		// Must be assigned before bindBDPushSdk on the next line, since that method reads the push
		// on/off setting from it.
		mPreferences = getSharedPreferences("config_setting", MODE_PRIVATE);
		bindBDPushSdk();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A pending go-home request wins over everything else here: the group switches to the
		// finance tab, and no refresh or other flag is examined on this resume.
		if (MemorySave.MS.mIsGoHome) {
			((AbsActivityGroup) getParent()).goFinanceTemp();// 跳转到财富列表
			MemorySave.MS.mIsGoHome = false;
		} else {
			// 刷新列表
			if (MemorySave.MS.isBidSuccessBack
					|| MemorySave.MS.goToFinanceRecommend
					|| MemorySave.MS.isNeedreFreshItemList) {
				// Any of the three refresh flags reloads the list once. All three are then cleared
				// together, so the next resume does not reload again.
				mFinanceRYSFragment.ld(false);
				MemorySave.MS.isBidSuccessBack = false;
				MemorySave.MS.goToFinanceRecommend = false;
				MemorySave.MS.isNeedreFreshItemList = false;
			}
			if (MemorySave.MS.mIsLogin) {
			}
			// Only the first matching flag in this chain acts per resume. The priority is logout
			// to login screen, return with a stored type, funds record, then the finance, account
			// and alarm jumps below. Each acted-on flag is reset so its jump happens once.
			if (MemorySave.MS.mgoHomeLoginOut) {
				GoLoginUtil.BaseToLoginActivity(this);
				MemorySave.MS.mgoHomeLoginOut = false;
			} else if (MemorySave.MS.mBackToAll) {
				// The type is read and the flag cleared before onJump switches tabs.
				int type = MemorySave.MS.type;
				MemorySave.MS.mBackToAll = false;
				onJump(type);
				// 跳转到资金流水
			} else if (MemorySave.MS.mIsGoFinanceRecord) {
				((AbsActivityGroup) getParent())
						.goAccount(new Intent(HomeActivity.this,
								AccountActivity.class));
				MemorySave.MS.mIsGoFinanceRecord = false;
			} else {
				if (MemorySave.MS.mIsGoHome) {
					MemorySave.MS.mIsGoHome = false;
				}
				if (MemorySave.MS.mIsGoFinance) {
					((AbsActivityGroup) getParent()).goFinanceTemp();
					MemorySave.MS.mIsGoFinance = false;
				} else if (MemorySave.MS.mIsGoAccount) {
					((AbsActivityGroup) getParent()).goAccountTemp();
					MemorySave.MS.mIsGoAccount = false;
				} else if (MemorySave.MS.mIsFinanceInfoFinish) {
					// 如果是完成管理投融详情界面则跳转到财富界面
					((AbsActivityGroup) getParent()).goFinanceTemp();
				} else if (MemorySave.MS.mIsGoFinanceInfo) {// 保证闹钟跳转过来的不和其他跳转逻辑冲突
					// Clearing mIsGoFinanceInfo and setting mAlarmLoginFlag marks this as the
					// alarm jump. The project id is taken from mAlarmPrjId in the shared state.
					MemorySave.MS.mIsGoFinanceInfo = false;
					MemorySave.MS.mAlarmLoginFlag = true;
					Intent intent = new Intent();
					intent.setClass(this, ManageFinanceInfoActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("prj_id", MemorySave.MS.mAlarmPrjId);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always calls exit() and reports the key as handled; every other key goes to the
		// superclass.
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			exit();
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	private void onJump(int type) {
		// Type 3 opens the transfer tab. Any other value is written into this activity's own
		// intent as the type extra before the group switches to the finance tab.
		if (type == 3) {
			((AbsActivityGroup) getParent()).goTransferTemp();
		} else {
			getIntent().putExtra("type", type);
			((AbsActivityGroup) getParent()).goFinanceTemp();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linear_xinbake: {

			Intent intent_xbk = new Intent();
			// Signed-out users get LoginActivity instead, with goClass holding the target screen's
			// class name.
			if (!MemorySave.MS.mIsLogin) {
				intent_xbk.setClass(HomeActivity.this, LoginActivity.class);
				intent_xbk
						.putExtra("goClass", XinbakeActivity.class.getName());
			} else {
				intent_xbk.setClass(HomeActivity.this, XinbakeActivity.class);
			}
			startActivity(intent_xbk);
			break;
		}
		case R.id.linear_hongbao: {// 红包
				Intent intent_rewart = new Intent();
				// These extras are set before the target is chosen, so they travel with the intent
				// whether it opens the rewards screen or the login screen.
				intent_rewart.putExtra("switch_wap", "1");
				intent_rewart.putExtra("switch_title", false);
				if (!MemorySave.MS.mIsLogin) {
					intent_rewart.setClass(HomeActivity.this,
							LoginActivity.class);
					intent_rewart.putExtra("goClass",
							MyRewardActivity.class.getName());
				} else {
					intent_rewart.setClass(HomeActivity.this,
							MyRewardActivity.class);
				}
				startActivity(intent_rewart);
			break;
		}
		default:
			break;
		}
	}

	public void getRecommendPro(boolean flag, String start_bid_time_diff,
			String mprj_id) {
		tvPrjName.setText("yu整cc");
		prj_id = mprj_id;
		// Any running countdown is cancelled first, so a repeated call never leaves two timers
		// writing to tvPrjStatus.
		if (mTimeCount != null) {
			mTimeCount.cancel();
		}
		if (flag) {// true 存在推荐项目
			if (!StringUtils.isEmpty(start_bid_time_diff)) {// 倒计时 项目准备中
				xzdFlag = "0";
				Long remaning_time = 0l;
				remaning_time = Long.parseLong(start_bid_time_diff);
				// The difference is a count of seconds. A negative value starts no timer and
				// leaves the status text as it was.
				if (remaning_time >= 0) {
					// The duration is the seconds times 1000 plus one extra 1000 ms interval. For
					// "5" the timer runs 6000 ms and ticks every 1000 ms.
					mTimeCount = new TimeCount(
							(Math.abs(remaning_time) * 1000) + 1000, 1000,
							start_bid_time_diff);
					mTimeCount.start();
				}
			} else {// 项目执行中
				xzdFlag = "1";
				tvPrjStatus.setText("项目疯抢中 立即开抢");
				tvPrjStatus.setTextColor(getResources().getColor(
						R.color.xzd_fengqiang));
			}
		} else {
			xzdFlag = "2";
			tvPrjStatus.setText("项目准备中 敬请期待");
			tvPrjStatus.setTextColor(getResources().getColor(R.color.xzd_qidai));
		}
	}

	@Override
	public void onDestroy() {
		if (mTimeCount != null) {
			// isFinish is set before cancel so that onFinish, if it still runs, skips touching the
			// views of a destroyed activity.
			mTimeCount.isFinish = true;
			mTimeCount.cancel();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 104 is handled. Result code 101 switches the group via goTemp; any
		// other result switches to the finance tab.
		if (requestCode == 104) {
			if (resultCode == 101) {
				((AbsActivityGroup) getParent()).goTemp();
			} else {
				((AbsActivityGroup) getParent()).goFinanceTemp();
			}
		}
	}

	public String formatLong(long time) {
		StringBuffer str = new StringBuffer();
		return str.toString();
	}

	@Override
	protected void doGestureEnd() {
		super.doGestureEnd();
	}

	/**
	 * 更新倒计时
	 */
	public class TimeCount extends CountDownTimer {
		private String mBidState;
		/**
		 * Set by onDestroy or by a failing tick. Once true, onFinish leaves the status text alone.
		 */
		boolean isFinish = false;

		public TimeCount(long millisInFuture, long countDownInterval,
				String bidState) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
			mBidState = bidState;
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			try {
				// When the countdown ends normally, the project is shown as open for bidding and
				// xzdFlag moves to "1".
				if (!isFinish) {
					xzdFlag = "1";
					tvPrjStatus.setText("项目疯抢中  立即开抢");
					tvPrjStatus.setTextColor(getResources().getColor(
							R.color.xzd_fengqiang));
				}
			} catch (Exception e) {
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			try {
				StringBuffer str = new StringBuffer();
				// Splits the remaining time into days, hours, minutes and seconds. For example,
				// 90061000 ms gives second 90061, s 1, mi 1501 % 60 = 1, h 25 % 24 = 1 and d 1,
				// shown as 1天1小时1分1秒.
				long second = millisUntilFinished / 1000;
				long s = second % 60;
				long mi = ((second - s) / 60) % 60;
				long h = (((second - s) / 60 - mi) / 60) % 24;
				long d = (((second - s) / 60 - mi) / 60 - h) / 24;
				// Days appear only when non-zero. Hours, minutes and seconds are always shown,
				// even as 0.
				if (d > 0) {
					str.append(d + "天");
				}

				str.append(h + "小时");
				str.append(mi + "分");
				str.append(s + "秒");
				tvPrjStatus.setText("" + str);
				tvPrjStatus.setTextColor(getResources().getColor(
						R.color.xzd_qidai));
			} catch (Exception e) {
				// Any exception while formatting marks the timer finished, so onFinish will not
				// overwrite the status afterwards.
				isFinish = true;
			}

		}
	}

	/**
	 * 集成百度推送sdk
	 */
	private void bindBDPushSdk() {
		// Push is bound when the stored value is 1 or the key was never saved, since the default
		// is 1.
		if (mPreferences.getInt("bdpush_is_open", 1) == 1) {
			new BDPushUitl(this).bindPushServer();// 绑定并启动百度推送服务
			// Layout, view and drawable ids below are looked up by name in this package at run
			// time; getIdentifier returns 0 for a name it cannot find.
			final Resources resource = this.getResources();
			final String pkgName = this.getPackageName();
			// 指定定制的 Notification Layout
			CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
					resource.getIdentifier("notification_custom_builder",
							"layout", pkgName), resource.getIdentifier(
							"notification_icon", "id", pkgName),
					resource.getIdentifier("notification_title", "id", pkgName),
					resource.getIdentifier("notification_text", "id", pkgName));
			// 指定下拉状态栏时显示的通知图标
			cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
			cBuilder.setNotificationDefaults(Notification.DEFAULT_VIBRATE);
			cBuilder.setStatusbarIcon(this.getApplicationInfo().icon);
			cBuilder.setLayoutDrawable(resource.getIdentifier(
					"simple_notification_icon", "drawable", pkgName));
			// 指定内置铃声
			cBuilder.setNotificationSound(Uri.withAppendedPath(
					MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "6").toString());

			// Registers the customised builder with the push manager under builder id 1.
			PushManager.setNotificationBuilder(this, 1, cBuilder);
		}

	}

}
