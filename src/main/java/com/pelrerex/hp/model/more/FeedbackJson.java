package com.pelrerex.hp.model.more;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseJson;

/**
 * 意见反馈的返回 (boolen / message)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackJson extends BaseJson {
}
