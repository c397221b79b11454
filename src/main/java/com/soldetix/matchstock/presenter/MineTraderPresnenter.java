/*
 * Pages through the user's trader accounts from GetAccountsMode for a refreshable list. getDatas
 * restarts at page 1, and this class's own loadMore asks for the next page. getAccouts tags each
 * request with a RefreshStatus so the callback can tell a reload from an append. Both outcomes end
 * with onRefreshComplete.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.AccountList;
import com.soldetix.matchstock.listener.IMineTraderView;
import com.soldetix.matchstock.mode.GetAccountsMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class MineTraderPresnenter extends BasePresenter<GetAccountsMode, IMineTraderView> {

    /**
     * Page counter shared by getDatas, loadMore and the callback.
     */
    private int page;

    @Override
    public void getDatas() {
        page = 1;
        getAccouts(RefreshStatus.LOAD_DEFAULT);
    }

    /**
     * This is separate from the view's loadMore(), which the callback below calls.
     */
    public void loadMore() {
        this.page++;
        getAccouts(RefreshStatus.LOAD_MORE);
    }

    @Override
    public GetAccountsMode initMode() {
        return new GetAccountsMode();
    }

    private void getAccouts(final RefreshStatus status) {
        getMode().getAccounts(page, status, new CallBack<AccountList>() {
            @Override
            public void onSuccess(AccountList accountList) {
                // The server's page number replaces the requested one.
                page = accountList.getPage();
                // When an append reaches the last page, e.g. page 2 of 2, the view's loadMore() is
                // called.
                if(page == accountList.getPages() && status == RefreshStatus.LOAD_MORE){
                    getView().loadMore();
                }
                getView().onRushMineTrader(accountList.getAccounts());
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                // Undoing the increment lets the next loadMore request the same page again.
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().onRefreshComplete();
                getView().showToastMsg(msg);
            }
        });
    }
}
