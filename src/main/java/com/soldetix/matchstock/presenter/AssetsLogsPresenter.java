/*
 * Pages through asset logs for a pull-to-refresh list. getDatas restarts at page 1 and getMore
 * requests the next page. Each request carries its RefreshStatus so the shared callback can tell a
 * reload from an append. Success and failure both finish with onRefreshComplete, so the refresh
 * indicator stops either way.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.AssetLogs;
import com.soldetix.matchstock.listener.IAssetsView;
import com.soldetix.matchstock.mode.AssetLogsMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class AssetsLogsPresenter extends BasePresenter<AssetLogsMode, IAssetsView> {

    /**
     * Current page, written by getDatas, getMore and the callback.
     */
    private int page;

    @Override
    public void getDatas() {
        page = 1;
        getAssetsLog(RefreshStatus.LOAD_DEFAULT);
    }

    public void getMore() {
        page++;
        getAssetsLog(RefreshStatus.LOAD_MORE);
    }

    private void getAssetsLog(final RefreshStatus status) {
        getMode().getAssetsLogs(page, status, new CallBack<AssetLogs>() {
            @Override
            public void onSuccess(AssetLogs assetLogs) {
                page = assetLogs.getPage();
                // On the last page of an append, e.g. page 5 when pages is 5, the view's
                // loadMore() is called before the logs are delivered.
                if (page == assetLogs.getPages() && status == RefreshStatus.LOAD_MORE) {
                    getView().loadMore();
                }

                getView().onAssetsLogs(assetLogs.getLogs());
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                // Rolls back getMore's increment so a retry asks for the failed page again; a
                // failed reload leaves page at 1.
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().showToastMsg(msg);
                getView().onRefreshComplete();
            }
        });
    }

    @Override
    public AssetLogsMode initMode() {
        return new AssetLogsMode();
    }
}
