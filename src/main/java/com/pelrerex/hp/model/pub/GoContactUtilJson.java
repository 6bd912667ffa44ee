package com.pelrerex.hp.model.pub;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseJson;

/**
 * 邀请好友的回复 (data 没有人读)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoContactUtilJson extends BaseJson {
}
