/*
 * Jackson response wrapper binding the JSON "data" object to a FinaceItemBaseInfoData, skipping
 * keys with no matching property.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * FinaceItemBaseInfo
 * item 详情
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceItemBaseInfoJson extends BaseJson
{
	private FinaceItemBaseInfoData data;

	/**
	 * Stays null when the response has no data key.
	 */
	public FinaceItemBaseInfoData getData() {
		return data;
	}
	@JsonProperty("data")
	public void setData(FinaceItemBaseInfoData data) {
		this.data = data;
	}

}
