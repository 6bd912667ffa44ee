/*
 * Fund record summary that Jackson binds key by key from the data object. Every value stays as the
 * server's text, including the count, and none is checked or converted here. A key missing from
 * the reply leaves its field null, and unknown keys are ignored.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseData;

/**
 * 资金记录概况
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundListData extends BaseData {
    private String user_fund_account;
    private String type;
    /**
     * This is text, not a number: "10" sorts before "9" as a string, and Integer.parseInt throws
     * on null or non-digit text, so check the value before using it as a count.
     */
    private String count;
    private String hongbao;
    private String switch_wap;

    public String getUser_fund_account() {
        return user_fund_account;
    }

    @JsonProperty("user_fund_account")
    public void setUser_fund_account(String user_fund_account) {
        this.user_fund_account = user_fund_account;
    }

    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    public String getCount() {
        return count;
    }

    @JsonProperty("count")
    public void setCount(String count) {
        this.count = count;
    }

    public String getHongbao() {
        return hongbao;
    }

    @JsonProperty("hongbao")
    public void setHongbao(String hongbao) {
        this.hongbao = hongbao;
    }

    public String getSwitch_wap() {
        return switch_wap;
    }

    @JsonProperty("switch_wap")
    public void setSwitch_wap(String switch_wap) {
        this.switch_wap = switch_wap;
    }
}
