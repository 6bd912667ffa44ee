/*
 * Builds a row of an optional icon, a borderless single-line field that takes the spare width, and
 * a delete icon. A text watcher added in init keeps the delete icon visible only while the field
 * has text and is enabled. Watchers passed to setTextChangeListener are added alongside it, so it
 * keeps running.
 */
package com.pelrerex.hp.widget.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 左边带图标, 右边带清除按钮的输入框 (子 View 在代码里建, 布局里直接用本类名).
 * 清除按钮在有文字且可编辑时显示, 点一下清空.
 */
public class CustomEditTextLeftIcon extends LinearLayout {

	private ImageView mIcon;
	private EditText mEditText;
	private ImageView mDeleteBT;

	public CustomEditTextLeftIcon(Context context) {
		super(context);
		init(context);
	}

	public CustomEditTextLeftIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		mIcon = new ImageView(context);
		// GONE so the icon takes no space until setIcon gives it a drawable.
		mIcon.setVisibility(View.GONE);
		addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		mEditText = new EditText(context);
		// Drops the field's default background so only the row's own look shows.
		mEditText.setBackgroundDrawable(null);
		mEditText.setSingleLine(true);
		addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		mDeleteBT = new ImageView(context);
		mDeleteBT.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		// INVISIBLE rather than GONE keeps its space, so the field's width does not change when
		// the icon appears.
		mDeleteBT.setVisibility(View.INVISIBLE);
		mDeleteBT.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing fires the watcher below, which hides this icon again.
				mEditText.setText("");
			}
		});
		addView(mDeleteBT, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The enabled state is checked only when the text changes, so disabling the field
				// later leaves the icon as it was until the next edit.
				mDeleteBT.setVisibility(s.length() > 0 && mEditText.isEnabled() ? View.VISIBLE : View.INVISIBLE);
			}
		});
	}

	public EditText getET() {
		return mEditText;
	}

	public View getDeleteBT() {
		return mDeleteBT;
	}

	/** 输入的文字 (没有输入时为 "") */
	public String getEdtText() {
		return mEditText.getText().toString();
	}

	public void setText(String text) {
		mEditText.setText(text);
		// Moves the cursor to the end of the new text.
		mEditText.setSelection(mEditText.getText().length());
	}

	public void setHint(String hint) {
		mEditText.setHint(hint);
	}

	public void setInputType(int type) {
		mEditText.setInputType(type);
	}

	public void setIcon(Drawable drawable) {
		mIcon.setImageDrawable(drawable);
		mIcon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
	}

	public void setTextChangeListener(TextWatcher watcher) {
		mEditText.addTextChangedListener(watcher);
	}
}
