package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseJson;

/**
 * 用户信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GainCodeJson extends BaseJson {
}
