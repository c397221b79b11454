/*
 * Pages through an account list for a pull-to-refresh view. getDatas resets the page counter to 1
 * and getMore advances it. Both go through getAccountLogs, which tags the request with a
 * RefreshStatus so the shared callback can tell a reload from an append. On success the server's
 * page number replaces the local counter.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.AccountList;
import com.soldetix.matchstock.listener.IAccountLogsView;
import com.soldetix.matchstock.mode.AccountLogsMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class AccountLogsPresenter extends BasePresenter<AccountLogsMode, IAccountLogsView> {

    /**
     * Page counter shared by getDatas, getMore and the callback; reset to 1 on every reload.
     */
    private int page;

    @Override
    public void getDatas() {
        page = 1;
        getAccountLogs(RefreshStatus.LOAD_DEFAULT);
    }

    public void getMore() {
        page++;
        getAccountLogs(RefreshStatus.LOAD_MORE);
    }

    private void getAccountLogs(final RefreshStatus status) {
        getMode().getAccountLogs(page, status, new CallBack<AccountList>() {
            @Override
            public void onSuccess(AccountList accountList) {
                // The page the server reports wins over the one requested.
                page = accountList.getPage();
                // The view's loadMore() is called only when appending and the reported page equals
                // the total page count, e.g. page 4 of 4; a reload never triggers it.
                if(page == accountList.getPages() && status == RefreshStatus.LOAD_MORE){
                    getView().loadMore();
                }
                getView().onSuccess(accountList.getAccounts());
            }

            @Override
            public void onFail(String msg) {
                // Undoes getMore's increment so the next getMore asks for the same page again: a
                // failed request for page 3 leaves the counter at 2.
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().showToastMsg(msg);
            }
        });
    }

    @Override
    public AccountLogsMode initMode() {
        return new AccountLogsMode();
    }
}
