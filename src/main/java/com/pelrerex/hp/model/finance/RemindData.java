/*
 * Reminder state of a product, bound from remind_id and is_available through annotated setters;
 * both stay strings, so callers compare is_available with "1" as text. It must stay Serializable,
 * since the Serializable FinaceHomeItem and FinaceInfoData hold it as a field.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 开标提醒: is_available "1" 已设提醒, remind_id 提醒编号
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RemindData implements Serializable {
	private static final long serialVersionUID = 1L;
	private String remind_id;
	private String is_available;

	public String getRemind_id() {
		return remind_id;
	}

	@JsonProperty("remind_id")
	public void setRemind_id(String remind_id) {
		this.remind_id = remind_id;
	}

	public String getIs_available() {
		return is_available;
	}

	@JsonProperty("is_available")
	public void setIs_available(String is_available) {
		this.is_available = is_available;
	}
}
