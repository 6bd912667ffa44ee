/*
 * Rewards offered for one investment, filled by Jackson through annotated setters whose JSON keys
 * (no_use, jiaxi_ticket, manjian_ticket) differ from the getter names. The nested types form one
 * chain: NoUseModel holds remain_money, benxi and total_rate, HongbaoModel adds amount,
 * ManjianTicketModel adds a name and expiry, and RateTicket extends HongbaoModel, so every choice
 * carries its own after-use figures. reward_id, reward_type and jiaxi_ticket are kept non-null:
 * initializers cover a missing key and the setters turn a JSON null into the same default.
 */
package com.pelrerex.hp.model.finance.reward;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 投资时可用的奖励: 加息券列表, 红包, 满减券, 不用奖励时的数字, 以及默认选中的奖励
 * (reward_type: "0" 不用, "1" 红包, "2" 满减券, "3" 加息券).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardInfoModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * An absent key keeps this initializer because Jackson calls no setter for it; an explicit
	 * null goes through setReward_id and becomes "" as well.
	 */
	private String reward_id = "";
	/**
	 * Example: {"reward_type":null} calls setReward_type(null) and stores "0", the same value as
	 * when the key is missing.
	 */
	private String reward_type = "0";
	/**
	 * No default here, so this is null when the server omits no_use, as are hongbao and
	 * manjian_ticket.
	 */
	private NoUseModel no_use;
	private JiaXiTicketModel jiaxi_ticket = new JiaXiTicketModel();
	private HongbaoModel hongbao;
	private ManjianTicketModel manjian_ticket;

	public String getReward_id() {
		return reward_id;
	}

	@JsonProperty("reward_id")
	public void setReward_id(String reward_id) {
		this.reward_id = reward_id == null ? "" : reward_id;
	}

	public String getReward_type() {
		return reward_type;
	}

	@JsonProperty("reward_type")
	public void setReward_type(String reward_type) {
		this.reward_type = reward_type == null ? "0" : reward_type;
	}

	public NoUseModel getNoUseModel() {
		return no_use;
	}

	@JsonProperty("no_use")
	public void setNoUseModel(NoUseModel no_use) {
		this.no_use = no_use;
	}

	/** never null */
	public JiaXiTicketModel getJiaXiTicketModel() {
		return jiaxi_ticket;
	}

	@JsonProperty("jiaxi_ticket")
	public void setJiaXiTicketModel(JiaXiTicketModel jiaxi_ticket) {
		// Example: {"jiaxi_ticket":null} stores a fresh empty JiaXiTicketModel, so
		// getJiaXiTicketModel().getRateTicketList() returns an empty list instead of throwing.
		this.jiaxi_ticket = jiaxi_ticket == null ? new JiaXiTicketModel() : jiaxi_ticket;
	}

	public HongbaoModel getHongbao() {
		return hongbao;
	}

	@JsonProperty("hongbao")
	public void setHongbao(HongbaoModel hongbao) {
		this.hongbao = hongbao;
	}

	public ManjianTicketModel getManjianTicket() {
		return manjian_ticket;
	}

	@JsonProperty("manjian_ticket")
	public void setManjianTicket(ManjianTicketModel manjian_ticket) {
		this.manjian_ticket = manjian_ticket;
	}

	/** 用某个奖励 (或不用) 之后的余额, 本息, 总利率 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class NoUseModel implements Serializable {
		private static final long serialVersionUID = 1L;
		private String remain_money;
		private String benxi;
		private String total_rate;

		public String getRemain_money() {
			return remain_money;
		}

		@JsonProperty("remain_money")
		public void setRemain_money(String remain_money) {
			this.remain_money = remain_money;
		}

		public String getBenxi() {
			return benxi;
		}

		@JsonProperty("benxi")
		public void setBenxi(String benxi) {
			this.benxi = benxi;
		}

		public String getTotal_rate() {
			return total_rate;
		}

		@JsonProperty("total_rate")
		public void setTotal_rate(String total_rate) {
			this.total_rate = total_rate;
		}
	}

	/** 红包: 金额 amount */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class HongbaoModel extends NoUseModel {
		private static final long serialVersionUID = 1L;
		/**
		 * Held as a string, so callers parse it before any arithmetic.
		 */
		private String amount;

		public String getAmount() {
			return amount;
		}

		@JsonProperty("amount")
		public void setAmount(String amount) {
			this.amount = amount;
		}
	}

	/** 满减券: 金额, 名称, 过期时间 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ManjianTicketModel extends HongbaoModel {
		private static final long serialVersionUID = 1L;
		private String reward_name;
		private String expire_time;

		public String getReward_name() {
			return reward_name;
		}

		@JsonProperty("reward_name")
		public void setReward_name(String reward_name) {
			this.reward_name = reward_name;
		}

		public String getExpire_time() {
			return expire_time;
		}

		@JsonProperty("expire_time")
		public void setExpire_time(String expire_time) {
			this.expire_time = expire_time;
		}
	}

	/** 加息券列表 (never null) */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class JiaXiTicketModel implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Each model starts with its own empty list, and setRateTicketList maps null to a new one,
		 * so iterating the list needs no null check.
		 */
		private List<RateTicket> list = new ArrayList<RateTicket>();

		public List<RateTicket> getRateTicketList() {
			return list;
		}

		@JsonProperty("list")
		public void setRateTicketList(List<RateTicket> list) {
			this.list = list == null ? new ArrayList<RateTicket>() : list;
		}
	}
}
