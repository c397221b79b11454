/*
 * Pages through the question list with the same page logic as the notice list, but calls
 * NoticeMode.getQuestionList. Results arrive as a NoticesList and reach the INoticeListView as a
 * notice list.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.NoticesList;
import com.soldetix.matchstock.listener.INoticeListView;
import com.soldetix.matchstock.mode.NoticeMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class QuestionListPresenter extends BasePresenter<NoticeMode,INoticeListView>{
    private int page;
    @Override
    public void getDatas() {
        page=1;
        getNoticeList(RefreshStatus.LOAD_DEFAULT);
    }

    public void getMore(){
        page++;
        getNoticeList(RefreshStatus.LOAD_MORE);
    }

    private void getNoticeList(final RefreshStatus status){
        getMode().getQuestionList(page, status,new CallBack<NoticesList>() {
            @Override
            public void onSuccess(NoticesList o) {
                getView().onSuccess(o.getNotices());
            }

            @Override
            public void onFail(String msg) {
                // Rolls back the page advanced by getMore so that the failed page is requested
                // again next time. For example, if page 4 fails, page returns to 3.
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().onFail(msg);
            }
        });
    }

    @Override
    public NoticeMode initMode() {
        return new NoticeMode();
    }
}
