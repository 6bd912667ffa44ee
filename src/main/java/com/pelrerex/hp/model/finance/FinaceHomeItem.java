/*
 * One finance product as the server lists it, shared by the home cards and the product list
 * through the subclasses that extend it. Jackson binds the public fields directly by their JSON
 * key names, puts nested objects into ActivityExtInfo and RemindData, and drops unknown keys. Java
 * serialization of an item works only because every field type it holds (String, ActivityExtInfo,
 * RemindData) is itself Serializable.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 理财项目 (首页卡片与产品列表共用): all values are strings as the server sends them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceHomeItem implements Serializable {
	/**
	 * Declares a fixed version id so serialized items do not depend on one the JVM would compute
	 * from the class shape; each subclass declares its own for the same reason.
	 */
	private static final long serialVersionUID = 1L;

	/** 活动图标 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ActivityExtInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String big_icon;

		public String getBig_icon() {
			return big_icon;
		}
	}

	/**
	 * Every value is kept as the raw string, so numbers such as year_rate or remaining_amount must
	 * be parsed by the caller, and a key missing from the JSON leaves its field null.
	 */
	public String id, bid_status, start_bid_time, start_bid_time_diff, is_pre_sale, is_sale_over;
	public String pre_sale_schedule, schedule, prj_type_name, prj_name, activity_id;
	public String year_rate, time_limit, time_limit_unit_view, min_bid_amount_name, is_new;
	public String rest_remaind_amount, demand_amount_view, remaining_amount, invest_count;
	/**
	 * Null when the product has no activity data, so check it before reading big_icon.
	 */
	public ActivityExtInfo activity_ext_info;
	public RemindData remind;
	/**
	 * Binds the camelCase key wanyuanProfit, unlike the snake_case keys of the other fields.
	 */
	@JsonProperty("wanyuanProfit")
	public String wanyuanProfit;
	/** 本地状态: "1" 预售倒计时结束 */
	@JsonIgnore
	public String pre_end;

	public String getId() { return id; }
	public String getBid_status() { return bid_status; }
	/**
	 * Setters exist only for bid_status, is_sale_over, pre_sale_schedule and schedule; the other
	 * fields have getters only, though being public they can still be assigned directly.
	 */
	public void setBid_status(String bid_status) { this.bid_status = bid_status; }
	public String getStart_bid_time() { return start_bid_time; }
	public String getStart_bid_time_diff() { return start_bid_time_diff; }
	public String getIs_pre_sale() { return is_pre_sale; }
	public String getIs_sale_over() { return is_sale_over; }
	public void setIs_sale_over(String is_sale_over) { this.is_sale_over = is_sale_over; }
	public String getPre_sale_schedule() { return pre_sale_schedule; }
	public void setPre_sale_schedule(String pre_sale_schedule) { this.pre_sale_schedule = pre_sale_schedule; }
	public String getSchedule() { return schedule; }
	public void setSchedule(String schedule) { this.schedule = schedule; }
	public String getPrj_type_name() { return prj_type_name; }
	public String getPrj_name() { return prj_name; }
	public String getActivity_id() { return activity_id; }
	public ActivityExtInfo getActivity_ext_info() { return activity_ext_info; }
	public String getYear_rate() { return year_rate; }
	public String getTime_limit() { return time_limit; }
	public String getTime_limit_unit_view() { return time_limit_unit_view; }
	public String getMin_bid_amount_name() { return min_bid_amount_name; }
	public String getIs_new() { return is_new; }
	public String getRest_remaind_amount() { return rest_remaind_amount; }
	public String getDemand_amount_view() { return demand_amount_view; }
	public String getRemaining_amount() { return remaining_amount; }
	public String getInvest_count() { return invest_count; }
	public String getWanyuanProfit() { return wanyuanProfit; }
	public RemindData getRemind() { return remind; }
}
