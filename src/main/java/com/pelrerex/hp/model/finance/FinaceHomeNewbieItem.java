/*
 * Newbie product on the home page; it adds nothing to FinaceHomeItem but its own serialization
 * version id.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 首页新手项目
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceHomeNewbieItem extends FinaceHomeItem {
	private static final long serialVersionUID = 1L;
}
