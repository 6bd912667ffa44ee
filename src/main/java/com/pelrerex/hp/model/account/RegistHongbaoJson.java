/*
 * Adds an untyped data field to BaseJson; Jackson fills an Object with a Map, List, String,
 * Number, Boolean or null according to the JSON shape, so callers check the type before casting.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 注册是否需要验证码
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistHongbaoJson extends BaseJson {
    private Object data;

    public Object getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(Object data) {
        this.data = data;
    }
}
