/*
 * Login failure reply: data is a plain string here, while BaseLoginJson holds an object under the
 * same key. Both extend BaseJson.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 登录失败: data 为失败次数 (文本)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseLoginStrJson extends BaseJson {
    private String data;

    public String getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(String data) {
        this.data = data;
    }
}
