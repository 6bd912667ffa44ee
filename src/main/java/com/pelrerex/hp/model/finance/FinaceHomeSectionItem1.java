/*
 * Product of home section "1"; same fields as FinaceHomeItem, with only its own serialization
 * version id added.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 首页 section "1" 的项目
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceHomeSectionItem1 extends FinaceHomeItem {
	private static final long serialVersionUID = 1L;
}
