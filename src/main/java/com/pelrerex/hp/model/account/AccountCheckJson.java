/*
 * Account check reply: the BaseJson status fields plus data holding an AccountCheckData. data
 * stays null when the reply has no data object.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 账户检查 (登录或注册)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountCheckJson extends BaseJson {
    private AccountCheckData data;

    public AccountCheckData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(AccountCheckData data) {
        this.data = data;
    }
}
