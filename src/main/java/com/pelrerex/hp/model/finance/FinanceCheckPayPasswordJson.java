package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseJson;

/**
 * FinanceCheckPayPassword 描述
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinanceCheckPayPasswordJson extends BaseJson {
}
