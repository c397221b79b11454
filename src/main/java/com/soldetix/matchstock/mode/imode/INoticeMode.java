/*
 * Contract for paged notice and question lists, both answered with NoticesList, and for fetching
 * one Notice by its string id.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.Notice;
import com.soldetix.matchstock.bean.NoticesList;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface INoticeMode {
    void getNoticeList(int page, RefreshStatus status, CallBack<NoticesList> callBack);

    void getQuestionList(int page, RefreshStatus status, CallBack<NoticesList> callBack);

    void getNoticeDetail(String id, CallBack<Notice> callBack);
}
