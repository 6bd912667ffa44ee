/*
 * Jackson response wrapper binding the JSON "data" object to a RechargeListData, skipping keys
 * with no matching property.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * RechargeList
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RechargeListJson extends BaseJson {
    private RechargeListData data;

    /**
     * Stays null when the response has no data key.
     */
    public RechargeListData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(RechargeListData data) {
        this.data = data;
    }
}
