/*
 * Jackson-bound wrapper that reads the "data" field into a QuestionTabData through setData and
 * skips unknown JSON fields.
 */
package com.pelrerex.hp.model.more;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.BaseJson;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionTabListJson extends BaseJson {
    private QuestionTabData data;
    /**
     * requestKey is unused, so this matches the no-arg constructor.
     */
    public QuestionTabListJson(String requestKey) {
    }
    public QuestionTabListJson() {
    }
    public QuestionTabData getData() {
        return data;
    }
    @JsonProperty(value = "data")
    public void setData(QuestionTabData data) {
        this.data = data;
    }
}
