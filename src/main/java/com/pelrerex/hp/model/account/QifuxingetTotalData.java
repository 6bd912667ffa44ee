/*
 * Jackson-bound pair of counts, company_count and qfx_user_count, both held as raw strings, with
 * JSON keys that have no matching property skipped.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseData;

/**
 * QifuxingetTotal
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QifuxingetTotalData extends BaseData {

    /**
     * 投资公司数量
     */
    private String company_count;

    /**
     * Returns null if the JSON lacked company_count, and the value is never parsed or checked as a
     * number.
     */
    public String getCompany_count() {
        return company_count;
    }

    @JsonProperty("company_count")
    public void setCompany_count(String company_count) {
        this.company_count = company_count;
    }

    /**
     * 用户数量
     * */
    private String qfx_user_count;

    public String getQfx_user_count() {
        return qfx_user_count;
    }

    @JsonProperty("qfx_user_count")
    public void setQfx_user_count(String qfx_user_count) {
        this.qfx_user_count = qfx_user_count;
    }
}
