/*
 * One page of news notices bound through annotated setters: list holds the items and page the
 * paging values. A missing key leaves its field null, so an empty page must be checked for null as
 * well as for size zero.
 */
package com.pelrerex.hp.model.more;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.Page;

import java.util.List;

/**
 * 新闻公告: 一页列表 + 分页
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeTabData {
    private List<NoticeTabDataItem> list;
    private Page page;

    public List<NoticeTabDataItem> getList() {
        return list;
    }

    @JsonProperty("list")
    public void setList(List<NoticeTabDataItem> list) {
        this.list = list;
    }

    public Page getPage() {
        return page;
    }

    @JsonProperty("page")
    public void setPage(Page page) {
        this.page = page;
    }
}
