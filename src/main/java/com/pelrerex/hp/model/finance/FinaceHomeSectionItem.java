/*
 * Jackson-bound holder for the first page of the finance home list, mapping JSON keys "1" and "2"
 * to two typed section objects. It is Serializable so instances can be written out as bytes.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * FinaceHomeList
 * 理财首页 --> list --> 第一页
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceHomeSectionItem implements Serializable{
	
	private static final long serialVersionUID = 1L;

	// 普通理财
	FinaceHomeSectionItem1 finaceHomeSectionItem1;

	public FinaceHomeSectionItem1 getFinaceHomeSectionItem1() {
		return finaceHomeSectionItem1;
	}
	/**
	 * The key "1" is not a valid Java name, so this annotation maps it to the setter.
	 */
	@JsonProperty("1")
	public void setFinaceHomeSectionItem1(
			FinaceHomeSectionItem1 finaceHomeSectionItem1) {
		this.finaceHomeSectionItem1 = finaceHomeSectionItem1;
	}

	// 新手理财
	FinaceHomeSectionItem2 finaceHomeSectionItem2;

	public FinaceHomeSectionItem2 getFinaceHomeSectionItem2() {
		return finaceHomeSectionItem2;
	}
	@JsonProperty("2")
	public void setFinaceHomeSectionItem2(
			FinaceHomeSectionItem2 finaceHomeSectionItem2) {
		this.finaceHomeSectionItem2 = finaceHomeSectionItem2;
	}
	
	
}
