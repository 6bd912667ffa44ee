/*
 * Builds a popup in code on a panel from DialogPopupWindow: a title with the project's rate and
 * term, an amount field, a live income line and an OK button. Each edit recomputes income from the
 * typed amount and the project's year_rate, time_limit_num and time_limit_unit, formatted to two
 * decimals. OK dismisses the popup, then calls the callback if one was given.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrerex.hp.model.finance.FinaceInfoData;
import com.pelrerex.hp.utils.StringUtils;

/**
 * 收益计算器: 输入金额, 按项目的年化收益率和期限算出预计收益
 */
public class CalculatorRatePopupWindow extends PopupWindow {

	/** 计算器的确定回调 */
	public interface InfoXhhPWCallBack {
		void enter();
	}

	private final FinaceInfoData pi;
	private final TextView tvIncome;

	public CalculatorRatePopupWindow(Activity context, final InfoXhhPWCallBack callBack, FinaceInfoData pi) {
		super(context);
		this.pi = pi;
		LinearLayout ll = DialogPopupWindow.panel(context);
		TextView tvTitle = new TextView(context);
		tvTitle.setText("收益计算器  年化" + pi.year_rate + "%  期限" + pi.time_limit);
		ll.addView(tvTitle);
		EditText etMoney = new EditText(context);
		etMoney.setHint("请输入投资金额");
		// Number keyboard with a decimal point. Text that still fails isFloat, such as an empty
		// field, gives 0.00.
		etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		ll.addView(etMoney);
		tvIncome = new TextView(context);
		tvIncome.setTextColor(0xffff7f00);
		tvIncome.setText("预计收益: 0.00元");
		ll.addView(tvIncome);
		etMoney.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				tvIncome.setText("预计收益: " + StringUtils.m2D(income(s.toString())) + "元");
			}
		});
		Button btnOk = new Button(context);
		btnOk.setText("确定");
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (callBack != null) {
					callBack.enter();
				}
			}
		});
		ll.addView(btnOk);
		DialogPopupWindow.setUp(this, ll);
	}

	/** 预计收益 = 金额 x 年化 x 天数 / 365 (月按 30 天, 年按 365 天) */
	public double income(String money) {
		if (!StringUtils.isFloat(money) || !StringUtils.isFloat(pi.year_rate)
				|| !StringUtils.isFloat(pi.time_limit_num)) {
			return 0;
		}
		// Days come from the term. A unit containing 月 counts 30 days per unit and one containing
		// 年 counts 365; any other unit takes the number as days.
		double days = Double.parseDouble(pi.time_limit_num);
		String unit = pi.time_limit_unit == null ? "" : pi.time_limit_unit;
		if (unit.contains("月")) {
			days = days * 30;
		} else if (unit.contains("年")) {
			days = days * 365;
		}
		// Example: 10000 at 12% for 3 months gives 90 days, and 10000 x 12 / 100 x 90 / 365 ≈
		// 295.89.
		return Double.parseDouble(money) * Double.parseDouble(pi.year_rate) / 100 * days / 365;
	}

	public void show(View anchor) {
		showAtLocation(anchor, Gravity.CENTER, 0, 0);
	}
}
