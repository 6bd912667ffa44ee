package com.pelrerex.hp.model.finance.reward;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 加息券: 用它之后的预期收益 (amount), 名称, 过期日, 以及用后的余额/本息/总利率.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RateTicket implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String amount;
	private String reward_name;
	private String expire_date;
	private String remain_money;
	private String benxi;
	private String total_rate;

	public String getId() {
		return id;
	}

	@JsonProperty("id")
	public void setId(String id) {
		this.id = id;
	}

	public String getAmount() {
		return amount;
	}

	@JsonProperty("amount")
	public void setAmount(String amount) {
		this.amount = amount;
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

	public String getRemain_money() {
		return remain_money;
	}

	@JsonProperty("remain_money")
	public void setRemain_money(String remain_money) {
		this.remain_money = remain_money;
	}

	public String getBenxi() {
		return benxi;
	}

	@JsonProperty("benxi")
	public void setBenxi(String benxi) {
		this.benxi = benxi;
	}

	public String getTotal_rate() {
		return total_rate;
	}

	@JsonProperty("total_rate")
	public void setTotal_rate(String total_rate) {
		this.total_rate = total_rate;
	}
}
