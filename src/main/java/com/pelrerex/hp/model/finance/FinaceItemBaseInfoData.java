package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 项目基本信息 (Mobile2/Invest/prjBaseInfo 的 data): 信息行, 项目材料, 还款计划
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceItemBaseInfoData {

	public String prj_id;
	public String prj_name;
	/** 信息行: title + content */
	public List<Item> info;
	/** 项目材料: title + content (材料说明) */
	public List<Item> material;
	/** 还款计划: 期数, 日期, 金额, 状态 */
	public List<RepayItem> repay_plan;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Item {
		public String title;
		public String content;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class RepayItem {
		public String repay_periods;
		public String repay_date;
		public String repay_money;
		public String status_view;
	}
}
