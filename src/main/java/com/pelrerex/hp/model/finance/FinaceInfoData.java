/*
 * Detail of one finance product, bound by Jackson straight into public fields by their JSON key
 * names, with unknown keys skipped. Most values are raw strings that callers parse or compare, but
 * is_float, activity_id and wanyuan_profit are ints, so they are converted to numbers while
 * binding and an absent key reads as 0. The reminder state lives twice: in remind_id and
 * is_available at the top level, which the two setters change, and in the nested remind object.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 理财详情 (Mobile2/Invest/pdetail 的 data). The fields are public: the detail screens read and
 * write them directly (bid_status, is_sale_over, remind_id, is_available).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceInfoData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Any string field whose key the server omits stays null, so the getters here can return null.
	 */
	public String prj_id;
	public String prj_name;
	public String prj_type;
	public String prj_type_display;
	public String prj_business_type_name;
	public String prj_type_name;
	/**
	 * Has only a getter here, but as a public field it can be reassigned in place, as can
	 * is_sale_over, which has no accessor at all.
	 */
	public String bid_status;
	public String bid_status_display;
	public String is_pre_sale;
	public String is_sale_over;
	public String is_balance_less;
	public String remind_id;
	public String is_available;
	public String start_bid_time_diff;
	public String end_bid_time_diff;
	/**
	 * min_bid_amount and min_bid_amount_raw are kept side by side as separate strings; neither is
	 * derived from the other in this class.
	 */
	public String min_bid_amount;
	public String max_bid_amount;
	public String min_bid_amount_raw;
	public String step_bid_amount;
	public String remaining_amount;
	public String rest_remaind_amount;
	public String demand_amount;
	public String practice_money;
	public String year_rate;
	public String rate;
	public String rate_symbol;
	public String time_limit;
	public String time_limit_unit_view;
	public String time_limit_num;
	public String time_limit_unit;
	public String is_extend;
	public String uni_symbol;
	public String time_limit_extend;
	public String time_limit_extend_unit;
	public String time_limit_comment;
	public String reward_money_rate;
	public String repay_way;
	public String value_date;
	public String invest_count;
	public String schedule;
	public String pre_sale_schedule;
	public String safety_guarantee_tip;
	public String guarantor_num;
	public String is_have_repay_plan;
	public String wanyuan_profit_total_view;
	/**
	 * An int cannot be null, so a product whose JSON lacks is_float cannot be told apart from one
	 * sent with 0; the same holds for activity_id and wanyuan_profit.
	 */
	public int is_float;
	public int activity_id;
	public int wanyuan_profit;
	/** 开标提醒 */
	public RemindData remind;

	/**
	 * Getters cover only part of the fields; the rest, such as is_balance_less or value_date, are
	 * read through the public fields.
	 */
	public int getActivity_id() {
		return activity_id;
	}

	public String getBid_status() {
		return bid_status;
	}

	public String getEnd_bid_time_diff() {
		return end_bid_time_diff;
	}

	public String getGuarantor_num() {
		return guarantor_num;
	}

	public int getIs_float() {
		return is_float;
	}

	public String getIs_pre_sale() {
		return is_pre_sale;
	}

	public String getMax_bid_amount() {
		return max_bid_amount;
	}

	public String getMin_bid_amount() {
		return min_bid_amount;
	}

	public String getMin_bid_amount_raw() {
		return min_bid_amount_raw;
	}

	public String getPractice_money() {
		return practice_money;
	}

	public String getPrj_business_type_name() {
		return prj_business_type_name;
	}

	public String getPrj_name() {
		return prj_name;
	}

	public String getPrj_type() {
		return prj_type;
	}

	public String getPrj_type_display() {
		return prj_type_display;
	}

	public String getPrj_type_name() {
		return prj_type_name;
	}

	public String getRate() {
		return rate;
	}

	public String getRate_symbol() {
		return rate_symbol;
	}

	public String getRemaining_amount() {
		return remaining_amount;
	}

	public RemindData getRemind() {
		return remind;
	}

	public String getRepay_way() {
		return repay_way;
	}

	public String getReward_money_rate() {
		return reward_money_rate;
	}

	public String getSchedule() {
		return schedule;
	}

	public String getStart_bid_time_diff() {
		return start_bid_time_diff;
	}

	public String getStep_bid_amount() {
		return step_bid_amount;
	}

	public String getTime_limit_num() {
		return time_limit_num;
	}

	public String getTime_limit_unit() {
		return time_limit_unit;
	}

	public int getWanyuan_profit() {
		return wanyuan_profit;
	}

	public String getWanyuan_profit_total_view() {
		return wanyuan_profit_total_view;
	}

	public String getYear_rate() {
		return year_rate;
	}

	public String getTime_limit() {
		return time_limit;
	}

	public String getPrj_id() {
		return prj_id;
	}

	/**
	 * Changes only the top-level remind_id; the nested remind object keeps its own value, so code
	 * reading remind sees the old id unless it is updated too.
	 */
	public void setRemind_id(String remind_id) {
		this.remind_id = remind_id;
	}

	/**
	 * Same split as setRemind_id: the is_available inside remind is left untouched.
	 */
	public void setIs_available(String is_available) {
		this.is_available = is_available;
	}

}
