/*
 * Holds one page of Notice items on top of the paging fields inherited from BaseList.
 */
package com.soldetix.matchstock.bean;

import java.util.List;

/**
 * 公告/常见问题分页列表,位于 result 中。
 */
public class NoticesList extends BaseList {
    private List<Notice> notices;

    public List<Notice> getNotices() {
        return notices;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
    }
}
