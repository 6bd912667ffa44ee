/*
 * Lays out in code a single horizontal row: a single-line text field that takes the spare width, a
 * clear button, and a text button that starts hidden. showBtn and showRightTv switch which of the
 * two right-hand views is visible, so after either call exactly one of them shows; at first the
 * clear button shows. Text, hint, input type, selection and focus calls go to the inner field. The
 * layout tag's inputType and hint also reach the field when the view is inflated.
 */
package com.pelrerex.hp.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 输入框 + 右边的清除按钮或文字按钮 (如 "修改"); 子 View 在代码里建.
 * 布局里的 android:inputType / android:hint 交给输入框.
 */
public class CustomEditText extends LinearLayout {

	private EditText mEditText;
	/** 清除按钮 */
	private TextView mClearBtn;
	/** 右边的文字按钮 */
	private TextView mRightTv;

	public CustomEditText(Context context) {
		super(context);
		init(context, null);
	}

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		mEditText = new EditText(context);
		mEditText.setSingleLine(true);
		if (attrs != null) {
			// The two framework attributes are read from this view's tag; indexes 0 and 1 follow
			// the order of the array.
			TypedArray a = context.obtainStyledAttributes(attrs,
					new int[] { android.R.attr.inputType, android.R.attr.hint });
			// Without an inputType in the layout, plain text is used; without a hint, getText
			// returns null and the field has no hint.
			mEditText.setInputType(a.getInt(0, InputType.TYPE_CLASS_TEXT));
			mEditText.setHint(a.getText(1));
			// The TypedArray must be recycled once it has been read.
			a.recycle();
		}
		// A width of 0 with weight 1 gives the field all the width left after the two right-hand
		// views.
		addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		mClearBtn = new TextView(context);
		mClearBtn.setText("×");
		mClearBtn.setPadding(20, 0, 20, 0);
		mClearBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the text is cleared; which right-hand view is visible does not change.
				mEditText.setText("");
			}
		});
		addView(mClearBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		mRightTv = new TextView(context);
		mRightTv.setPadding(20, 0, 20, 0);
		mRightTv.setBackgroundColor(0xff0085f2);
		mRightTv.setVisibility(View.GONE);
		addView(mRightTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	/** 输入的文字 */
	public String getText() {
		return mEditText.getText().toString();
	}

	public void setText(String text) {
		mEditText.setText(text);
	}

	public void setHint(String hint) {
		mEditText.setHint(hint);
	}

	public void setTextSize(int size) {
		mEditText.setTextSize(size);
	}

	public void setTextColor(int color) {
		mEditText.setTextColor(color);
	}

	public void setInputType(int type) {
		mEditText.setInputType(type);
	}

	public void setSelection(int index) {
		// The index must lie within the current text length, or EditText throws.
		mEditText.setSelection(index);
	}

	public void setRightTextClick(OnClickListener l) {
		mRightTv.setOnClickListener(l);
	}

	public void setRightTextColor(int color) {
		mRightTv.setTextColor(color);
	}

	/** 显示清除按钮 */
	public void showBtn() {
		mRightTv.setVisibility(View.GONE);
		mClearBtn.setVisibility(View.VISIBLE);
	}

	/** 显示右边的文字按钮 (如 "修改") */
	public void showRightTv(String text) {
		mRightTv.setText(text);
		mClearBtn.setVisibility(View.GONE);
		mRightTv.setVisibility(View.VISIBLE);
	}

	@Override
	public void setFocusable(boolean focusable) {
		super.setFocusable(focusable);
		// mEditText is null until init has run, so a call before that only sets this layout's own
		// flag.
		if (mEditText != null) {
			mEditText.setFocusable(focusable);
			// Touch-mode focusability is set as well, so tapping the field follows the same
			// setting as key focus.
			mEditText.setFocusableInTouchMode(focusable);
		}
	}

	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
		// Focus requests go straight to the field, so focusing this view puts the cursor in the
		// field; the field's result is returned.
		return mEditText.requestFocus(direction, previouslyFocusedRect);
	}
}
