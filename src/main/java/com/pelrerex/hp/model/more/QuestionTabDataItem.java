/*
 * One question with its answer, bound from id, title and content through the annotated setters;
 * unknown keys are skipped and missing ones leave nulls. The id stays a string, so it is compared
 * as text.
 */
package com.pelrerex.hp.model.more;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 一条常见问题: 问题 (title) 与解答 (content)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionTabDataItem {
    private String id;
    private String title;
    /**
     * The answer text is stored as sent; any markup it carries is not processed here.
     */
    private String content;

    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(String content) {
        this.content = content;
    }
}
