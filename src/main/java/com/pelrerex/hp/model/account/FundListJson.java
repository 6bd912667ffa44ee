/*
 * Jackson response wrapper whose JSON "data" object binds to a FundListData; keys with no matching
 * property are skipped instead of failing deserialization.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * Fundlist
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundListJson extends BaseJson {
    private FundListData data;

    public FundListData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(FundListData data) {
        this.data = data;
    }
}
