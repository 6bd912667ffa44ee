/*
 * Bottom popup where a signed-in user picks a 1, 3 or 5 minute lead time for a bid-opening
 * reminder on one project, for lists that hold FinaceHomeSectionItem1 rows. showAtLocation opens
 * it only when a user is stored, and not when no reminder is set and the bid is 300 or less from
 * starting; in those cases it routes to login or shows a message instead. A lead-time button calls
 * the static toggle, which posts the project and reminder ids. On success, toggle writes the
 * returned state into the item and pi it was given, relabels btnclock, adds or removes the local
 * alarm and sets flags in MemorySave.MS. Every click dismisses the popup before the reply arrives.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.app.ActionBar;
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
import com.pelrerex.hp.model.finance.FinaceHomeSectionItem1;
import com.pelrerex.hp.model.finance.FinaceInfoData;
import com.pelrerex.hp.service.HttpServiceURL;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.StringUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 快速开标提醒设置
 */
public class SettingClockPopupWindowSection1 extends PopupWindow implements HttpServiceURL,
		View.OnClickListener {

	// 在构造器中定义此变量
	protected TRJActivity mContext;
	protected View mMenuView;
	protected Button btn_one_min;
	protected Button btn_three_min;
	protected Button btn_five_min;
	protected Button btn_cancel;
	private View mainView;
	/**
	 * Project id sent as prj_id; it is also matched against the section item's id before that item
	 * is read or updated.
	 */
	String prjid;
	/**
	 * Reminder id given at construction; onClick forwards it unchanged, and toggle writes the
	 * server's new id only into the item and pi, never back into this field.
	 */
	String remind_id;
	/**
	 * Label outside the popup that toggle rewrites after a successful reply; may be null.
	 */
	TextView btnclock;
	FinaceHomeSectionItem1 finaceHomeSectionItem1;
	/**
	 * Detail-page data; when non-null it alone decides the 300 check in showAtLocation, and the
	 * section item is ignored there.
	 */
	FinaceInfoData pi;

	public SettingClockPopupWindowSection1(TRJActivity context, String prjid,
			String remind_id, TextView btnclock,
			FinaceHomeSectionItem1 finaceHomeSectionItem1, FinaceInfoData pi) {
		super(context);

		this.prjid = prjid;
		this.remind_id = remind_id;
		this.btnclock = btnclock;
		this.finaceHomeSectionItem1 = finaceHomeSectionItem1;
		this.pi = pi;

		initContext(context);
	}

	private void initContext(TRJActivity context) {
		// 构造函数里的Context在其他地方引用
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mMenuView = inflater.inflate(R.layout.popup_window_setting_clock, null);
		mainView = mMenuView.findViewById(R.id.absmain); // 主视图
		btn_one_min = (Button) mMenuView.findViewById(R.id.btn_one_min);
		btn_three_min = (Button) mMenuView.findViewById(R.id.btn_three_min);
		btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
		btn_five_min = (Button) mMenuView.findViewById(R.id.btn_five_min);

		// 设置按键监听
		btn_one_min.setOnClickListener(this);
		btn_three_min.setOnClickListener(this);
		btn_five_min.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);// 宽
		// 设置弹出窗体的高
		this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);// 高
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

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Top of the visible panel within the full-width content view; touches above it
				// land on the dimmed background.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				// Only a finger-up above the panel dismisses, so a tap on the background closes
				// the popup; returning true consumes every touch on the root view.
				if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
					dismiss();
				}
				return true;
			}
		});

	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
	
		// With no stored user, the login screen opens and the popup is not shown.
		if (MemorySave.MS.userInfo == null) {
			GoLoginUtil.BaseToLoginActivity(mContext);
		} else {

			if (pi != null) {
				// Blocks opening only when no reminder is active ("0") and the diff parses as a
				// long; e.g. a diff of 300 shows the message and returns, while 301 falls through
				// and opens. A non-numeric diff skips the check.
				if (pi.is_available.equals("0") && StringUtils.isLong(pi.start_bid_time_diff)) {
					long diff = Long.parseLong(pi.start_bid_time_diff);
					if (diff <= 300) {
						mContext.dialogPopupWindow.showWithMessage("请准备直接抢标", "0");
						return;
					}
				}
			} else {
				// Used only when pi is null, and only when the item belongs to this project.
				if (finaceHomeSectionItem1 != null && finaceHomeSectionItem1.getId().equals(prjid)) {
					if (finaceHomeSectionItem1.getRemind().getIs_available().equals("0") && StringUtils.isLong(finaceHomeSectionItem1.getStart_bid_time_diff())) {
						long diffit = Long.parseLong(finaceHomeSectionItem1.getStart_bid_time_diff());
						if (diffit <= 300) {
							mContext.dialogPopupWindow.showWithMessage("请准备直接抢标", "0");
							return;
						}
					}
				}
			}
			super.showAtLocation(parent, gravity, x, y);
		}

	}

	/**
	 * Static so a reminder can be toggled without an open popup; the server decides whether the
	 * reminder ends up on or off and reports it as is_available.
	 */
	public static void toggle(final TRJActivity activity, final String prjid,
			String remind_id, final TextView btnclock,
			final FinaceHomeSectionItem1 finaceHomeSectionItem1, String min, final FinaceInfoData pi) {

		RequestParams rp = new RequestParams();
		rp.put("prj_id", prjid);
		rp.put("remind_id", remind_id);
		// An empty min is sent as "5"; onClick always passes "1", "3" or "5".
		rp.put("remind_minute", min.equals("") ? "5" : min);// 默认传5
		activity.post("Mobile2/Invest/toggle_remind", rp,
				new JsonHttpResponseHandler(activity) {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccessNotShowMessage(true);
						super.onSuccess(statusCode, headers, response);

						// Set before the reply is inspected, so even a failed toggle marks the
						// list for refresh.
						MemorySave.MS.isNeedreFreshItemList = true;// 更新标列表
						try {
							if(response != null) {
								// When boolen is not "1" and logined is "0", the handler returns
								// with no message; any other logined value falls through to show
								// the server message.
								if(response.has("boolen") &&  response.has("logined")) {
									// 成功
									if (response.getString("boolen").equals("1")) {
										super.onSuccess(statusCode, headers, response);
									} else {
										// 没有登录
										String logined = response.getString("logined");
										if (logined.trim().equals("0")) {
											return;
										}
									}
								}
							}
							
							if (response.optString("boolen").equals("1")) {

								String available = response.optJSONObject("data")
										.getString("is_available");

								String remind_id = response.optJSONObject("data")
										.optString("remind_id");
								String message = response.getString("message");
								// Stays empty unless a section item was given; then "\n " splits
								// the label over two lines, e.g. " 取消\n 提醒".
								String mid = "";
								if (finaceHomeSectionItem1 != null) {
									if (finaceHomeSectionItem1.getId().equals(prjid)) {
										// 对数据赋值
										finaceHomeSectionItem1.getRemind()
												.setRemind_id(remind_id);

										finaceHomeSectionItem1.getRemind()
												.setIs_available(available);
									}
									mid = "\n ";// 显示换行效果
								}
								// pi is updated without checking its project, unlike the section
								// item.
								if (pi != null) {
									pi.is_available = available;
									pi.remind_id = remind_id;
								}

								if (available.equals("1")) {// 提醒开启
															// 按钮显示 取消提醒
									if (btnclock != null) {
										btnclock.setText(" 取消" + mid + "提醒");
									}
									activity.dialogPopupWindow
											.showWithMessage(message, "2");
									// 添加到提醒列表
									AlarmInfo ai = new AlarmInfo();
									// Alarm fields come from the reply's data object; optString
									// turns missing keys into empty strings.
									ai.obj_id = prjid;
									ai.remind_time = response.optJSONObject(
											"data").optString("remind_time");
									ai.prj_type_name = response.optJSONObject(
											"data")
											.optString("prj_type_name");

									ai.start_bid_time = response.optJSONObject(
											"data").optString("start_bid_time");

									AlarmXmlManager.addAlarm(ai, activity);

								} else {
									// 提醒取消
									// 按钮显示 开标提醒
									if (btnclock != null) {
										btnclock.setText(" 开标" + mid + "提醒");
									}
									activity.dialogPopupWindow
											.showWithMessage("取消提醒", "0");
									// 从提醒列表移除
									AlarmXmlManager.removeAlarm(prjid, activity);

								}
								// Cleared only after a successful toggle, in either direction.
								MemorySave.MS.isClock = false;

							} else {
								// On a server-reported failure its message is shown with type "0".
								activity.dialogPopupWindow
										.showWithMessage(
												response.getString("message"), "0");
							}

						} catch (Exception e) {
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_one_min:
			toggle(mContext, prjid, remind_id, btnclock,
					finaceHomeSectionItem1, "1",pi);
			break;
		case R.id.btn_three_min:
			toggle(mContext, prjid, remind_id, btnclock,
					finaceHomeSectionItem1, "3",pi);
			break;
		case R.id.btn_five_min:
			toggle(mContext, prjid, remind_id, btnclock,
					finaceHomeSectionItem1, "5",pi);
			break;
		// The cancel button lands here, so it only dismisses.
		default:
			break;
		}
		// Dismisses right after posting; the reply updates btnclock and the shared data later.
		dismiss();
	}

}
