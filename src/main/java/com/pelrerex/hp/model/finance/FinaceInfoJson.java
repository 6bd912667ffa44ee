/*
 * Wraps the detail reply: the data key binds into a FinaceInfoData through the annotated setter,
 * and data stays null when the key is missing.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 理财详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceInfoJson extends BaseJson {

	private FinaceInfoData data;

	public FinaceInfoData getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(FinaceInfoData data) {
		this.data = data;
	}
}
