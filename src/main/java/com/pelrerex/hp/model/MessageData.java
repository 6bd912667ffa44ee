/*
 * One group of server messages that Jackson binds from an entry of MessageJson.data. It holds a
 * header with owner, count, group type and sequence, plus the list of per-type MessageType
 * entries. Unknown keys are ignored.
 */
package com.pelrerex.hp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 服务端的一组消息 (type: invest / account / discovery), 按消息类型分列.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageData {
	private String uid;
	private int count;
	private String type;
	private int sequence;
	/**
	 * setMessages stores the given list as it is, without copying. The field stays null when the
	 * reply has no messages key, and count or sequence stay 0 when theirs are missing.
	 */
	private List<MessageType> messages;

	public String getUid() {
		return uid;
	}

	@JsonProperty("uid")
	public void setUid(String uid) {
		this.uid = uid;
	}

	public int getCount() {
		return count;
	}

	@JsonProperty("count")
	public void setCount(int count) {
		this.count = count;
	}

	public String getType() {
		return type;
	}

	@JsonProperty("type")
	public void setType(String type) {
		this.type = type;
	}

	public int getSequence() {
		return sequence;
	}

	@JsonProperty("sequence")
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public List<MessageType> getMessages() {
		return messages;
	}

	@JsonProperty("messages")
	public void setMessages(List<MessageType> messages) {
		this.messages = messages;
	}
}
