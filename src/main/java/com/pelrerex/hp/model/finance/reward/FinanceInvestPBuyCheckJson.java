/*
 * Wraps the pre-purchase check reply: the data key binds into a FinanceInvestPBuyCheckData, and
 * data stays null when the server omits it.
 */
package com.pelrerex.hp.model.finance.reward;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 预购检查
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinanceInvestPBuyCheckJson extends BaseJson {

	private FinanceInvestPBuyCheckData data;

	public FinanceInvestPBuyCheckData getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(FinanceInvestPBuyCheckData data) {
		this.data = data;
	}
}
