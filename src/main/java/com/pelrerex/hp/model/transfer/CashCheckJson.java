package com.pelrerex.hp.model.transfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseJson;

/**
 * 提现检查的返回 (boolen / message / logined); nothing else of it is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CashCheckJson extends BaseJson {
}
