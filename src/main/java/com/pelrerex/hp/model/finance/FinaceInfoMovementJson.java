package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.pelrerex.hp.model.BaseJson;

/**
 * 项目动态: the project's base info as the server sends it (any shape)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceInfoMovementJson extends BaseJson {
	private JsonNode data;

	public JsonNode getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(JsonNode data) {
		this.data = data;
	}
}
