package com.pelrerex.hp.service;

/**
 * 接口地址. The base address is the one setting: the system property "hp.api.base"
 * (default: the API stand-in on this machine).
 */
public interface HttpServiceURL {
	String BASE_URL = System.getProperty("hp.api.base", "http://localhost:8090/");
}
