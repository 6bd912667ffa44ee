/*
 * Serializable local form of a MessageData group. It has the same header fields, but the messages
 * sit in a HashMap keyed by type string instead of a list, so one type can be looked up directly.
 */
package com.pelrerex.hp.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地保存的一组消息 (SharedPreferences 里序列化保存), 按消息类型为键.
 */
public class MessageLocalData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String uid;
	private int count;
	private String type;
	private int sequence;
	/**
	 * Never null through the setter. getMap returns this live map, so a caller's put changes this
	 * object.
	 */
	private Map<String, MessageType> map = new HashMap<String, MessageType>();

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public Map<String, MessageType> getMap() {
		return map;
	}

	public void setMap(Map<String, MessageType> map) {
		// Copies the given map, so later edits to the caller's map don't reach this object; null
		// becomes an empty map.
		this.map = map == null ? new HashMap<String, MessageType>() : new HashMap<String, MessageType>(map);
	}
}
