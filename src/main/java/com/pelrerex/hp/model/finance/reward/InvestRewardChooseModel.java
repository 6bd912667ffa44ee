/*
 * Row model built in code, not bound from JSON, as it carries no Jackson annotations. A header row
 * uses title; a reward row uses the value, name and time limit plus the after-use remain_money,
 * benxi and total_rate, while chooseInfo carries what is handed back on selection.
 */
package com.pelrerex.hp.model.finance.reward;

/**
 * 奖励弹窗的一行: 分组标题 (isTitle) 或一个奖励; chooseInfo 是选中它时交回的选择.
 */
public class InvestRewardChooseModel {
	public boolean isTitle;
	/**
	 * Created with each row, so it is non-null until someone assigns null to this public field.
	 */
	public RewardChooseInfo chooseInfo = new RewardChooseInfo();

	private String title;
	/**
	 * A CharSequence rather than a String, so styled text can be stored and shown as is.
	 */
	private CharSequence reward_value;
	private String reward_name;
	private String reward_time_limit;
	private String remain_money;
	private String benxi;
	private String total_rate;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public CharSequence getReward_value() {
		return reward_value;
	}

	public void setReward_value(CharSequence reward_value) {
		this.reward_value = reward_value;
	}

	public String getReward_name() {
		return reward_name;
	}

	public void setReward_name(String reward_name) {
		this.reward_name = reward_name;
	}

	public String getReward_time_limit() {
		return reward_time_limit;
	}

	public void setReward_time_limit(String reward_time_limit) {
		this.reward_time_limit = reward_time_limit;
	}

	public String getRemain_money() {
		return remain_money;
	}

	public void setRemain_money(String remain_money) {
		this.remain_money = remain_money;
	}

	public String getBenxi() {
		return benxi;
	}

	public void setBenxi(String benxi) {
		this.benxi = benxi;
	}

	public String getTotal_rate() {
		return total_rate;
	}

	public void setTotal_rate(String total_rate) {
		this.total_rate = total_rate;
	}
}
