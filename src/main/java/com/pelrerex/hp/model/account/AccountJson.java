/*
 * Account overview reply: the BaseJson status fields plus data holding an AccountData. data stays
 * null when the reply has no data object.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 账户概况
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountJson extends BaseJson {
    private AccountData data;

    public AccountData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(AccountData data) {
        this.data = data;
    }
}
