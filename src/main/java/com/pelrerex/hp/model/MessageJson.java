/*
 * Reply of the message request: the BaseJson status fields plus data, a list of MessageData
 * groups. data stays null when the reply has no data key.
 */
package com.pelrerex.hp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 消息接口的返回: data 为各组消息.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageJson extends BaseJson {
	private List<MessageData> data;

	public List<MessageData> getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(List<MessageData> data) {
		this.data = data;
	}
}
