/*
 * Loads the detail of one notice for an INoticeDetailView. The id given to the constructor stays
 * fixed, and each getDatas call fetches it from NoticeMode and passes the Notice or the failure
 * message straight to the view.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.Notice;
import com.soldetix.matchstock.listener.INoticeDetailView;
import com.soldetix.matchstock.mode.NoticeMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

public class NoticePresenter extends BasePresenter<NoticeMode,INoticeDetailView>{

    private String noticeId;
    public NoticePresenter(String noticeId){
        this.noticeId=noticeId;
    }
    @Override
    public void getDatas() {
        getMode().getNoticeDetail(this.noticeId, new CallBack<Notice>() {
            @Override
            public void onSuccess(Notice notice) {
               getView().onSuccess(notice);
            }

            @Override
            public void onFail(String msg) {
             getView().onFail(msg);
            }
        });
    }

    @Override
    public NoticeMode initMode() {
        return new NoticeMode();
    }
}
