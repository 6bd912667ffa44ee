package com.pelrerex.hp.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseJson;

/**
 * 项目动态 (data 没有人读)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinaceInfoMovementJson extends BaseJson {
}
