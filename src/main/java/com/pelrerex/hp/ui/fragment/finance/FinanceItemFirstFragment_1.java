/*
 * Loads and shows the details of one finance project. In onCreate the fragment reads the project
 * id and limits from its arguments and builds an HTTP service with itself as the callback. Each
 * onResume or reload asks that service for the project info. On success, the remind fields are
 * copied onto the data and setView fills the labels, progress bar, float and activity sections,
 * and may restart a countdown. The countdown formats the remaining time every second and, when it
 * ends, posts to a handler that resets the label. setView calls bidSI first, so bidSI must be set
 * before data arrives.
 */
package com.pelrerex.hp.ui.fragment.finance;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.BidStateImpl;
import com.pelrerex.hp.impl.finance.FinaceInfoImpl;
import com.pelrerex.hp.model.finance.FinaceInfoData;
import com.pelrerex.hp.model.finance.FinaceInfoJson;
import com.pelrerex.hp.model.finance.RemindData;
import com.pelrerex.hp.service.finance.HttpFinaceInfoService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.widget.ppwindow.DialogPopupWindowFloat;

/**
 * 
 * 项目详情第一个界面
 * 
 */
public class FinanceItemFirstFragment_1 extends TRJFragment implements
		DialogPopupWindowFloat.ChooseListener, FinaceInfoImpl,
		View.OnTouchListener, GestureDetector.OnGestureListener {

	private TextView tv_rate;
	private TextView tv_rate_symbol, tv_float_symbol;
	private TextView tv_rate_symbol1;
	private TextView tv_time_limit_num;
	private TextView tv_time_limit_unit;
	ProgressBar pb;
	private TextView tv_repay_way;
	private TextView tv_remaining_amount;
	private TextView tv_max_bid_amount;
	private TextView tv_min_bid_amount;
	private TextView tv_wanyuan_profit;
	private TextView tv_wanyuan_profit_view;
	private TextView tv_schedule;
	private TextView tv_time;

	private TextView tv_float;
	private TextView tv_reward_money_rate;

	private LinearLayout ll_activity;
	private LinearLayout ll_float;
	public View view;

	/**
	 * onFling compares the leftward horizontal distance in pixels against this. The velocity
	 * threshold of 0 lets any nonzero speed pass.
	 */
	private static final int FLING_MIN_DISTANCE = 50;
	private static final int FLING_MIN_VELOCITY = 0;
	/**
	 * At most one countdown is kept. setView cancels the old one before storing a new one, and
	 * onDestroy cancels the last one.
	 */
	TimeCount mTimeCount;
	FinaceInfoData data;
	HttpFinaceInfoService hfis;
	private GestureDetector detector;
	private DialogPopupWindowFloat dialogPopupWindow;
	private String strYearRate;
	private ImageView img_question;
	private RelativeLayout ll_question;
	private PopupWindow popupWindow;

	/**
	 * Copied from the argument keys "canInvest" and "limitMoney" in onCreate. Both stay null when
	 * no arguments were given.
	 */
	public String canInvest;
	public String limitMoney;

	/**
	 * Receives every loaded data object through callBackPi before any label is filled. If it is
	 * null, setView throws and gainFinaceInfosuccess only prints the trace, so nothing is
	 * rendered.
	 */
	public BidStateImpl bidSI;

	private String mPrjId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, mPrjId stays null and loadData passes null to the service.
		Bundle b = getArguments();
		if (b != null) {
			mPrjId = b.getString("prj_id");
			limitMoney = b.getString("limitMoney");
			canInvest = b.getString("canInvest");
		}
		// This fragment is the gesture listener. The detector is fed only from onTouch.
		detector = new GestureDetector(FinanceItemFirstFragment_1.this);
		// The cast requires the host activity to be a TRJActivity, or a ClassCastException is
		// thrown here.
		hfis = new HttpFinaceInfoService((TRJActivity) getActivity(), this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Loading on every resume means that returning to this screen refetches the data and
		// rebuilds the countdown.
		loadData();
	}

	public void reload() {
		loadData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.finance_item_first_fragment_1,
				container, false);
		// initView must run after inflation, because every lookup searches the inflated view.
		initView();
		return view;
	}

	/**
	 * 界面初始化
	 */
	public void initView() {
		tv_rate = ViewFinder.findView(view, R.id.tv_rate);
		tv_rate_symbol = ViewFinder.findView(view, R.id.tv_rate_symbol);
		tv_rate_symbol1 = ViewFinder.findView(view, R.id.tv_rate_symbol1);
		tv_time_limit_num = ViewFinder.findView(view, R.id.tv_time_limit_num);
		tv_time_limit_unit = ViewFinder.findView(view, R.id.tv_time_limit_unit);
		pb = ViewFinder.findView(view, R.id.pb_rate);
		tv_repay_way = ViewFinder.findView(view, R.id.tv_repay_way);
		tv_remaining_amount = ViewFinder
				.findView(view, R.id.tv_remaining_amount);
		tv_max_bid_amount = ViewFinder.findView(view, R.id.tv_max_bid_amount);
		tv_min_bid_amount = ViewFinder.findView(view, R.id.tv_min_bid_amount);
		tv_wanyuan_profit = ViewFinder.findView(view, R.id.tv_wanyuan_profit);
		tv_wanyuan_profit_view = ViewFinder.findView(view,
				R.id.tv_wanyuan_profit_view);
		tv_schedule = ViewFinder.findView(view, R.id.tv_schedule);
		tv_time = ViewFinder.findView(view, R.id.tv_time);
		tv_float = ViewFinder.findView(view, R.id.tv_float);
		tv_reward_money_rate = ViewFinder
				.findView(view, R.id.tv_reward_money_rate);
		tv_float_symbol = ViewFinder.findView(view, R.id.tv_float_symbol);
		ll_float = ViewFinder.findView(view, R.id.ll_float);
		ll_activity = ViewFinder.findView(view, R.id.ll_activity);
		img_question = ViewFinder.findView(view, R.id.img_question);
		ll_question = ViewFinder.findView(view, R.id.ll_question);
		ll_question.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// showAnswerPop builds a fresh PopupWindow and overwrites the field, so any
				// showing one is dismissed first to avoid stacking popups.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				showAnswerPop(ll_question);
			}
		});

		tv_float.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// strYearRate is assigned only in setView, so before the first load it is still
				// null.
				dialogPopupWindow.showWithMessage(strYearRate);
			}
		});

		dialogPopupWindow = new DialogPopupWindowFloat(
				(TRJActivity) getActivity(), view, this);
	}

	/**
	 * 设置数据
	 * 
	 * @param data
	 */
	public void setView(FinaceInfoData data) {

		bidSI.callBackPi(data);

		// For example, a rate of "8.5" and a symbol of "%" give "8.5%", which the float dialog
		// shows.
		strYearRate = data.getRate() + data.getRate_symbol();

		tv_rate.setText(data.getRate());

		tv_rate_symbol.setText(data.getRate_symbol());
		tv_rate_symbol1.setText(data.getRate_symbol());
		tv_time_limit_num.setText(data.getTime_limit_num());
		tv_time_limit_unit.setText(data.getTime_limit_unit());
		tv_repay_way.setText(data.getRepay_way());
		tv_remaining_amount.setText(data.getRemaining_amount());
		String maxMoney = data.getMax_bid_amount();

		// A maximum of "0" means no limit and shows 不限. Otherwise "50000" becomes "50000元".
		if ("0".equals(maxMoney)) {
			tv_max_bid_amount.setText("不限");
		} else {
			tv_max_bid_amount.setText(maxMoney + "元");
		}
		// For example, a minimum of 100 and a step of 100 give "100元，100元递增".
		String minBid = data.getMin_bid_amount() + "元，"
				+ data.getStep_bid_amount() + "元递增";
		tv_min_bid_amount.setText(minBid);
		tv_wanyuan_profit.setText("" + data.getWanyuan_profit());
		tv_wanyuan_profit_view.setText("" + data.getWanyuan_profit_total_view());
		tv_schedule.setText(data.getSchedule() + "%");
		// A fractional schedule such as "40.50" is drawn as its whole part.
		int progress = (int) Float.parseFloat(data.getSchedule());
		pb.setProgress(progress);

		// is_float values other than 0 or 1 leave both views as they were.
		int isFloat = data.getIs_float();
		if (isFloat == 1) {
			ll_float.setVisibility(View.VISIBLE);
			tv_float_symbol.setVisibility(View.VISIBLE);
		} else if (isFloat == 0) {
			ll_float.setVisibility(View.GONE);
			tv_float_symbol.setVisibility(View.GONE);
		}

		// The activity section appears only for a positive activity id. An empty reward rate
		// counts as "0" for the visibility choice, while the label still gets the raw value.
		if (data.getActivity_id() > 0) {
			String activityRate = data.getReward_money_rate();
			if (StringUtils.isEmpty(activityRate)) {
				activityRate = "0";
			}
			tv_reward_money_rate.setText(data.getReward_money_rate());
			if ("0".equals(activityRate)) {
				// 隐藏
				ll_activity.setVisibility(View.GONE);
				img_question.setVisibility(View.GONE);

			} else {
				// 显示
				img_question.setVisibility(View.VISIBLE);
				ll_activity.setVisibility(View.VISIBLE);
			}
		} else {
			ll_activity.setVisibility(View.GONE);
		}

		// The countdown is touched only when the start difference parses to 0. A non-numeric
		// difference throws NumberFormatException, which gainFinaceInfosuccess catches. A negative
		// remaining time leaves any running timer alone.
		if (!StringUtils.isEmpty(data.getStart_bid_time_diff())
				&& Long.parseLong(data.getStart_bid_time_diff()) == 0) {
			// 剩余时间
			Long remaning_time = Long.parseLong(data.getEnd_bid_time_diff());

			// 倒计时>0
			if (remaning_time > 0) {
				if (mTimeCount != null) {
					mTimeCount.cancel();
				}
				// Seconds become milliseconds, plus one extra second so the first tick still shows
				// the full remainder. For example, 90 s gives 91000 ms, and the first tick reads
				// 90 s.
				mTimeCount = new TimeCount(
						Math.abs(remaning_time) * 1000 + 1000, 1000,
						data.bid_status);

				mTimeCount.start();
			} else if (remaning_time == 0) {
				tv_time.setText("--:--:--");
				if (mTimeCount != null) {
					mTimeCount.cancel();
				}
			}
		}

	}

	/**
	 * 网络加载数据
	 */
	private void loadData() {
		// getActivity is null once the fragment is detached, so no request is made then.
		if (getActivity() != null) {
			hfis.gainFinaceInfo(mPrjId);
		}
	}

	@Override
	public void gainFinaceInfofail() {

	}

	/**
	 * Created in TimeCount.onFinish. It resets the label to dashes and cancels the timer when its
	 * message is dispatched.
	 */
	class TimeCountFinishHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			tv_time.setText("--:--:--");
			if (mTimeCount != null) {
				mTimeCount.cancel();
			}
		};
	}

	@SuppressLint("HandlerLeak")
	Handler myHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			try {

				loadData();

			} catch (Exception e) {
			}
		};
	};

	public static class ViewFinder {
		/**
		 * 寻找View
		 * 
		 * @param view
		 *            父VIEW
		 * @param id
		 *            控件Id
		 * @return View
		 */
		@SuppressWarnings("unchecked")
		public static <T extends View> T findView(View view, int id) {
			// The cast is unchecked. Assigning the result to the wrong view type throws
			// ClassCastException at the caller's assignment.
			return (T) view.findViewById(id);
		}
	}

	@Override
	public void chooseItem(int markItem) {
	}

	@Override
	public void gainFinaceInfosuccess(FinaceInfoJson response) {
		try {

			// The nested remind object's id and availability are flattened onto the data before
			// rendering.
			data = response.getData();

			RemindData remind = data.getRemind();
			if (remind != null) {

				data.setRemind_id(remind.getRemind_id());
				data.setIs_available(remind.getIs_available());
			}
			setView(data);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 定义计数器，即：倒计时
	public class TimeCount extends CountDownTimer {

		/**
		 * Set true when onTick fails or onDestroy runs, so that onFinish skips posting the reset.
		 */
		boolean isFinish = false;

		public TimeCount(long millisInFuture, long countDownInterval,
				String bidState) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {// 计时完毕时触发

			try {
				if (!isFinish) {
					new TimeCountFinishHandler().sendEmptyMessage(0);
				}
			} catch (Exception e) {
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {
			try {
				StringBuffer str = new StringBuffer();
				String hour;
				String minute;
				String second;
				// Worked example: 93784000 ms gives 93784 s, so s=4, mi=1563%60=3,
				// h=(1560/60)%24=2 and d=(26-2)/24=1, producing "1天02小时03分04秒".
				long totalSeconds = millisUntilFinished / 1000;
				long s = totalSeconds % 60;
				long mi = (totalSeconds - s) / 60 % 60;
				long h = ((totalSeconds - s) / 60 - mi) / 60 % 24;
				long d = ((((totalSeconds - s) / 60 - mi) / 60 - h) / 24);

				// The day part appears only for a day or more. Hours, minutes and seconds are
				// always padded to two digits.
				if (d > 0) {
					str.append(d + "天");
				}

				if (h >= 10) {
					hour = h + "";
				} else {
					hour = "0" + h;
				}

				if (mi >= 10) {
					minute = mi + "";
				} else {
					minute = "0" + mi;
				}

				if (s >= 10) {
					second = s + "";
				} else {
					second = "0" + s;
				}

				str.append(hour + "小时");
				str.append(minute + "分");
				str.append(second + "秒");

				tv_time.setText(str);
			} catch (Exception e) {
				// A failed tick marks the timer as finished, so the label is not reset at the end.
				isFinish = true;
			}

		}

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
		// A left fling is recognised here but triggers nothing, and the event is reported as
		// unhandled.
		if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE
				&& Math.abs(velocityX) > FLING_MIN_VELOCITY) {
			// Fling left
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		detector.onTouchEvent(event);
		// Every touch is consumed after being passed to the detector.
		return true;
	}

	@Override
	public void onDestroy() {
		if (mTimeCount != null) {
			// isFinish is set before cancel, so a pending onFinish will not post a label reset
			// while the fragment is being destroyed.
			mTimeCount.isFinish = true;
			mTimeCount.cancel();
		}
		super.onDestroy();
	}

	/**
	 * 在指定控件下方弹出说明图片
	 * 
	 * @param view
	 */
	public void showAnswerPop(View view) {
		// Each call builds a new focusable popup holding a fixed image. Tapping the image
		// dismisses it.
		ImageView img = new ImageView(getActivity());
		img.setImageResource(R.drawable.img_detail_instr);
		popupWindow = new PopupWindow(img, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);

		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});

		// A background drawable is needed for outside touches to dismiss the popup on older
		// Android versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		// Drops below the anchor, shifted 20 pixels to the left.
		popupWindow.showAsDropDown(view, -20, 0);
	}
}
