/*
 * Guarantor reply: data binds into the nested Guarantor, which holds a project manager number and
 * a list of guarantee measures as plain strings. Any level whose key is missing stays null, so
 * check data and then guarantee_measure before use.
 */
package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

import java.util.List;

/**
 * 担保方信息 (Mobile2/Invest/getGuarantor)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SecurityInfoData extends BaseJson {

	private Guarantor data;

	public Guarantor getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(Guarantor data) {
		this.data = data;
	}

	/** 资金安全说明与担保措施 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Guarantor {
		private String prj_manager_no;
		/**
		 * Each measure is one string, kept in the order of the JSON array.
		 */
		private List<String> guarantee_measure;

		public String getPrj_manager_no() {
			return prj_manager_no;
		}

		@JsonProperty("prj_manager_no")
		public void setPrj_manager_no(String prj_manager_no) {
			this.prj_manager_no = prj_manager_no;
		}

		public List<String> getGuarantee_measure() {
			return guarantee_measure;
		}

		@JsonProperty("guarantee_measure")
		public void setGuarantee_measure(List<String> guarantee_measure) {
			this.guarantee_measure = guarantee_measure;
		}
	}
}
