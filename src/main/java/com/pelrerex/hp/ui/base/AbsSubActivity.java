/*
 * Extends TRJActivity with an exit that closes whichever activity hosts the screen, and with
 * dialog builders assembled from the inherited text and button helpers.
 */
package com.pelrerex.hp.ui.base;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部标签页里的界面 (getParent() 是 AbsActivityGroup)
 */
public class AbsSubActivity extends TRJActivity {

	/** 退出应用: the group and its tabs close */
	protected void exit() {
		if (getParent() != null) {
			getParent().finish();
		} else {
			// When started on its own, outside a group, the screen just closes itself.
			finish();
		}
	}

	/** 四项数值的说明框 (type "account" 账户净资产 / "profit" 收益概况) */
	public Dialog createDialog(String title, String v1, String v2, String v3, String v4, String type) {
		// Any type other than "account", including null, gets the profit labels.
		String[] names = "account".equals(type) ? new String[] { "净资产", "待收本息", "投资中", "可用余额" }
				: new String[] { "待收收益", "已赚收益", "投资中收益", "累计收益" };
		String[] values = { v1, v2, v3, v4 };
		final Dialog dialog = new Dialog(this);
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.addView(text(this, title));
		// Label i is paired with value i; for the account type the first row reads "净资产" followed
		// by two spaces and v1.
		for (int i = 0; i < names.length; i++) {
			ll.addView(text(this, names[i] + "  " + values[i]));
		}
		ll.addView(button(this, "确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		}));
		dialog.setContentView(ll);
		return dialog;
	}

	/** 标题 + 消息 + 两个按钮 */
	public Dialog createDialog1(String title, String msg, String posText, String negText, View.OnClickListener pos,
			View.OnClickListener neg) {
		// Title and message are joined with a newline and passed to the inherited five-argument
		// createDialog.
		return createDialog(title + "\n" + msg, posText, negText, pos, neg);
	}
}
