/*
 * Builds a centred message popup in code: a white vertical panel with the message, a confirm
 * button and a cancel button. It also provides the static panel and window setup that the other
 * popups in this package reuse. showWithMessage sets the text and shows the cancel button only for
 * kind "7". The confirm handler reads that visibility back, so the listener gets 0 only when the
 * last show used that kind, and only after the window has been dismissed.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 提示弹窗. Kind "2" is a success, "0" a plain notice, "7" asks to confirm: its confirm button
 * reports item 0 to the listener.
 */
public class DialogPopupWindow extends PopupWindow {
	public interface ChooseListener {
		void chooseItem(int markItem);
	}

	private final View mainView;
	private final ChooseListener listener;
	private final TextView tvMessage;
	private final Button btnCancel;

	public DialogPopupWindow(Activity context, View mainView, ChooseListener listener) {
		super(context);
		this.mainView = mainView;
		this.listener = listener;
		LinearLayout ll = panel(context);
		tvMessage = new TextView(context);
		tvMessage.setTextColor(0xff333333);
		ll.addView(tvMessage);
		Button btnOk = new Button(context);
		btnOk.setText("确定");
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// The cancel button's visibility is the only record of the kind passed to the last
				// showWithMessage, so for any other kind confirm just closes the popup.
				if (btnCancel.getVisibility() == View.VISIBLE && DialogPopupWindow.this.listener != null) {
					DialogPopupWindow.this.listener.chooseItem(0);
				}
			}
		});
		ll.addView(btnOk);
		btnCancel = new Button(context);
		btnCancel.setText("取消");
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		ll.addView(btnCancel);
		setUp(this, ll);
	}

	/** 弹窗内容: 白底竖排 */
	static LinearLayout panel(Context context) {
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setBackgroundColor(0xffffffff);
		// Padding is in raw pixels, not dp.
		ll.setPadding(30, 30, 30, 30);
		return ll;
	}

	/** 全宽, 可获得焦点, 半透明背景 */
	static void setUp(PopupWindow window, View content) {
		window.setContentView(content);
		window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusability together with the non-null background drawable lets the popup close on the
		// back key and on touches outside it.
		window.setFocusable(true);
		window.setBackgroundDrawable(new ColorDrawable(0xb0000000));
	}

	public void showWithMessage(String message, String kind) {
		tvMessage.setText(message);
		// Any kind other than "7", including null, hides the cancel button; "7".equals is used so
		// a null kind does not throw.
		btnCancel.setVisibility("7".equals(kind) ? View.VISIBLE : View.GONE);
		showAtLocation(mainView, Gravity.CENTER, 0, 0);
	}
}
