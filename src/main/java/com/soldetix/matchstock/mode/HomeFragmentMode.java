/*
 * Supplies the home screen with banner adverts, the first notices and an account profit figure,
 * each through its own posted call. Every success handler parses the response, checks its status,
 * and passes either the payload or an error message to the caller's CallBack. None of the calls
 * keeps state between requests.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.AdverList;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.NoticesList;
import com.soldetix.matchstock.mode.imode.IHomeMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.GsonUtil;

public class HomeFragmentMode extends MatchStockMode implements IHomeMode {

    @Override
    public void getBanner(final CallBack callBack) {
        // The whole response is parsed straight into AdverList rather than a BaseBean. On failure
        // the message is taken from getErr().getMsg() instead of going through ErrMessage.
        postSubscrube("zhuan.advert.getAdverts", SendParam.getAdverts(), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                AdverList adverList = GsonUtil.parseData(s, AdverList.class);
                if (adverList.getStatus())
                    callBack.onSuccess(adverList.getAdverts());
                  else
                    callBack.onFail(adverList.getErr().getMsg());
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }

        });
    }

    @Override
    public void getYield(CallBack callBack) {

    }

    @Override
    public void getNotice(final CallBack callBack) {
        // The notice request uses fixed arguments, so each call returns the same slice of notices
        // and nothing accumulates.
        postSubscrube("zhuan.notices.getNotices", SendParam.getNotices(1,3), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                BaseBean baseBean = GsonUtil.parseData(s, BaseBean.class);
                if(baseBean.getStatus()){
                    NoticesList noticesList = GsonUtil.parseData(baseBean.getResult(), NoticesList.class);
                    callBack.onSuccess(noticesList);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }

    @Override
    public void getStat(final CallBack<Double> callBack) {
        // Only the profit value from the BaseBean goes back, typed as Double for the caller.
        postSubscrube("yun.accounts.stat", SendParam.getStat(), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                BaseBean baseBean = GsonUtil.parseData(s, BaseBean.class);
                if(baseBean.getStatus()){
                    callBack.onSuccess(baseBean.getProfit());
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String s) {
                callBack.onFail(s);
            }
        });
    }


}
