/*
 * Serves notice details and two paged lists, notices and questions. Both lists post the same call
 * name, differ only in the SendParam builder used, and write into one shared list field.
 * getNoticeDetail parses a NoticeDetail and returns the Notice inside it. The list methods parse a
 * BaseBean, then a NoticesList, merge its page by RefreshStatus and return that NoticesList
 * carrying the accumulated list. Because the list is shared, the merge result depends on the call
 * order across both list methods on the same instance.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.Notice;
import com.soldetix.matchstock.bean.NoticeDetail;
import com.soldetix.matchstock.bean.NoticesList;
import com.soldetix.matchstock.mode.imode.INoticeMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class NoticeMode extends MatchStockMode implements INoticeMode{
    /**
     * Single accumulated list written by both getNoticeList and getQuestionList; null until one of
     * them gets a response with a true status.
     */
    private List<Notice> notices;

    @Override
    public void getNoticeDetail(String noticeId, CallBack<Notice> callBack) {
        // Unlike the list methods, this checks the status on NoticeDetail itself and returns only
        // the inner Notice.
        postSubscrube("zhuan.notices.getNotice", SendParam.getNotice(noticeId),new CallBack() {
            @Override
            public void onSuccess(Object s) {
                NoticeDetail noticeDetail = GsonUtil.parseData(s,NoticeDetail.class);
                if (noticeDetail.getStatus()){
                    callBack.onSuccess(noticeDetail.getNotice());
                }else {
                    callBack.onFail(ErrMessage.GetErrMessage(noticeDetail.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }

    @Override
    public void getNoticeList(int page,final RefreshStatus status, final CallBack<NoticesList> callBack) {
        // Only the page number is given to SendParam.getNotices here. The home screen calls a
        // two-argument form of the same builder.
        postSubscrube("zhuan.notices.getNotices",SendParam.getNotices(page), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                BaseBean baseBean = GsonUtil.parseData(s,BaseBean.class);
                if (baseBean.getStatus()){
                    if (notices==null){
                        notices=new ArrayList<>();
                    }
                    NoticesList noticesList = GsonUtil.parseData(baseBean.getResult(),NoticesList.class);
                    // LOAD_MORE appends to whatever the shared list holds, LOAD_DEFAULT clears it
                    // first, and other statuses leave it as is.
                    switch (status){
                        case LOAD_MORE:
                            notices.addAll(noticesList.getNotices());
                            break;
                        case LOAD_DEFAULT:
                            notices.clear();
                            notices.addAll(noticesList.getNotices());
                            break;
                    }
                    noticesList.setNotices(notices);
                    callBack.onSuccess(noticesList);

                }else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }


    @Override
    public void getQuestionList(int page, final RefreshStatus status, final CallBack<NoticesList> callBack) {
        // Same call name as the notice list, but the parameters come from SendParam.getQuestion.
        postSubscrube("zhuan.notices.getNotices",SendParam.getQuestion(page), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                BaseBean baseBean = GsonUtil.parseData(s,BaseBean.class);
                if (baseBean.getStatus()){
                    if (notices==null){
                        notices=new ArrayList<>();
                    }
                    NoticesList noticesList = GsonUtil.parseData(baseBean.getResult(),NoticesList.class);
                    // Loading notice page 1 and then question LOAD_MORE would append questions
                    // after those notices, since both use the same list; LOAD_DEFAULT here clears
                    // notices too.
                    switch (status){
                        case LOAD_MORE:
                            notices.addAll(noticesList.getNotices());
                            break;
                        case LOAD_DEFAULT:
                            notices.clear();
                            notices.addAll(noticesList.getNotices());
                            break;
                    }
                    noticesList.setNotices(notices);
                    callBack.onSuccess(noticesList);

                }else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }
}
