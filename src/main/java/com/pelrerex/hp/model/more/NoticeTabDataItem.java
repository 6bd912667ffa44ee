/*
 * One news notice bound by Jackson through the annotated setters, with text fields kept as server
 * strings and the thumbnail as a nested AccountSettingImg. img_path has no @JsonProperty and
 * nothing here links it to thumb, so changing thumb leaves img_path as it was.
 */
package com.pelrerex.hp.model.more;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.account.AccountSettingImg;

/**
 * 一条新闻公告; img_path is set by the client from thumb.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeTabDataItem {
    private String id;
    private String title;
    private String content;
    private String source;
    private String time_display;
    /**
     * Null when the notice has no thumb key, so check it before reading from it.
     */
    private AccountSettingImg thumb;
    /**
     * Not touched by setThumb; it holds whatever setImg_path last stored, or null.
     */
    private String img_path;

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

    public String getSource() {
        return source;
    }

    @JsonProperty("source")
    public void setSource(String source) {
        this.source = source;
    }

    public String getTime_display() {
        return time_display;
    }

    @JsonProperty("time_display")
    public void setTime_display(String time_display) {
        this.time_display = time_display;
    }

    public AccountSettingImg getThumb() {
        return thumb;
    }

    @JsonProperty("thumb")
    public void setThumb(AccountSettingImg thumb) {
        this.thumb = thumb;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
