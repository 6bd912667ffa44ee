/*
 * Jackson response wrapper binding the JSON "data" object to a FinaceItemInvestRecordData,
 * ignoring keys with no matching property.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * FinaceItemInvestRecordList 描述
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceItemInvestRecordListJson extends BaseJson {

	private FinaceItemInvestRecordData data;

	public FinaceItemInvestRecordListJson() {
		super();
	}

	/**
	 * The string argument is discarded, so data stays null until Jackson or a caller invokes
	 * setData.
	 */
	public FinaceItemInvestRecordListJson(String string) {
		super();
	}

	public FinaceItemInvestRecordData getData() {
		return data;
	}
	@JsonProperty("data")
	public void setData(FinaceItemInvestRecordData data) {
		this.data = data;
	}

}
