package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseData;
import com.pelrerex.hp.model.Page;

/**
 * 充值记录列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RechargeListData extends BaseData {
	private Page page;

	public Page getPage() {
		return page;
	}

	@JsonProperty("page")
	public void setPage(Page page) {
		this.page = page;
	}
}
