package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseData;

/**
 * 投资记录列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ManageFinanceListData extends BaseData {
}
