/*
 * Collects the pay password for an investment and posts it, with the project id and amount, to the
 * invest endpoint. Both openers go through open: goAnim for a direct amount and goAnimPlusIncome
 * for a pre-buy check result. open stores prjId and money in fields, resets the password field and
 * pay button, and shows the popup at the parent's bottom; pay reads those fields, so it must
 * follow an open. isXXB and serverProtocol are public and are read at open and pay time, so
 * callers set them before opening. A reply ends in one of three ways: a success message on the
 * activity's shared dialog, a move to login, or a toast with the password cleared for another try.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonFactory;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.http.BaseJsonHandler;
import com.pelrerex.hp.impl.PIPWCallBack;
import com.pelrerex.hp.model.finance.FinanceCheckPayPasswordJson;
import com.pelrerex.hp.model.finance.reward.FinanceInvestPBuyCheckData;
import com.pelrerex.hp.service.XHHMapper;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.ToastUtil;

import org.apache.http.Header;

/**
 * 支付密码弹框: 显示投资金额与预计收益, 输入支付密码后提交投资 (Mobile2/Invest/invest)
 */
public class PayPasswordPopupWindow extends PopupWindow {

	/** 体验金投资 */
	public boolean isXXB = false;
	/** 预售的服务协议, 非空时显示 */
	public String serverProtocol;

	private final TRJActivity activity;
	private final PIPWCallBack callBack;
	private final TextView tvInfo;
	private final TextView tvProtocol;
	private final EditText etPwd;
	private final Button btnPay;
	/**
	 * Written by open and sent by pay; they always describe the most recently opened investment.
	 */
	private String prjId;
	private String money;

	public PayPasswordPopupWindow(TRJActivity activity, PIPWCallBack callBack) {
		super(activity);
		this.activity = activity;
		this.callBack = callBack;
		LinearLayout ll = DialogPopupWindow.panel(activity);
		tvInfo = new TextView(activity);
		tvInfo.setTextColor(0xff333333);
		ll.addView(tvInfo);
		tvProtocol = new TextView(activity);
		tvProtocol.setTextColor(0xff3a8ee6);
		ll.addView(tvProtocol);
		etPwd = new EditText(activity);
		etPwd.setHint("请输入支付密码");
		// The password variation masks the typed characters.
		etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		ll.addView(etPwd);
		btnPay = new Button(activity);
		btnPay.setText("确认支付");
		btnPay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pay();
			}
		});
		ll.addView(btnPay);
		Button btnCancel = new Button(activity);
		btnCancel.setText("取消");
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ll.addView(btnCancel);
		DialogPopupWindow.setUp(this, ll);
	}

	/** 直接投资 amount 元 (体验金等无预购检查的投资) */
	public void goAnim(String amount, View parent, int type, String prjId, boolean flag) {
		// The label reads isXXB as it is at this call; for example, amount "100" gives "体验金额:
		// 100元" when isXXB is set and "投资金额: 100元" otherwise.
		open(parent, prjId, amount, (isXXB ? "体验金额: " : "投资金额: ") + amount + "元");
	}

	/** 预购检查通过后: 显示金额与预计收益, 等待支付密码 */
	public void goAnimPlusIncome(View parent, FinanceInvestPBuyCheckData model) {
		String info = "投资金额: " + model.getMoney() + "元";
		// The income and balance lines are added only when the check result carries them.
		if (model.getIncome() != null) {
			info += "\n预计收益: " + model.getIncome() + "元";
		}
		if (model.getBalance() != null) {
			info += "\n可用余额: " + model.getBalance() + "元";
		}
		open(parent, model.getPrj_id(), model.getMoney(), info);
	}

	private void open(View parent, String prjId, String money, String info) {
		this.prjId = prjId;
		this.money = money;
		tvInfo.setText(info);
		// A null or empty protocol hides the line and clears its text.
		boolean protocol = serverProtocol != null && serverProtocol.length() > 0;
		tvProtocol.setVisibility(protocol ? View.VISIBLE : View.GONE);
		tvProtocol.setText(protocol ? "支付即同意《" + serverProtocol + "》" : "");
		etPwd.setText("");
		// pay disables the button until a reply arrives; reopening enables it again.
		btnPay.setEnabled(true);
		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	private void pay() {
		String pwd = etPwd.getText().toString();
		// An empty password only shows a toast; no request is sent.
		if (pwd.length() == 0) {
			ToastUtil.showToast(activity, "请输入支付密码");
			return;
		}
		// The button stays disabled while the request is in flight so one tap sends one request;
		// both reply handlers enable it again.
		btnPay.setEnabled(false);
		RequestParams params = new RequestParams();
		params.put("prj_id", prjId);
		params.put("money", money);
		params.put("pay_password", pwd);
		// The server receives "1" for an isXXB investment and "0" otherwise.
		params.put("is_xxb", isXXB ? "1" : "0");
		activity.post("Mobile2/Invest/invest", params, new BaseJsonHandler<FinanceCheckPayPasswordJson>(activity) {

			@Override
			public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
					FinanceCheckPayPasswordJson response) {
				btnPay.setEnabled(true);
				// A boolen of "1" means the investment went through. The popup closes, the
				// bid-success flag is set, the callback hears true, and the message appears on the
				// activity's dialog with kind "2" so its cancel button stays hidden;
				// doTSuccess(true) follows.
				if ("1".equals(response.getBoolen())) {
					dismiss();
					MemorySave.MS.isBidSuccessBack = true;
					callBack.callPayCheckBack(true);
					activity.dialogPopupWindow.showWithMessage(response.getMessage(), "2");
					callBack.doTSuccess(true);
				} else if ("0".equals(response.getLogined())) {
					dismiss();
					MemorySave.MS.mIsLogined = false;
					GoLoginUtil.BaseToLoginActivity(activity);
				} else {
					// Any other reply keeps the popup open, clears the password for another try
					// and reports false to the callback.
					etPwd.setText("");
					ToastUtil.showToast(activity, response.getMessage());
					callBack.callPayCheckBack(false);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
					FinanceCheckPayPasswordJson errorResponse) {
				// On a network failure only a toast is shown; the callback is not called and the
				// password stays in the field.
				btnPay.setEnabled(true);
				ToastUtil.showToast(activity, "网络不给力");
			}

			@Override
			protected FinanceCheckPayPasswordJson parseResponse(String rawJson, boolean isFailure) throws Throwable {
				// The raw body, on success or failure alike, is parsed with XHHMapper, and the
				// first FinanceCheckPayPasswordJson value read is returned.
				return new XHHMapper().readValues(new JsonFactory().createParser(rawJson), FinanceCheckPayPasswordJson.class).next();
			}
		});
	}
}
