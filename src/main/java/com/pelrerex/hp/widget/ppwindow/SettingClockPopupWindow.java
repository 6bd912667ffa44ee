/*
 * Shows a bottom pop-up that lets a logged-in user pick a 1, 3 or 5 minute reminder for one
 * project, and sends the choice to the server, which switches that project's reminder on or off.
 * The constructor stores the project id, reminder id, label view, list adapter and detail data,
 * then builds the view. showAtLocation decides whether the window may open at all, and onClick
 * passes the chosen minute string to the static toggle. When the response's "boolen" is "1",
 * toggle writes the returned state into the adapter item and the detail data, relabels the button,
 * and adds or removes the local alarm.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrerex.hp.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.R;
import com.pelrerex.hp.alarm.AlarmInfo;
import com.pelrerex.hp.alarm.AlarmXmlManager;
import com.pelrerex.hp.model.finance.FinaceInfoData;
import com.pelrerex.hp.model.finance.FinanceTabItemProductItem;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.ui.fragment.finance.FinanceTabItemFragment;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.StringUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 定时器，addAlarm 增加定时器 removeAlarm删除定时器
 * 
 */
public class SettingClockPopupWindow extends PopupWindow implements HttpServiceURL, View.OnClickListener {

	protected View mMenuView;
	private View mainView;
	protected Button btn_one_min, btn_three_min, btn_cancel, btn_five_min;
	protected TRJActivity mContext;
	/**
	 * List whose item with id prjid is checked before showing and updated after a successful
	 * toggle; may be null.
	 */
	FinanceTabItemFragment.ItemAdapter mAdapter;
	String prjid;
	String remind_id;
	TextView btnclock;
	/**
	 * Project detail data. When non-null it is checked in showAtLocation instead of mAdapter, and
	 * toggle copies the new reminder state into it.
	 */
	FinaceInfoData pi;

	public SettingClockPopupWindow(TRJActivity context, String prjid, String remind_id, TextView btnclock, FinanceTabItemFragment.ItemAdapter mAdapter, FinaceInfoData pi) {
		super(context);
		this.prjid = prjid;
		this.remind_id = remind_id;
		this.btnclock = btnclock;
		this.mAdapter = mAdapter;
		this.pi = pi;
		initContext(context);
	}

	private void initContext(TRJActivity context) {
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_window_setting_clock, null);
		mainView = mMenuView.findViewById(R.id.absmain);
		// 获取按钮
		btn_one_min = (Button) mMenuView.findViewById(R.id.btn_one_min);
		btn_three_min = (Button) mMenuView.findViewById(R.id.btn_three_min);
		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
		btn_five_min = (Button) mMenuView.findViewById(R.id.btn_five_min);
		// 设置按钮监听
		btn_one_min.setOnClickListener(this);
		btn_three_min.setOnClickListener(this);
		btn_five_min.setOnClickListener(this);
		// 取消按钮
		btn_cancel.setOnClickListener(this);
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			// Dismisses only on an ACTION_UP whose y lies above the top of pop_layout, that is, on
			// the dimmed area. Returning true reports every touch as handled.
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

	}

	
	/**
	 * Opens only for a logged-in user and otherwise sends them to login. If the reminder is off
	 * ("0") and the time diff parses as a long of at most 5*60 = 300, a get-ready-to-bid message
	 * is shown instead. For example, a diff of "240" blocks the window, while "600" or a
	 * non-numeric diff lets it open. pi is checked first, and the adapter is searched only when pi
	 * is null.
	 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		if(MemorySave.MS.userInfo == null){
			GoLoginUtil.BaseToLoginActivity(mContext);
			return ;
		}
		if (pi != null) {
			if (pi.is_available.equals("0")) {
				if (StringUtils.isLong(pi.start_bid_time_diff)) {
					long diff = Long.parseLong(pi.start_bid_time_diff);
					if (diff <= 5*60) {
						mContext.dialogPopupWindow.showWithMessage("请准备直接抢标","0");
						return;
					}
				}
			}
		} else if (mAdapter != null) {
			for (FinanceTabItemProductItem it : mAdapter.mfilelist) {
				if (it.getId().equals(prjid)) {
					if (it.getRemind().getIs_available().equals("0")) {
						if (StringUtils.isLong(it.getStart_bid_time_diff())) {
							long diffit = Long.parseLong(it.getStart_bid_time_diff());
							if (diffit <= 5*60) {
								mContext.dialogPopupWindow.showWithMessage("请准备直接抢标","0");
								return;
							}
						}
					}
					// The first item with a matching id ends the search, whether or not it blocked
					// the window.
					break;
				}
			}

		}

		super.showAtLocation(parent, gravity, x, y);
	}

	

	/**
	 * Sends prj_id, remind_id and remind_minute to toggle_remind; an empty min is sent as "5". The
	 * returned data.is_available decides the outcome. "1" sets a cancel caption, shows the server
	 * message and stores an AlarmInfo built from remind_time, prj_type_name and start_bid_time.
	 * Any other value sets an open-bid caption and removes the alarm for prjid.
	 */
	public static void toggle(final TRJActivity activity, final String prjid, final String remind_id, final TextView btnclock, final FinanceTabItemFragment.ItemAdapter mAdapter, final String min, final FinaceInfoData pire) {
		RequestParams rp = new RequestParams();
		rp.put("prj_id", prjid);
		rp.put("remind_id", remind_id);
		rp.put("remind_minute", min.equals("") ? "5" : min);
		activity.post("Mobile2/Invest/toggle_remind", rp, new JsonHttpResponseHandler(activity) {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccessNotShowMessage(true);
				super.onSuccess(statusCode, headers, response);
				// Set before any check, so the item list is flagged for refresh even when the
				// response reports failure.
				MemorySave.MS.isNeedreFreshItemList = true;
				try {
					try {
						// When both keys are present, a result other than "1" combined with
						// logined "0" ends without any message.
						if (response != null && response.has("boolen") && response.has("logined")) {
							if (response.getString("boolen").equals("1")) {
								super.onSuccess(statusCode, headers, response);
							} else {
								String str = response.getString("logined");
								if (str.trim().equals("0")) { // 没登陆
									return;
								}
							}
						}
						if (response.optString("boolen").equals("1")) {
							String available = response.optJSONObject("data").getString("is_available");
							String remind_id = response.optJSONObject("data").optString("remind_id");
							String message = response.getString("message");
							// With a list adapter the caption gets a line break, e.g. " 取消\n 提醒"
							// rather than " 取消提醒".
							String mid = "";
							if (mAdapter != null) {
								for (FinanceTabItemProductItem it : mAdapter.mfilelist) {
									if (it.getId().equals(prjid)) {
										it.getRemind().setRemind_id(remind_id);
										it.getRemind().setIs_available(available);
										break;
									}
								}
								mid = "\n ";
							}
							if (pire != null) {
								pire.is_available = available;
								pire.remind_id = remind_id;
							}
							if (available.equals("1")) {// 打开了
								if (btnclock != null) {
									btnclock.setText(" 取消" + mid + "提醒");
								}
								activity.dialogPopupWindow.showWithMessage(message,"2");
								AlarmInfo alarmInfo = new AlarmInfo();
								alarmInfo.obj_id = prjid;
								alarmInfo.remind_time = response.optJSONObject("data").optString("remind_time");
								alarmInfo.prj_type_name = response.optJSONObject("data").optString("prj_type_name");
								alarmInfo.start_bid_time = response.optJSONObject("data").optString("start_bid_time");
								AlarmXmlManager.addAlarm(alarmInfo, activity);
									
							} else { // 关闭
								if (btnclock != null) {
									btnclock.setText(" 开标" + mid + "提醒");
								}
								activity.dialogPopupWindow.showWithMessage("取消提醒","0");
								AlarmXmlManager.removeAlarm(prjid, activity);
							}
							MemorySave.MS.isClock = false;
						} else {
							activity.dialogPopupWindow.showWithMessage(response.getString("message"),"0");
						}
					} catch (Exception e) {

					}

				} catch (Throwable e) {
					throw e;
				}
			}

		});
	}

	/**
	 * The minute buttons map to "1", "3" and "5". The cancel button has no case, and every click,
	 * cancel included, dismisses the window.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_one_min:
			toggle(mContext, prjid, remind_id, btnclock, mAdapter, "1",pi);
			break;
		case R.id.btn_three_min:
			toggle(mContext, prjid, remind_id, btnclock, mAdapter, "3",pi);
			break;
		case R.id.btn_five_min:
			toggle(mContext, prjid, remind_id, btnclock, mAdapter, "5",pi);
			break;
		}
		dismiss();
	}

}
