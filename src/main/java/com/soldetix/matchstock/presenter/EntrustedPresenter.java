/*
 * Pages through an account's entrusted orders from EntrustedMode, using the account id given to
 * the constructor. getDatas starts at page 1 and getMore asks for the next page. The shared
 * callback overwrites the counter with the server's page on success, or rolls back a failed
 * append. Every outcome ends with onRefreshComplete, and failures go to the view's onFail rather
 * than a toast.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.EntrustList;
import com.soldetix.matchstock.listener.IEntrustedView;
import com.soldetix.matchstock.mode.EntrustedMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class EntrustedPresenter extends BasePresenter<EntrustedMode, IEntrustedView> {

    /**
     * Current page, reset to 1 by getDatas.
     */
    private int page;
    /**
     * Fixed account id included in each request.
     */
    private String accountID;

    public EntrustedPresenter(String id) {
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
        getMode().getEntrusted(accountID, page, status, new CallBack<EntrustList>() {
            @Override
            public void onSuccess(EntrustList entrustList) {
                // The server's page number wins over the requested one.
                page = entrustList.getPage();
                getView().onSuccess(entrustList.getEntrusts());
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                // Only appends roll back; after a failed reload, page stays 1.
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().onFail(msg);
                getView().onRefreshComplete();
            }
        });
    }

    @Override
    public EntrustedMode initMode() {
        return new EntrustedMode();
    }
}
