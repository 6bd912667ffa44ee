/*
 * Jackson model of a reply whose data object holds one url string, with the rest of the reply
 * coming from BaseJson; unknown fields at either level are skipped instead of failing the parse.
 */
package com.pelrerex.hp.model.more;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * 信吧客 (论坛) 地址: data.url
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class XinBakeJson extends BaseJson {
    private XinBakeData data;

    public XinBakeData getData() {
        return data;
    }

    /**
     * Jackson binds the JSON key "data" through this setter, so if the key is absent getData
     * returns null.
     */
    @JsonProperty("data")
    public void setData(XinBakeData data) {
        this.data = data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class XinBakeData {
        private String url;

        public String getUrl() {
            return url;
        }

        @JsonProperty("url")
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
