/*
 * Fills a home screen from four HomeFragmentMode requests that getDatas starts one after another:
 * banner adverts, notices, yield and a stat value. Each request has its own callback, and none
 * uses another's result. Banner, notice and yield failures show a toast; a stat failure shows
 * nothing.
 */
package com.soldetix.matchstock.presenter;

import com.soldetix.matchstock.bean.Adverts;
import com.soldetix.matchstock.bean.NoticesList;
import com.soldetix.matchstock.listener.IHomeView;
import com.soldetix.matchstock.mode.HomeFragmentMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.presenter.BasePresenter;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeFragmentMode,IHomeView> {
    @Override
    public void getDatas() {

        // The advert list goes to onRushBanner as returned.
        getMode().getBanner(new CallBack<List<Adverts>>() {
            @Override
            public void onSuccess(List<Adverts> advertsList) {
                getView().onRushBanner(advertsList);
            }

            @Override
            public void onFail(String msg) {
                getView().showToastMsg(msg);
            }
        });

        // Only the notice list inside NoticesList reaches the view.
        getMode().getNotice(new CallBack<NoticesList>() {
            @Override
            public void onSuccess(NoticesList noticesList) {
                getView().onRushNotice(noticesList.getNotices());
            }

            @Override
            public void onFail(String msg) {
                getView().showToastMsg(msg);
            }
        });

        // Uses a raw CallBack; the result is not used, and only a failure is reported.
        getMode().getYield(new CallBack() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(String msg) {
                getView().showToastMsg(msg);
            }
        });

        // The Double result goes to onStat unchanged.
        getMode().getStat(new CallBack<Double>() {
            @Override
            public void onSuccess(Double o) {
                getView().onStat(o);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    public HomeFragmentMode initMode() {
        return new HomeFragmentMode();
    }
}
