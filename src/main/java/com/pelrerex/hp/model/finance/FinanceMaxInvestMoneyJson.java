/*
 * Carries the largest amount the user may invest as text in data; the caller parses it, and data
 * is null when the key is absent.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 最大可投金额: data 为金额文字, 如 "5000"
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinanceMaxInvestMoneyJson extends BaseJson {

	private String data;

	public String getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(String data) {
		this.data = data;
	}
}
