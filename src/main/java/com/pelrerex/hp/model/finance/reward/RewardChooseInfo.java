/*
 * Mutable holder for a chosen reward's id, type and zero flag.
 */
package com.pelrerex.hp.model.finance.reward;

public class RewardChooseInfo {
	/**
	 * 为0的字段
	 */
	public boolean isZero=false;
	/**
	 * 体验金加息券标识
	 */
	public String rewardId;
	public String rewardType;
	public RewardChooseInfo() {
		super();
	}
	
}
