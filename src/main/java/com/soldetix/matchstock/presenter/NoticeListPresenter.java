/*
 * Pages through the notice list for an INoticeListView. getDatas restarts at page 1 and getMore
 * asks for the next page; both pass the page counter and a refresh status to NoticeMode, and one
 * callback reports the result back.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.NoticesList;
import com.soldetix.matchstock.listener.INoticeListView;
import com.soldetix.matchstock.mode.NoticeMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class NoticeListPresenter extends BasePresenter<NoticeMode,INoticeListView>{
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
        getMode().getNoticeList(page, status, new CallBack<NoticesList>() {
            @Override
            public void onSuccess(NoticesList o) {
                getView().onSuccess(o.getNotices());
            }

            @Override
            public void onFail(String msg) {
                // Undoes getMore's increment so that a failed load-more asks for the same page
                // again. For example, if page 3 fails, page goes back to 2 and the next getMore
                // requests 3 once more.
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
