/*
 * Shows a dropdown of five filter options with a check mark on the current one, and reports the
 * tapped option's index through the shared ChooseListener before closing. The constructor sets the
 * initial mark from chooseMark. One MyChooseListener serves all five rows and tells them apart by
 * view identity. chooseIt lets the owner move the mark without triggering a callback.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.pelrerex.hp.R;
import com.pelrerex.hp.widget.ppwindow.SelectPicPopupWindow.ChooseListener;

public class SelectSDTOderPW extends PopupWindow {
	private View mMenuView;
	private ChooseListener mChooseListener;
	private View mViewAll,mViewGaofushuai,mViewBaifumei,mViewFuerdai,mViewFive;
	/**
	 * Each mark view pairs with the row above it in the field list and is shown only for the
	 * current option.
	 */
	private View mViewAllMark,mViewGaofushuaiMark,mViewBaifumeiMark,mViewFuerdaiMark,mViewFiveMark;
	private MyChooseListener mListener;

	@SuppressLint("InflateParams")
	public SelectSDTOderPW(Activity context, ChooseListener chooseListener,int chooseMark) {
		super(context);
		//获取布局设备
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mChooseListener=chooseListener;
		mMenuView = inflater.inflate(R.layout.pp_order, null);
		mViewAll=mMenuView.findViewById(R.id.rl_all);
		mViewGaofushuai=mMenuView.findViewById(R.id.rl_gaofushuai);
		mViewBaifumei=mMenuView.findViewById(R.id.rl_baifumei);
		mViewFuerdai=mMenuView.findViewById(R.id.rl_fuerdai);
		mViewFive=mMenuView.findViewById(R.id.rl_five);
		mViewAllMark=mMenuView.findViewById(R.id.iv_all);
		mViewGaofushuaiMark=mMenuView.findViewById(R.id.iv_gaofushuai);
		mViewBaifumeiMark=mMenuView.findViewById(R.id.iv_baifumei);
		mViewFuerdaiMark=mMenuView.findViewById(R.id.iv_fuerdai);
		mViewFiveMark=mMenuView.findViewById(R.id.iv_five);
		//只保留当前选中项的标记
		if(chooseMark!=0){
			// Index mapping used here, in chooseIt and in MyChooseListener: 0 mViewAll, 1
			// mViewGaofushuai, 2 mViewFuerdai, 3 mViewBaifumei, 4 mViewFive. A chooseMark outside
			// 0 to 4 hides every mark.
			mViewAllMark.setVisibility(View.GONE);
		}
		if(chooseMark!=1){
			mViewGaofushuaiMark.setVisibility(View.GONE);
		}
		if(chooseMark!=3){
			mViewBaifumeiMark.setVisibility(View.GONE);
		}
		if(chooseMark!=2){
			mViewFuerdaiMark.setVisibility(View.GONE);
		}
		if(chooseMark!=4){
			mViewFiveMark.setVisibility(View.GONE);
		}
		// One shared instance is used because onClick compares the clicked view against the stored
		// row fields.
		mListener=new MyChooseListener();
		mViewAll.setOnClickListener(mListener);
		mViewGaofushuai.setOnClickListener(mListener);
		mViewBaifumei.setOnClickListener(mListener);
		mViewFuerdai.setOnClickListener(mListener);
		mViewFive.setOnClickListener(mListener);
		//取消按钮
		mMenuView.findViewById(R.id.ll_back).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				//销毁弹出框
				dismiss();
			}
		});
		//设置弹出窗体的View
		this.setContentView(mMenuView);
        //设置弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
	    //设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		//设置弹出窗体可点击
		this.setFocusable(true);
		//实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

	    //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				// The top of pop_layout marks where the menu starts inside the content view;
				// lifting a finger above it counts as a tap outside the menu.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y=(int) event.getY();
				if(event.getAction()==MotionEvent.ACTION_UP){
					if(y<height){
						dismiss();
					}
				}
				// Returning true consumes every touch on the root view, including moves and downs
				// that do not dismiss.
				return true;
			}
		});

	}
	
	/**
	 * Uses the same index mapping as the constructor but never calls the listener or dismisses; an
	 * index outside 0 to 4 leaves all marks hidden.
	 */
	public void chooseIt(int index){
		mViewAllMark.setVisibility(View.GONE);
		mViewGaofushuaiMark.setVisibility(View.GONE);
		mViewBaifumeiMark.setVisibility(View.GONE);
		mViewFuerdaiMark.setVisibility(View.GONE);
		mViewFiveMark.setVisibility(View.GONE);
		if(index==0){
			mViewAllMark.setVisibility(View.VISIBLE);
		}else if(index==1){
			mViewGaofushuaiMark.setVisibility(View.VISIBLE);
		}else if(index==3){
			mViewBaifumeiMark.setVisibility(View.VISIBLE);
		}else if(index==2){
			mViewFuerdaiMark.setVisibility(View.VISIBLE);
		}else if(index==4){
			mViewFiveMark.setVisibility(View.VISIBLE);
		}
	}
	
	class MyChooseListener implements View.OnClickListener{
		@Override
		public void onClick(View clicked) {
			// All marks are cleared first, so exactly one is visible after a row is matched.
			mViewAllMark.setVisibility(View.GONE);
			mViewGaofushuaiMark.setVisibility(View.GONE);
			mViewBaifumeiMark.setVisibility(View.GONE);
			mViewFuerdaiMark.setVisibility(View.GONE);
			mViewFiveMark.setVisibility(View.GONE);
			if(clicked==mViewAll){
				mChooseListener.chooseItem(0);
				mViewAllMark.setVisibility(View.VISIBLE);
			}else if(clicked==mViewGaofushuai){
				mChooseListener.chooseItem(1);
				mViewGaofushuaiMark.setVisibility(View.VISIBLE);
			}else if(clicked==mViewBaifumei){
				mChooseListener.chooseItem(3);
				mViewBaifumeiMark.setVisibility(View.VISIBLE);
			}else if(clicked==mViewFuerdai){
				mChooseListener.chooseItem(2);
				mViewFuerdaiMark.setVisibility(View.VISIBLE);
			}else if(clicked==mViewFive){
				mChooseListener.chooseItem(4);
				mViewFiveMark.setVisibility(View.VISIBLE);
			}
			// Dismisses after any click, after the listener has already been told the choice.
			dismiss();
		}
		
	}
	
}
