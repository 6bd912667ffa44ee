/*
 * Result of the pre-purchase check, filled by Jackson through annotated setters. Money values
 * (money, income, balance) and year_rate arrive as strings and are not parsed here. The only flag
 * stored as a boolean is repay; is_tips stays a string, so "1" is compared as text. Being
 * Serializable, the whole result can be kept or passed with Java serialization.
 */
package com.pelrerex.hp.model.finance.reward;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 预购检查的结果: 要买的项目与金额, 提示 (is_tips "1" 时先确认 tips_error), 协议
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinanceInvestPBuyCheckData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String prj_id;
	private String money;
	private String year_rate;
	private String income;
	private String balance;
	/**
	 * Bound from the JSON key is_repay, not repay; a missing key leaves false.
	 */
	private boolean repay;
	private String server_protocol;
	/**
	 * A missing key leaves null here, which is not equal to "1".
	 */
	private String is_tips;
	private String tips_error;

	public String getPrj_id() {
		return prj_id;
	}

	@JsonProperty("prj_id")
	public void setPrj_id(String prj_id) {
		this.prj_id = prj_id;
	}

	public String getMoney() {
		return money;
	}

	@JsonProperty("money")
	public void setMoney(String money) {
		this.money = money;
	}

	public String getYear_rate() {
		return year_rate;
	}

	@JsonProperty("year_rate")
	public void setYear_rate(String year_rate) {
		this.year_rate = year_rate;
	}

	/** 预计收益 */
	public String getIncome() {
		return income;
	}

	@JsonProperty("income")
	public void setIncome(String income) {
		this.income = income;
	}

	/** 可用余额 */
	public String getBalance() {
		return balance;
	}

	@JsonProperty("balance")
	public void setBalance(String balance) {
		this.balance = balance;
	}

	/** 预售 (先预约后扣款), 需确认服务协议 */
	public boolean isRepay() {
		return repay;
	}

	@JsonProperty("is_repay")
	public void setRepay(boolean repay) {
		this.repay = repay;
	}

	public String getServer_protocol() {
		return server_protocol;
	}

	@JsonProperty("server_protocol")
	public void setServer_protocol(String server_protocol) {
		this.server_protocol = server_protocol;
	}

	public String getIs_tips() {
		return is_tips;
	}

	@JsonProperty("is_tips")
	public void setIs_tips(String is_tips) {
		this.is_tips = is_tips;
	}

	public String getTips_error() {
		return tips_error;
	}

	@JsonProperty("tips_error")
	public void setTips_error(String tips_error) {
		this.tips_error = tips_error;
	}
}
