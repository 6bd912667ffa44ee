/*
 * One message type, bound by Jackson from a MessageData entry and kept in MessageLocalData's map.
 * It implements Serializable because a MessageLocalData holding it can only be serialized if every
 * value in its map can be too.
 */
package com.pelrerex.hp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一类消息 (如 "invest.notice"): 条数, 序号, 消息文本 (公告为 "title|url").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageType implements Serializable {
	private static final long serialVersionUID = 1L;

	private String type;
	private int count;
	private int sequence;
	/**
	 * Never null: it starts empty, and setMessages stores a copy, turning null into an empty list.
	 */
	private List<String> messages = new ArrayList<String>();

	public String getType() {
		return type;
	}

	@JsonProperty("type")
	public void setType(String type) {
		this.type = type;
	}

	public int getCount() {
		return count;
	}

	@JsonProperty("count")
	public void setCount(int count) {
		this.count = count;
	}

	public int getSequence() {
		return sequence;
	}

	@JsonProperty("sequence")
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public List<String> getMessages() {
		return messages;
	}

	@JsonProperty("messages")
	public void setMessages(List<String> messages) {
		// Copying means that editing the list the caller passed in, or the one Jackson built,
		// leaves this object unchanged.
		this.messages = messages == null ? new ArrayList<String>() : new ArrayList<String>(messages);
	}
}
