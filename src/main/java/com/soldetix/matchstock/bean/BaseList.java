/*
 * Pagination counters that list beans such as AccountList and AssetLogs inherit. Since page starts
 * at 1, page equal to pages marks the last page.
 */
package com.soldetix.matchstock.bean;

/**
 * 分页列表的公共部分,位于 BaseBean.result 中: {"page":1,"pages":3,...}。
 */
public class BaseList {
    /**
     * 当前页,从 1 开始
     */
    private int page;
    /**
     * 总页数
     */
    private int pages;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
