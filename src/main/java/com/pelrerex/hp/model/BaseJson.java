/*
 * Reply envelope that Jackson fills through the @JsonProperty setters; subclasses add a typed data
 * field. Keys the class does not know are skipped, so extra server fields don't break parsing.
 */
package com.pelrerex.hp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 接口返回的公共部分: boolen ("1" 成功), message, logined ("0" 未登录)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseJson {
	/**
	 * Status is kept as text and compared as a string, e.g. "1". A reply without the key leaves it
	 * null.
	 */
	private String boolen;
	private String message;
	private String logined;

	public String getBoolen() {
		return boolen;
	}

	@JsonProperty("boolen")
	public void setBoolen(String boolen) {
		this.boolen = boolen;
	}

	public String getMessage() {
		return message;
	}

	@JsonProperty("message")
	public void setMessage(String message) {
		this.message = message;
	}

	public String getLogined() {
		return logined;
	}

	@JsonProperty("logined")
	public void setLogined(String logined) {
		this.logined = logined;
	}
}
