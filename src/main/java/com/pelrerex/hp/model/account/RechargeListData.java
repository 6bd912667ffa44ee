package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseData;

/**
 * 充值记录列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RechargeListData extends BaseData {
}
