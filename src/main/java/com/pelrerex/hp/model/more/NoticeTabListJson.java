/*
 * Jackson-bound wrapper whose "data" field is read into a NoticeTabData through setData; unknown
 * JSON fields are ignored.
 */
package com.pelrerex.hp.model.more;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * <消息数据类>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeTabListJson extends BaseJson {
    private NoticeTabData data;
    /**
     * requestKey is ignored, so this behaves like the no-arg constructor.
     */
    public NoticeTabListJson(String requestKey) {
    }

    public NoticeTabListJson() {
    }

    public NoticeTabData getData() {
        return data;
    }
    @JsonProperty(value = "data")
    public void setData(NoticeTabData data) {
        this.data = data;
    }

}
