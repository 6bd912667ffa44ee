/*
 * One page of the product list: data holds ListData, whose list binds each element into a
 * FinanceTabItemProductItem and whose page carries the paging values. A null data or list means
 * that key was absent.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;
import com.pelrerex.hp.model.Page;

import java.util.List;

/**
 * 产品列表一页: {"data":{"list":[..], "page":{..}}}
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinanceTabItemListJson extends BaseJson {
	private ListData data;

	public ListData getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(ListData data) {
		this.data = data;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ListData {
		public List<FinanceTabItemProductItem> list;
		public Page page;
	}
}
