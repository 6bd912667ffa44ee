/*
 * Jackson response wrapper binding the JSON "data" object to a QifuxinTopData, ignoring keys
 * without a matching property.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

/**
 * QifuxinTopData
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QifuxinTopDataJson extends BaseJson {

    /**
     * header 头部展示
     */
    private QifuxinTopData data;

    /**
     * Null when the response carried no data key.
     */
    public QifuxinTopData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(QifuxinTopData data) {
        this.data = data;
    }
}
