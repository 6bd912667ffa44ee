/*
 * Shows a centred popup that explains the project's floating annual rate using the given rate
 * text. Its single confirm button dismisses the popup and then calls the listener with 0 when a
 * listener was given. Layout and window settings come from the shared helpers in
 * DialogPopupWindow.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 浮动利率说明弹窗: 显示当前利率, 确定后 chooseItem(0)
 */
public class DialogPopupWindowFloat extends PopupWindow {

	public interface ChooseListener {
		void chooseItem(int markItem);
	}

	private final View mainView;
	private final TextView tvMessage;

	public DialogPopupWindowFloat(Activity context, View mainView, final ChooseListener listener) {
		super(context);
		this.mainView = mainView;
		LinearLayout ll = DialogPopupWindow.panel(context);
		tvMessage = new TextView(context);
		tvMessage.setTextColor(0xff333333);
		ll.addView(tvMessage);
		Button btnOk = new Button(context);
		btnOk.setText("确定");
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) {
					listener.chooseItem(0);
				}
			}
		});
		ll.addView(btnOk);
		DialogPopupWindow.setUp(this, ll);
	}

	/** rate: 当前利率, 如 "8.5%" */
	public void showWithMessage(String rate) {
		// The rate is inserted as given, so a null rate prints as "null".
		tvMessage.setText("本项目为浮动利率项目, 当前年化收益率 " + rate + ", 实际收益以到期结算为准");
		showAtLocation(mainView, Gravity.CENTER, 0, 0);
	}
}
