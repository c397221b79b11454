/*
 * Lists the entrusts of one account page by page and withdraws a single entrust, all through
 * RokeMode, with the account id fixed at construction. getDatas restarts at page 1 and loadMore
 * moves to the next page. Each successful result replaces the local page with the one the server
 * reports, and every list reply tells the view to finish its refresh. withDraw closes the loading
 * indicator, then shows the server's reply or error as a toast.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.EntrustList;
import com.soldetix.matchstock.listener.IRokeFragment;
import com.soldetix.matchstock.mode.RokeMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class RokePresenter extends BasePresenter<RokeMode,IRokeFragment>{

    private int page;
    private String accountID;
    public RokePresenter(String accountID){
        super();
        this.accountID=accountID;
    }
    @Override
    public void getDatas() {
        page=1;
        getEntrusts(RefreshStatus.LOAD_DEFAULT);
    }
    public void loadMore(){
        page++;
        getEntrusts(RefreshStatus.LOAD_MORE);
    }
    private void getEntrusts(final RefreshStatus status){
        getMode().getEntrusts(accountID, page, status, new CallBack<EntrustList>() {
            @Override
            public void onSuccess(EntrustList entrustList) {
                // The server's page number overrides the local count. When a load-more response is
                // the last page (for example page 5 with pages 5), the view's loadMore is called
                // before the rows are passed on.
                page=entrustList.getPage();
                if(page==entrustList.getPages()&&status== RefreshStatus.LOAD_MORE){
                    getView().loadMore();
                }
                getView().onRushRoke(entrustList.getEntrusts());
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                getView().showToastMsg(msg);
                getView().onRefreshComplete();
            }
        });
    }
    public void withDraw(String entrustId){
        getMode().withDraw(accountID, entrustId, new CallBack<String>() {
            @Override
            public void onSuccess(String o) {
                getView().dissLoading();
                getView().showToastMsg(o);
            }

            @Override
            public void onFail(String msg) {
                getView().dissLoading();
                getView().showToastMsg(msg);
            }
        });
    }
    @Override
    public RokeMode initMode() {
        return new RokeMode();
    }


}
