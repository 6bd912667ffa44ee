/*
 * Avatar addresses that Jackson binds from the ava object: a plain url plus three keys with the
 * suffixes s100, s300 and s700. Each is stored as text exactly as sent.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseData;

/**
 * 头像地址
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountSettingImg extends BaseData {
    private String url_s100;
    private String url_s300;
    private String url;
    private String url_s700;

    public String getUrl() {
        return url;
    }

    @JsonProperty("url")
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_s700() {
        return url_s700;
    }

    @JsonProperty("url_s700")
    public void setUrl_s700(String url_s700) {
        this.url_s700 = url_s700;
    }

    public String getUrl_s100() {
        return url_s100;
    }

    @JsonProperty("url_s100")
    public void setUrl_s100(String url_s100) {
        this.url_s100 = url_s100;
    }

    public String getUrl_s300() {
        return url_s300;
    }

    @JsonProperty("url_s300")
    public void setUrl_s300(String url_s300) {
        this.url_s300 = url_s300;
    }
}
