/*
 * Gives every screen a shared base. On creation it builds a DialogPopupWindow over the window's
 * decor view and registers a receiver for the in-app ACTION broadcast, which onDestroy
 * unregisters. Incoming broadcasts go through doReceive, which closes the screen when the REASON
 * extra is "FINISH". The back key goes through doFinish, so subclasses override those two hooks to
 * change either behaviour. The other helpers forward POST requests and toasts to the app's
 * utilities, and build simple dialogs from views made in code rather than from layout resources.
 */
package com.pelrerex.hp.ui.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.pelrerex.hp.http.TRJHttpClient;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.ppwindow.DialogPopupWindow;

/**
 * 所有界面的基类: requests, dialogs, toasts, the back key and the app's own broadcast.
 */
public class TRJActivity extends FragmentActivity {
	/** 应用内广播 */
	public static final String ACTION = "com.pelrerex.hp.action.MyAction";
	/**
	 * REASON is the extra key that doReceive reads. Sending ACTION with REASON set to "FINISH"
	 * closes each screen built on this base that is still registered.
	 */
	public static final String REASON = "com.pelrerex.hp.action.MyReson";

	/** 提示弹窗 */
	public DialogPopupWindow dialogPopupWindow;
	/** set by screens whose content swipes sideways */
	public boolean flag;

	/**
	 * Kept as a field so that onDestroy unregisters the same instance that onCreate registered;
	 * unregistering a receiver that was never registered throws.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			doReceive(context, intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen is passed as the popup's choose listener only when it implements
		// DialogPopupWindow.ChooseListener; otherwise the popup gets null.
		dialogPopupWindow = new DialogPopupWindow(this, getWindow().getDecorView(),
				this instanceof DialogPopupWindow.ChooseListener ? (DialogPopupWindow.ChooseListener) this : null);
		// From API 33 a receiver registered in code for a non-system broadcast must state whether
		// it is exported, and RECEIVER_NOT_EXPORTED limits delivery to this app's own broadcasts.
		// Older releases lack that flag, so they use the two-argument call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, new IntentFilter(ACTION));
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; without it the registered receiver would keep a
		// reference to the destroyed activity.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/** POST 到接口 (相对路径) */
	public void post(String url, RequestParams params, ResponseHandlerInterface handler) {
		// The activity is the request's context, and url is a relative path that TRJHttpClient
		// resolves.
		TRJHttpClient.post(this, url, params, handler);
	}

	/** 标题栏: tv_title 显示 title, btn_back 关闭界面 */
	protected void setTitleBar(String title) {
		((TextView) findViewById(R.id.tv_title)).setText(title);
		// Needs a content view that contains tv_title and btn_back, so it must be called after
		// setContentView; otherwise findViewById returns null and this throws.
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void showToast(String msg) {
		ToastUtil.showToast(this, msg);
	}

	/** 应用内广播; "FINISH" 关闭界面 */
	protected void doReceive(Context content, Intent intent) {
		// A missing extra gives null, which never equals "FINISH", so other broadcasts leave the
		// screen open.
		if ("FINISH".equals(intent.getStringExtra(REASON))) {
			finish();
		}
	}

	/** 手势密码验证之后 */
	protected void doGestureEnd() {
	}

	/** 返回键 */
	public void doFinish() {
		// Default back behaviour; tab screens override this to go somewhere other than closing.
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key so it runs doFinish instead of the framework
		// default; every other key falls through.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			doFinish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Shared by both dialog builders: a vertical, centred column with 30 px padding on each side,
	 * in raw pixels rather than dp.
	 */
	private static LinearLayout column(Context context) {
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.CENTER);
		ll.setPadding(30, 30, 30, 30);
		return ll;
	}

	protected static TextView text(Context context, String text) {
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setGravity(Gravity.CENTER);
		return tv;
	}

	protected static Button button(Context context, String text, View.OnClickListener listener) {
		Button b = new Button(context);
		b.setText(text);
		b.setOnClickListener(listener);
		return b;
	}

	/** 加载中 */
	public static Dialog createLoadingDialog(Context context, String msg, boolean cancelable) {
		// Static so that a caller outside this class only needs a Context; the caller must show
		// and dismiss the dialog.
		Dialog dialog = new Dialog(context);
		LinearLayout ll = column(context);
		ll.addView(text(context, msg));
		dialog.setContentView(ll);
		dialog.setCancelable(cancelable);
		return dialog;
	}

	/** 确认对话框: 消息 + 两个按钮 */
	public Dialog createDialog(String msg, String posText, String negText, View.OnClickListener pos,
			View.OnClickListener neg) {
		// The positive button is added first, so it sits left of the negative one in the default
		// horizontal row. The listeners are attached as given, and the dialog is returned without
		// being shown.
		Dialog dialog = new Dialog(this);
		LinearLayout ll = column(this);
		ll.addView(text(this, msg));
		LinearLayout buttons = new LinearLayout(this);
		buttons.addView(button(this, posText, pos));
		buttons.addView(button(this, negText, neg));
		ll.addView(buttons);
		dialog.setContentView(ll);
		return dialog;
	}

	/** 图标 + 消息, 自动关闭 */
	public void createDialogDismissAuto(String msg, int drawableResId) {
		// The drawable goes above the text; passing 0 gives no icon.
		final Dialog dialog = new Dialog(this);
		TextView tv = text(this, msg);
		tv.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0);
		dialog.setContentView(tv);
		dialog.show();
		// The dialog closes after 2000 ms unless it is already gone, and the isShowing check
		// avoids a second dismiss. new Handler() binds to the calling thread's Looper, so this
		// must be called from such a thread, for example the main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}, 2000);
	}
}
