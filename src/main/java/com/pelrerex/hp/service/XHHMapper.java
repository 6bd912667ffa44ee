/*
 * A Jackson ObjectMapper configured once in its constructor; the services here create a fresh one
 * for each response they parse.
 */
package com.pelrerex.hp.service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 解析接口返回的 json; 未知字段忽略, "" 当作空对象
 */
public class XHHMapper extends ObjectMapper {
	private static final long serialVersionUID = 1L;

	public XHHMapper() {
		configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		// For example, "data": "" where an object is expected gives a null field instead of an
		// error.
		configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
	}
}
