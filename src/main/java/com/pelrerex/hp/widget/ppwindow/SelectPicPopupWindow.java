/*
 * Holds only a listener type that passes the chosen item's int to the caller.
 */
package com.pelrerex.hp.widget.ppwindow;

/**
 * 选择弹窗的回调
 */
public class SelectPicPopupWindow {
	public interface ChooseListener {
		void chooseItem(int markItem);
	}
}
