/*
 * Pages through entrusted-order records into an IEntrustedView for one account, whose id is fixed
 * at construction. getDatas resets to page 1 and getMore advances one page. Each request carries
 * its RefreshStatus so the callback can tell a reload from an append. Success and failure both end
 * with onRefreshComplete, and this callback never calls the view's loadMore().
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.EntrustList;
import com.soldetix.matchstock.listener.IEntrustedView;
import com.soldetix.matchstock.mode.EntrustedLogMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class EntrustedLogPresenter extends BasePresenter<EntrustedLogMode, IEntrustedView> {

    /**
     * Page counter shared by getDatas, getMore and the callback.
     */
    private int page;
    /**
     * Account id sent with every page request.
     */
    private String accountID;

    public EntrustedLogPresenter(String id) {
        this.accountID = id;
    }

    @Override
    public void getDatas() {
        page = 1;
        getEntrusList(RefreshStatus.LOAD_DEFAULT);
    }

    public void getMore() {
        page++;
        getEntrusList(RefreshStatus.LOAD_MORE);
    }

    private void getEntrusList(final RefreshStatus status) {
        getMode().getEntrusted(accountID, page, status,new CallBack<EntrustList>() {
            @Override
            public void onSuccess(EntrustList entrustList) {
                // The page the server reports replaces the requested one; no last-page check
                // follows.
                page = entrustList.getPage();

                getView().onSuccess(entrustList.getEntrusts());
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                // A failed append from page 2 to 3 returns the counter to 2, so the next getMore
                // asks for page 3 again.
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().onFail(msg);
                getView().onRefreshComplete();
            }
        });
    }

    @Override
    public EntrustedLogMode initMode() {
        return new EntrustedLogMode();
    }
}
