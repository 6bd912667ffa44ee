/*
 * Rate-raise ticket bound from JSON as one element of JiaXiTicketModel's list. It inherits amount
 * and the after-use remain_money, benxi and total_rate from HongbaoModel, and adds id, reward_name
 * and expire_date.
 */
package com.pelrerex.hp.model.finance.reward;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 加息券: 用它之后的预期收益 (amount), 名称, 过期日, 以及用后的余额/本息/总利率.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RateTicket extends RewardInfoModel.HongbaoModel {
	private static final long serialVersionUID = 1L;

	private String id;
	private String reward_name;
	/**
	 * Bound from expire_date, whereas ManjianTicketModel reads its expiry from expire_time.
	 */
	private String expire_date;

	public String getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(String id) {
		this.id = id;
	}

	public String getReward_name() {
		return reward_name;
	}

	@JsonProperty("reward_name")
	public void setReward_name(String reward_name) {
		this.reward_name = reward_name;
	}

	public String getExpire_date() {
		return expire_date;
	}

	@JsonProperty("expire_date")
	public void setExpire_date(String expire_date) {
		this.expire_date = expire_date;
	}

}
