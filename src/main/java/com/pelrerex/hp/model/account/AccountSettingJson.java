/*
 * Account settings reply: the BaseJson status fields plus data holding an AccountSettingData. data
 * stays null when the reply has no data object.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 账户设置
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountSettingJson extends BaseJson {
    private AccountSettingData data;

    public AccountSettingData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(AccountSettingData data) {
        this.data = data;
    }
}
