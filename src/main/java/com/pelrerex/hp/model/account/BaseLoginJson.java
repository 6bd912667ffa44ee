/*
 * Login success reply: the BaseJson status fields plus data as a BaseLoginData object. data stays
 * null when the reply has no data.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 登录成功
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseLoginJson extends BaseJson {
    private BaseLoginData data;

    public BaseLoginData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(BaseLoginData data) {
        this.data = data;
    }
}
