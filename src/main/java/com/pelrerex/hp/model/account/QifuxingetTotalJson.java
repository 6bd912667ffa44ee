/*
 * Binds a reply with an integer status, a message and a nested data object; Jackson fills each
 * through the annotated setters and skips keys it does not know.
 */
package com.pelrerex.hp.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * yq付 总数 (boolen 为数字)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QifuxingetTotalJson {
    private int boolen;
    private String message;
    /**
     * An absent data key leaves this null, as it does message, so callers must null-check data
     * before reading from it.
     */
    private QifuxingetTotalData data;

    public int getBoolen() {
        return boolen;
    }

    @JsonProperty("boolen")
    public void setBoolen(int boolen) {
        this.boolen = boolen;
    }

    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    public QifuxingetTotalData getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(QifuxingetTotalData data) {
        this.data = data;
    }
}
