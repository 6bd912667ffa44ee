/*
 * Account settings that Jackson binds from the data object. The auth flag stays text, and the
 * avatar arrives as a nested object.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseData;

/**
 * 账户设置: 实名认证状态与头像
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountSettingData extends BaseData {
    private String is_id_auth;
    /**
     * Bound from the nested ava object into AccountSettingImg; it is null when the reply has no
     * ava key.
     */
    private AccountSettingImg ava;

    public String getIs_id_auth() {
        return is_id_auth;
    }

    @JsonProperty("is_id_auth")
    public void setIs_id_auth(String is_id_auth) {
        this.is_id_auth = is_id_auth;
    }

    public AccountSettingImg getAva() {
        return ava;
    }

    @JsonProperty("ava")
    public void setAva(AccountSettingImg ava) {
        this.ava = ava;
    }
}
