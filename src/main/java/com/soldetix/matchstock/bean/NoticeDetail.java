/*
 * Maps the whole notice-detail response, wrapping a single Notice beside the shared fields
 * inherited from BaseBean.
 */
package com.soldetix.matchstock.bean;

/**
 * 公告详情,整个响应(不在 result 中): {"status":true,"err":null,"notice":{...}}。
 */
public class NoticeDetail extends BaseBean {
    private Notice notice;

    public Notice getNotice() {
        return notice;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }
}
