/*
 * One page of investment records: list holds the rows and page the paging values, both bound from
 * public fields of the same names.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.Page;

import java.util.List;

/**
 * 投资记录的一页: list + page {total, current_page, total_page}
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceItemInvestRecordData {

	public List<Record> list;
	public Page page;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Record {
		/**
		 * Name, amount and time stay as the server's strings and are not parsed here.
		 */
		public String uname;
		public String money;
		public String ctime;
	}
}
