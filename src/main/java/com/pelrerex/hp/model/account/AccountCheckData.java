/*
 * Status code of an account check, bound from data.status. A reply without status leaves 0, which
 * is none of the codes listed below.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseData;

/**
 * 账户状态: 1 已注册, 2/3 去注册
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountCheckData extends BaseData {
    private int status;

    public int getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(int status) {
        this.status = status;
    }
}
