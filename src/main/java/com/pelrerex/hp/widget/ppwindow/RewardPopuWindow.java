/*
 * Shows a full-screen reward picker that lists rate-increase tickets, then an optional red packet,
 * then an optional full-reduction ticket, and reports the picked entry to the caller. The
 * constructor flattens the RewardInfoModel into modelList, placing title rows before entries.
 * While it does so, it records the list position that matches the incoming RewardChooseInfo.
 * ItemAdapter renders that list and toggles the shared chooseedIndex on each tap. The confirm
 * button passes modelList[chooseedIndex] to the callback through back(), or passes noUseDefault
 * when nothing is selected.
 */
package com.pelrerex.hp.widget.ppwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.model.finance.reward.InvestRewardChooseModel;
import com.pelrerex.hp.model.finance.reward.RateTicket;
import com.pelrerex.hp.model.finance.reward.RewardChooseInfo;
import com.pelrerex.hp.model.finance.reward.RewardInfoModel;

import java.util.ArrayList;

public class RewardPopuWindow extends PopupWindow {
	View mMenuView;
	Activity mContext;
	RewardInfoModel model;
	RewardPPChooseCallBack mImpl;
	/**
	 * chooseedIndex is the modelList position of the selected entry, or -1 for none;
	 * nowChooseIndex is the position the next added row will occupy while the list is built.
	 */
	int chooseedIndex=-1,nowChooseIndex=-1;
	ListView listV;
	/**
	 * Holds both title rows (isTitle) and selectable entries, so adapter positions and
	 * chooseedIndex index straight into it.
	 */
	ArrayList<InvestRewardChooseModel> modelList=new ArrayList<InvestRewardChooseModel>();
	Button btn_reg;
	/**
	 * Built only when the reward model has a no-use model; otherwise it stays null, and back()
	 * then hands null to the callback if nothing is selected.
	 */
	InvestRewardChooseModel noUseDefault;//不使用奖励的默认值，如果有值传递的时候传递此值
	
	public interface RewardPPChooseCallBack{
		void callBack(InvestRewardChooseModel cmodel);
	}
	
	/**
	 * Concatenates both strings and colours only the tail yellow, e.g. doYellow("预期收益", "12元")
	 * gives a 7-char string with the span over chars 4 to 7.
	 */
	public SpannableString doYellow(String startStr,String endStr){
		SpannableString ss = new SpannableString(startStr + endStr);
		ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yellow)),
				startStr.length(), endStr.length() + startStr.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ss;
	}

	/**
	 * Builds the whole list eagerly, so the selection state is complete before the adapter draws
	 * the first row; model must carry a non-null rate-ticket model because it is read unchecked
	 * below.
	 */
	@SuppressLint("InflateParams")
	public RewardPopuWindow(Activity context,RewardInfoModel model,RewardChooseInfo modelChoose,RewardPPChooseCallBack impl) {
		super(context);
		mContext=context;
		mImpl=impl;

		//获取布局设备
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mMenuView = inflater.inflate(R.layout.pp_reward_choose, null);
		listV=(ListView) mMenuView.findViewById(R.id.listView);

		//设置弹出窗体的View
		this.setClippingEnabled(false);
		this.setContentView(mMenuView);
        //设置弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
	    //设置弹出窗体的高
		this.setHeight(LayoutParams.FILL_PARENT);
		//设置弹出窗体可点击
		this.setFocusable(true);
		//实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		btn_reg = (Button) mMenuView.findViewById(R.id.btn_reg);
		btn_reg.setVisibility(View.VISIBLE);
		btn_reg.setBackgroundDrawable(null);
		btn_reg.setText("确定");
		// Confirm sends the result before closing, so the callback runs while the window is still
		// showing.
		btn_reg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
				dismiss();
			}
		});
		// Back closes without calling the callback, which discards any taps made in the list.
		mMenuView.findViewById(R.id.btn_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		((TextView) mMenuView.findViewById(R.id.tv_subtitle)).setVisibility(View.GONE);
		((TextView) mMenuView.findViewById(R.id.tv_title)).setText("选择奖励");
		// With no prior choice, the model's own reward id and type act as the choice to preselect.
		if(modelChoose==null){
			modelChoose=new RewardChooseInfo();
			modelChoose.rewardId=model.getReward_id();
			modelChoose.rewardType=model.getReward_type();
		}
		//开始解析
		nowChooseIndex=0;//这个存储一个记录值 用来判断选中的那个item
		{//nodefault
			// The no-use value is kept outside modelList and does not advance nowChooseIndex, so
			// it never appears as a row.
			if(model.getNoUseModel()!=null){
				noUseDefault=new InvestRewardChooseModel();
				noUseDefault.chooseInfo=new RewardChooseInfo();
				noUseDefault.chooseInfo.isZero=true;
				noUseDefault.chooseInfo.rewardType="0";
				noUseDefault.setRemain_money(model.getNoUseModel().getRemain_money());
				noUseDefault.setBenxi(model.getNoUseModel().getBenxi());
				noUseDefault.setTotal_rate(model.getNoUseModel().getTotal_rate());
			}
		}
		{//加息劵
			// The rate-ticket section title is always added at position 0. For example, with two
			// tickets the rows are title 0, tickets 1 and 2, and any red packet title lands at 3
			// with the packet at 4.
			InvestRewardChooseModel rateTitle=new InvestRewardChooseModel();
			rateTitle.isTitle=true;
			rateTitle.setTitle("加息券");
			modelList.add(rateTitle);
			nowChooseIndex++;
			for (int i = 0; i < model.getJiaXiTicketModel().getRateTicketList().size(); i++) {
				RateTicket ticket=model.getJiaXiTicketModel().getRateTicketList().get(i);
				InvestRewardChooseModel modelitem=new InvestRewardChooseModel();
				modelitem.setReward_value(doYellow("预期收益", ticket.getAmount()+"元"));
				modelitem.setReward_name(ticket.getReward_name());
				modelitem.setReward_time_limit(ticket.getExpire_date());
				modelitem.setRemain_money(ticket.getRemain_money());
				modelitem.setBenxi(ticket.getBenxi());
				modelitem.setTotal_rate(ticket.getTotal_rate());
				modelitem.chooseInfo.rewardId=ticket.getId();
				modelitem.chooseInfo.rewardType="3";
				// A rate ticket is preselected only when both the type "3" and the ticket id
				// match.
				if(modelChoose.rewardType.equals("3") && modelChoose.rewardId.equals(ticket.getId())){
					chooseedIndex=nowChooseIndex;
				}
				modelList.add(modelitem);
				nowChooseIndex++;
			}
		}
		{//红包
			// The red packet section adds a title and exactly one entry, and it only appears when
			// the model has a red packet.
			if(model.getHongbao()!=null){
				InvestRewardChooseModel rateTitle=new InvestRewardChooseModel();
				rateTitle.isTitle=true;
				rateTitle.setTitle("红包");
				nowChooseIndex++;
				modelList.add(rateTitle);
				InvestRewardChooseModel modelitem=new InvestRewardChooseModel();
				modelitem.setReward_value(doYellow("使用奖励", model.getHongbao().getAmount()+"元"));
				modelitem.setReward_name(model.getHongbao().getAmount());
				modelitem.setRemain_money(model.getHongbao().getRemain_money());
				modelitem.setBenxi(model.getHongbao().getBenxi());
				modelitem.setTotal_rate(model.getHongbao().getTotal_rate());
				modelitem.chooseInfo.rewardId="";
				modelitem.chooseInfo.rewardType="1";
				// The red packet entry carries an empty id, so any prior choice of type "1"
				// selects it.
				if(modelChoose.rewardType.equals("1")){
					chooseedIndex=nowChooseIndex;//红包比较特殊 没有券 只能取定值
				}
				nowChooseIndex++;
				modelList.add(modelitem);
			}
		}
		{//满减券
			if(model.getManjianTicket()!=null){
				InvestRewardChooseModel rateTitle=new InvestRewardChooseModel();
				rateTitle.isTitle=true;
				rateTitle.setTitle("满减券");
				nowChooseIndex++;
				modelList.add(rateTitle);
				InvestRewardChooseModel modelitem=new InvestRewardChooseModel();
				modelitem.setReward_value(doYellow("使用奖励", model.getManjianTicket().getAmount()+"元"));
				modelitem.setReward_time_limit(model.getManjianTicket().getExpire_time());
				modelitem.setRemain_money(model.getManjianTicket().getRemain_money());
				modelitem.setReward_name(model.getManjianTicket().getReward_name());
				modelitem.setBenxi(model.getManjianTicket().getBenxi());
				modelitem.setTotal_rate(model.getManjianTicket().getTotal_rate());
				// The full-reduction entry uses the model's reward id and, like the red packet, is
				// matched by type alone.
				modelitem.chooseInfo.rewardId=model.getReward_id();
				modelitem.chooseInfo.rewardType="2";
				if(modelChoose.rewardType.equals("2")){
					chooseedIndex=nowChooseIndex;
				}
				nowChooseIndex++;
				modelList.add(modelitem);
			}
		}
		//设置选择完毕 初始化listview
		listV.setAdapter(new ItemAdapter());
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
	}
	
	/**
	 * Only the confirm button calls this, and it passes the selected row's model, or noUseDefault
	 * when chooseedIndex is -1.
	 */
	void back(){
		if(chooseedIndex!=-1){
			mImpl.callBack(modelList.get(chooseedIndex));
		}else{
			mImpl.callBack(noUseDefault);
		}
	}
	
	
	/**
	 * Inflates a fresh view for every position without reusing convertView; title rows get no
	 * click listener, so taps can only select entries.
	 */
	class ItemAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return modelList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final InvestRewardChooseModel model=modelList.get(position);
			if(model.isTitle){
				View view=LayoutInflater.from(mContext).inflate(R.layout.pp_reward_choose_item_title, null);
				TextView tvtitle=(TextView) view.findViewById(R.id.tv_title);
				tvtitle.setText(model.getTitle());
				return view;
			}else{
				View view=LayoutInflater.from(mContext).inflate(R.layout.pp_reward_choose_item, null);
				TextView tv_reward_name=(TextView) view.findViewById(R.id.tv_reward_name);
				TextView tv_reward_value=(TextView) view.findViewById(R.id.tv_reward_value);
				TextView tv_reward_time_limit=(TextView) view.findViewById(R.id.tv_reward_time_limit);
				View choosedView=view.findViewById(R.id.view_choosed);
				if(position==0){
					tv_reward_name.setTextColor(Color.GRAY);
				}
				// Red packet rows leave the name view untouched, because their reward_name was
				// filled with the amount.
				if(!model.chooseInfo.rewardType.equals("1")){
					if(model.getReward_name()!=null){
						tv_reward_name.setText(model.getReward_name());
					}
				}
				if(model.getReward_value()!=null){
					tv_reward_value.setText(model.getReward_value());
				}
				if(model.getReward_time_limit()!=null){
					tv_reward_time_limit.setText(model.getReward_time_limit()+"过期");
				}
				// Only the row at chooseedIndex shows the mark; INVISIBLE keeps the row's layout
				// the same either way.
				if(position==chooseedIndex){
					choosedView.setVisibility(View.VISIBLE);
				}else{
					choosedView.setVisibility(View.INVISIBLE);
				}
				
				view.setOnClickListener(new OnClickListener() {//设置item点击
					@Override
					public void onClick(View v) {
						// Tapping the selected row clears the selection to -1, which makes confirm
						// fall back to noUseDefault; tapping another row moves the selection
						// there.
						if(chooseedIndex==position){//设置全局标记 
							chooseedIndex=-1;
						}else{
							chooseedIndex=position;
						}
						// Redraws every row so the old mark disappears and the new one appears.
						notifyDataSetChanged();
					}
				});
				return view;
			}
		}
		
	}
}
