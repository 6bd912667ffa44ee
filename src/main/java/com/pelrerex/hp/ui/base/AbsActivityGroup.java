package com.pelrerex.hp.ui.base;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.HomeActivity;
import com.pelrerex.hp.ui.account.AccountActivity;
import com.pelrerex.hp.ui.finance.ManageFinanceActivity;

/**
 * 底部四个标签 (首页, 理财, 转让, 账户), each an activity shown in the container through the
 * LocalActivityManager. The transfer tab has no screen of its own: the finance list stands in.
 */
public abstract class AbsActivityGroup extends ActivityGroup {
	public static final int TAB_HOME = 0, TAB_FINANCE = 1, TAB_TRANSFER = 2, TAB_ACCOUNT = 3;
	private static final int[] BUTTONS = { R.id.activity_group_radioButton0, R.id.activity_group_radioButton1,
			R.id.activity_group_radioButton2, R.id.activity_group_radioButton3 };

	private FrameLayout container;
	private RadioGroup radioGroup;
	private int currentTab = -1;
	private int previousTab = TAB_HOME;
	private int switchCount;
	/** true while goTab marks its button: RadioGroup.check reports the unchecked old button too */
	private boolean checking;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_bottom_layout);
		container = (FrameLayout) findViewById(R.id.activity_group_container);
		radioGroup = (RadioGroup) findViewById(R.id.activity_group_radioGroup);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checking) {
					return;
				}
				for (int i = 0; i < BUTTONS.length; i++) {
					if (BUTTONS[i] == checkedId && i != currentTab) {
						goTab(i, null);
					}
				}
			}
		});
	}

	/** 显示第 tab 个标签; intent null = that tab's own screen */
	protected void goTab(int tab, Intent intent) {
		if (intent == null) {
			Class<?> cls = tab == TAB_HOME ? HomeActivity.class
					: tab == TAB_ACCOUNT ? AccountActivity.class : ManageFinanceActivity.class;
			intent = new Intent(this, cls);
		}
		if (currentTab != tab) {
			previousTab = currentTab < 0 ? TAB_HOME : currentTab;
		}
		int mySwitch = ++switchCount;
		currentTab = tab;
		checking = true;
		radioGroup.check(BUTTONS[tab]);
		checking = false;
		Window window = getLocalActivityManager().startActivity("tab" + tab, intent);
		// The started screen may already have moved on to another tab while starting.
		if (mySwitch != switchCount) {
			refocus("tab" + tab);
			return;
		}
		container.removeAllViews();
		container.addView(window.getDecorView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	protected void onResume() {
		int mySwitch = switchCount;
		String resumed = getLocalActivityManager().getCurrentId();
		super.onResume();
		if (mySwitch != switchCount) {
			refocus(resumed);
		}
	}

	/**
	 * A tab's onResume switched tabs while the manager was resuming tab id left, which the manager then
	 * leaves resumed: pause it and make the shown tab the manager's current again.
	 */
	private void refocus(String left) {
		LocalActivityManager lam = getLocalActivityManager();
		lam.startActivity(left, lam.getActivity(left).getIntent());
		lam.startActivity("tab" + currentTab, lam.getActivity("tab" + currentTab).getIntent());
	}

	public void goHome() {
		goTab(TAB_HOME, null);
	}

	/** 回到上一个标签 */
	public void goTemp() {
		goTab(previousTab, null);
	}

	public void goFinanceTemp() {
		goTab(TAB_FINANCE, null);
	}

	public void goTransferTemp() {
		goTab(TAB_TRANSFER, null);
	}

	public void goAccountTemp() {
		goTab(TAB_ACCOUNT, null);
	}

	public void goAccount(Intent intent) {
		goTab(TAB_ACCOUNT, intent);
	}
}
