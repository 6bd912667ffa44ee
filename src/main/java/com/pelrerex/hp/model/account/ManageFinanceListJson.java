/*
 * Jackson response wrapper binding the JSON "data" object to a ManageFinanceListData, skipping
 * keys with no matching property.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * ManageFinanceList
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ManageFinanceListJson extends BaseJson {
    private ManageFinanceListData data;

    /**
     * Stays null if the response has no data key.
     */
    public ManageFinanceListData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(ManageFinanceListData data) {
        this.data = data;
    }
}
