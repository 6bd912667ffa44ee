/*
 * Per-section tip counts, all kept as text. Unlike the other models here, it has no setters and no
 * @JsonProperty. Jackson takes each property name from its getter, so getTip_xiaoxi gives
 * tip_xiaoxi. Renaming a getter therefore changes the key it reads.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelrerex.hp.model.BaseData;

/**
 * 账户各栏的提示数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountTip_num extends BaseData {
    /**
     * Keys that the class annotation skips or that are missing from the reply leave these fields
     * null, so callers get null rather than "0".
     */
    private String tip_chongzhi;
    private String tip_tixian;
    private String tip_yuyue;
    private String tip_bianxian;
    private String tip_touzi;
    private String tip_zijinjilu;
    private String tip_qifuxin;
    private String tip_xiaoxi;

    public String getTip_chongzhi() {
        return tip_chongzhi;
    }

    public String getTip_tixian() {
        return tip_tixian;
    }

    public String getTip_yuyue() {
        return tip_yuyue;
    }

    public String getTip_bianxian() {
        return tip_bianxian;
    }

    public String getTip_touzi() {
        return tip_touzi;
    }

    public String getTip_zijinjilu() {
        return tip_zijinjilu;
    }

    public String getTip_qifuxin() {
        return tip_qifuxin;
    }

    public String getTip_xiaoxi() {
        return tip_xiaoxi;
    }
}
