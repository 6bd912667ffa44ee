/*
 * Holds four values that Jackson reads from a JSON object (qfx_user_count, prj_count, income_count
 * and logo_url), all as strings, with unmatched keys skipped.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseData;

/**
 * QifuxinTop
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QifuxinTopData extends BaseData {

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public QifuxinTopData() {
    }

    /**
     * The json argument is not read, so every field stays null until a setter runs.
     */
    public QifuxinTopData(String json) {
    }

    /**
     * Counts arrive as strings, so callers must parse them before doing arithmetic.
     */
    private String qfx_user_count;

    public String getQfx_user_count() {
        return qfx_user_count;
    }

    @JsonProperty("qfx_user_count")
    public void setQfx_user_count(String qfx_user_count) {
        this.qfx_user_count = qfx_user_count;
    }

    /**
     * 项目数量
     * */
    private String prj_count;

    public String getPrj_count() {
        return prj_count;
    }

    @JsonProperty("prj_count")
    public void setPrj_count(String prj_count) {
        this.prj_count = prj_count;
    }

    /**
     * 向铅笔贡献参数
     * */
    private String income_count;

    public String getIncome_count() {
        return income_count;
    }

    @JsonProperty("income_count")
    public void setIncome_count(String income_count) {
        this.income_count = income_count;
    }

    /**
     * 铅笔的logo
     * */
    private String logo_url;

    public String getLogo_url() {
        return logo_url;
    }

    @JsonProperty("logo_url")
    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }
}
