package com.pelrerex.hp.model;

/**
 * array || object 使用
 * 
 * 
 */
public class BaseData {
	public BaseData() {

	}

	/**
	 * Ignores json entirely; the result matches the no-argument constructor.
	 */
	public BaseData(String json) {
	}
}
