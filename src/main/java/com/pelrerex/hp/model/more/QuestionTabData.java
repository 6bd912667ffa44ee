/*
 * One page of frequently asked questions: list binds each element into a QuestionTabDataItem and
 * page the paging values. A missing key leaves the matching field null rather than empty.
 */
package com.pelrerex.hp.model.more;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pelrerex.hp.model.Page;

import java.util.List;

/**
 * 常见问题: 一页列表 + 分页
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionTabData {
    private List<QuestionTabDataItem> list;
    private Page page;

    public List<QuestionTabDataItem> getList() {
        return list;
    }

    @JsonProperty("list")
    public void setList(List<QuestionTabDataItem> list) {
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
