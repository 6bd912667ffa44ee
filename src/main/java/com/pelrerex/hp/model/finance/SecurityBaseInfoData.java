/*
 * Guarantor block with a title and info lines bound as sent. Each info string keeps its "#@#"
 * separator unsplit, so the reader splits it and must handle a line without one.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 担保方: 标题和 "左#@#右" 形式的信息行
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SecurityBaseInfoData {

	private String title;
	private List<String> info;

	public String getTitle() {
		return title;
	}

	@JsonProperty("title")
	public void setTitle(String title) {
		this.title = title;
	}

	public List<String> getInfo() {
		return info;
	}

	@JsonProperty("info")
	public void setInfo(List<String> info) {
		this.info = info;
	}
}
