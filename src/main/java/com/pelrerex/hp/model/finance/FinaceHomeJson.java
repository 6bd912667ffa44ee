/*
 * Root of the finance home reply: data holds prjList, which splits into the newbie list and a
 * section object. Each level is a separate class bound through annotated setters, and a missing
 * key leaves that level null, so readers must null-check data, prjList, newbie and section in
 * turn.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

import java.util.List;

/**
 * 理财首页推荐: {"data":{"prjList":{"newbie":[..], "section":{"1":..,"2":..}}}}
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceHomeJson extends BaseJson {
	private FinaceHomeData data;

	public FinaceHomeData getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(FinaceHomeData data) {
		this.data = data;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class FinaceHomeData {
		private PrjList prjList;

		public PrjList getPrjList() {
			return prjList;
		}

		@JsonProperty("prjList")
		public void setPrjList(PrjList prjList) {
			this.prjList = prjList;
		}
	}

	/** 新手项目与两个 section 项目 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class PrjList {
		/**
		 * Each array element becomes a FinaceHomeNewbieItem, so newbie entries carry every
		 * FinaceHomeItem field.
		 */
		private List<FinaceHomeNewbieItem> newbie;
		/**
		 * The keyed section object is bound into one FinaceHomeSectionItem rather than into a list
		 * or map.
		 */
		private FinaceHomeSectionItem section;

		public List<FinaceHomeNewbieItem> getNewbie() {
			return newbie;
		}

		@JsonProperty("newbie")
		public void setNewbie(List<FinaceHomeNewbieItem> newbie) {
			this.newbie = newbie;
		}

		public FinaceHomeSectionItem getSection() {
			return section;
		}

		@JsonProperty("section")
		public void setSection(FinaceHomeSectionItem section) {
			this.section = section;
		}
	}
}
