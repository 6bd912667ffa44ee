/*
 * Shows a sort-order dropdown with four options: progress, release, rate and limit. The current
 * option is drawn blue and the others grey. Each row's MyChooseListener calls chooseIt with its
 * constant and then closes the window. chooseIt repaints the rows, tracks currentIndex, toggles
 * the limit direction in limitUp, and reports a sort code to the ChooseListener. The limit option
 * reports 3 or 4 depending on direction, so callers receive a code from 0 to 4.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.widget.ppwindow.SelectPicPopupWindow.ChooseListener;

public class SelectSDTOderPWH extends PopupWindow {
	private View mMenuView;
	TRJActivity mContext;
	ChooseListener mChooseListener;
	/**
	 * These constants are row identifiers; only LIMIT_ORDER_INDEX also produces a second reported
	 * code (3 + 1).
	 */
	final public static int PROGRESS_ORDER_INDEX=0;//进度排列
	final public static int RELEASE_ORDER_INDEX=1;//发布排列
	final public static int RATE_ORDER_INDEX=2;//利率排列
	final public static int LIMIT_ORDER_INDEX=3;//期限排列
	private MyChooseListener mListener;
	LinearLayout ll_progress_order,ll_release_order,ll_rate_order,ll_limit_order;
	ImageView iv_progress,iv_progress_arror,iv_release,iv_release_arror,iv_rate,iv_rate_arror,iv_limit;
	ImageView iv_limit_arror;
	TextView tv_progress,tv_release,tv_rate,tv_limit;
	/**
	 * Holds the direction the next limit tap will report; it is flipped after each limit tap and
	 * reset to false when another option is chosen.
	 */
	public boolean limitUp=false;
	/**
	 * Starts on progress to match the blue highlight the constructor applies.
	 */
	public int currentIndex=PROGRESS_ORDER_INDEX;
	public SelectSDTOderPWH(TRJActivity context, ChooseListener chooseListener) {
		super(context);
		mContext=context;
		mChooseListener=chooseListener;
		//获取布局设备
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mChooseListener=chooseListener;
		mMenuView = inflater.inflate(R.layout.pp_orderh, null);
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

				// Lifting a finger above the top of pop_layout counts as a tap outside the menu
				// and closes it; returning true consumes all touches on the root view.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y=(int) event.getY();
				if(event.getAction()==MotionEvent.ACTION_UP){
					if(y<height){
						dismiss();
					}
				}
				return true;
			}
		});
		
		ll_progress_order=(LinearLayout) mMenuView.findViewById(R.id.ll_progress_order);
		ll_release_order=(LinearLayout) mMenuView.findViewById(R.id.ll_release_order);
		ll_rate_order=(LinearLayout) mMenuView.findViewById(R.id.ll_rate_order);
		ll_limit_order=(LinearLayout) mMenuView.findViewById(R.id.ll_limit_order);
		
		iv_progress=(ImageView) mMenuView.findViewById(R.id.iv_progress);
		iv_progress_arror=(ImageView) mMenuView.findViewById(R.id.iv_progress_arror);
		iv_release=(ImageView) mMenuView.findViewById(R.id.iv_release);
		iv_release_arror=(ImageView) mMenuView.findViewById(R.id.iv_release_arror);
		iv_rate=(ImageView) mMenuView.findViewById(R.id.iv_rate);
		iv_rate_arror=(ImageView) mMenuView.findViewById(R.id.iv_rate_arror);
		iv_limit=(ImageView) mMenuView.findViewById(R.id.iv_limit);
		iv_limit_arror=(ImageView) mMenuView.findViewById(R.id.iv_limit_arror);
		
		tv_progress=(TextView) mMenuView.findViewById(R.id.tv_progress);
		tv_release=(TextView) mMenuView.findViewById(R.id.tv_release);
		tv_rate=(TextView) mMenuView.findViewById(R.id.tv_rate);
		tv_limit=(TextView) mMenuView.findViewById(R.id.tv_limit);
		
		// Each row gets its own listener instance carrying its fixed index.
		ll_progress_order.setOnClickListener(new MyChooseListener(PROGRESS_ORDER_INDEX));
		ll_release_order.setOnClickListener(new MyChooseListener(RELEASE_ORDER_INDEX));
		ll_rate_order.setOnClickListener(new MyChooseListener(RATE_ORDER_INDEX));
		ll_limit_order.setOnClickListener(new MyChooseListener(LIMIT_ORDER_INDEX));
		//初始化
		iv_progress.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_progress));
		tv_progress.setTextColor(Color.rgb(0, 133, 242));
	}
	
	/**
	 * Repaints the rows and reports the sort choice; MyChooseListener dismisses the window
	 * afterwards either way.
	 */
	public void chooseIt(int index){
		// Re-selecting the current option does nothing and sends no callback. The limit option is
		// exempt so that repeated taps flip its direction.
		if(currentIndex!=index||index==LIMIT_ORDER_INDEX){
			currentIndex=index;
			if(index!=PROGRESS_ORDER_INDEX){
				iv_progress.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_progress_gray));
				tv_progress.setTextColor(Color.rgb(136, 136, 136));
			}
			if(index!=RELEASE_ORDER_INDEX){
				iv_release.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_release_gray));
				tv_release.setTextColor(Color.rgb(136, 136, 136));
			}
			if(index!=RATE_ORDER_INDEX){
				iv_rate.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_rate_gray));
				tv_rate.setTextColor(Color.rgb(136, 136, 136));
			}
			// Leaving the limit option restores its grey icon and ascending arrow and resets
			// limitUp, so the next limit tap starts from the same direction.
			if(index!=LIMIT_ORDER_INDEX){
				iv_limit.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_limit_gray));
				tv_limit.setTextColor(Color.rgb(136, 136, 136));
				iv_limit_arror.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_asc_arror));
				limitUp=false;
			}
			switch (index) {
			case PROGRESS_ORDER_INDEX:
				iv_progress.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_progress));
				tv_progress.setTextColor(Color.rgb(0, 133, 242));
				break;
			case RELEASE_ORDER_INDEX:
				iv_release.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_release));
				tv_release.setTextColor(Color.rgb(0, 133, 242));
				break;
			case RATE_ORDER_INDEX:
				iv_rate.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_rate));
				tv_rate.setTextColor(Color.rgb(0, 133, 242));
				break;
			case LIMIT_ORDER_INDEX:
				iv_limit.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_limit));
				tv_limit.setTextColor(Color.rgb(0, 133, 242));
				// The arrow is chosen from limitUp before it flips. Tracing from another option:
				// limitUp is false, so the down arrow shows, limitUp becomes true and code 3 is
				// sent. A second tap shows the up arrow, sets limitUp to false and sends code 4.
				if(limitUp){
					iv_limit_arror.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_arror_blue_up));
				}else{
					iv_limit_arror.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_arror_blue_down));
				}
				limitUp=!limitUp;
				// Returning here skips the generic report below, so exactly one callback is made
				// per limit tap.
				mChooseListener.chooseItem(index+(limitUp?0:1));
				return;
			}
			// Progress, release and rate report their own constant, 0 to 2.
			mChooseListener.chooseItem(index);
		}
	}

	class MyChooseListener implements View.OnClickListener{
		public int mChoose=0;
		public MyChooseListener(int choose) {
			mChoose=choose;
		}
		@Override
		public void onClick(View v) {
			// The choice is applied before the window closes; a repeated non-limit tap still
			// closes it without a callback.
			chooseIt(mChoose);
			dismiss();
		}
		
	}
}
