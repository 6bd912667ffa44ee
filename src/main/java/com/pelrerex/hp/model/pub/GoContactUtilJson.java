package com.pelrerex.hp.model.pub;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 邀请好友的数据: 邀请码, 邀请链接, 短信内容
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoContactUtilJson extends BaseJson {
	private GoContactUtilData data;

	public GoContactUtilData getData() {
		return data;
	}

	@JsonProperty("data")
	public void setData(GoContactUtilData data) {
		this.data = data;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class GoContactUtilData {
		private String invite_code;
		private String invite_url;
		private String sms_content;

		public String getInvite_code() {
			return invite_code;
		}

		@JsonProperty("invite_code")
		public void setInvite_code(String invite_code) {
			this.invite_code = invite_code;
		}

		public String getInvite_url() {
			return invite_url;
		}

		@JsonProperty("invite_url")
		public void setInvite_url(String invite_url) {
			this.invite_url = invite_url;
		}

		public String getSms_content() {
			return sms_content;
		}

		@JsonProperty("sms_content")
		public void setSms_content(String sms_content) {
			this.sms_content = sms_content;
		}
	}
}
