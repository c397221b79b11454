/*
 * Pages through coupon logs from CouponMode into the same ILogsView interface the coin screen
 * uses, delivering entries through onJybList. getDatas resets to page 1 and getMore advances one
 * page. Each request carries its RefreshStatus so the callback can treat a reload and an append
 * differently. Both outcomes end with onRefreshComplete.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.Logs;
import com.soldetix.matchstock.listener.ILogsView;
import com.soldetix.matchstock.mode.CouponMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public class CouponPresenter extends BasePresenter<CouponMode, ILogsView> {

    /**
     * Page counter, reset by getDatas and advanced by getMore.
     */
    private int page;

    @Override
    public void getDatas() {
        page = 1;
        getJybData(RefreshStatus.LOAD_DEFAULT);
    }

    public void getMore() {
        page++;
        getJybData(RefreshStatus.LOAD_MORE);
    }

    private void getJybData(final RefreshStatus status) {
        getMode().getCouponLogs(page, status, new CallBack<Logs>() {
            @Override
            public void onSuccess(Logs couponLogs) {
                // Replaces the requested page with the one the server reports.
                page = couponLogs.getPage();
                // Only an append that lands on the last page calls the view's loadMore(); a reload
                // of a one-page list does not.
                if (page == couponLogs.getPages() && status == RefreshStatus.LOAD_MORE) {
                    getView().loadMore();
                }

                getView().onJybList(couponLogs.getLogs());
                getView().onRefreshComplete();
            }

            @Override
            public void onFail(String msg) {
                // Reverting the increment keeps the counter on the last page that loaded.
                if (status == RefreshStatus.LOAD_MORE) page--;
                getView().showToastMsg(msg);
                getView().onRefreshComplete();
            }
        });
    }

    @Override
    public CouponMode initMode() {
        return new CouponMode();
    }
}
