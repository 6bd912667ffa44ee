/*
 * Paging block that Jackson binds from total, current_page and total_page. total and the current
 * page stay text, while total_page is bound to an int, and a missing key leaves it 0.
 */
package com.pelrerex.hp.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 分页信息: {"total", "current_page", "total_page"}
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Page extends BaseData {
	private String total;
	private String currentPage;
	private int totalPages;

	public String getTotal() {
		return total;
	}

	@JsonProperty("total")
	public void setTotal(String total) {
		this.total = total;
	}

	public String getCurrentPage() {
		return currentPage;
	}

	/**
	 * The reply key current_page maps to the field currentPage, so the field name differs from the
	 * wire name.
	 */
	@JsonProperty("current_page")
	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalPages() {
		return totalPages;
	}

	@JsonProperty("total_page")
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
}
