/*
 * One product-list row, identical to FinaceHomeItem except for its own serialization version id.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 产品列表的一行
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinanceTabItemProductItem extends FinaceHomeItem {
	private static final long serialVersionUID = 1L;
}
