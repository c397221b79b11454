/*
 * Loads pages of entrust records for an account and withdraws one entrust, each by sending a named
 * request through the inherited postSubscrube with parameters built by SendParam. Replies are
 * parsed into BaseBean: a true status reaches the caller's onSuccess, a false one reaches onFail
 * as ErrMessage.GetErrMessage text, and transport failures pass through unchanged. The entrusts
 * field keeps results across calls so that paging can accumulate.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.Entrust;
import com.soldetix.matchstock.bean.EntrustList;
import com.soldetix.matchstock.mode.imode.IRokeMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class RokeMode extends MatchStockMode implements IRokeMode {

    /**
     * Every entrust loaded so far on this instance; it is created before the first request is
     * sent, so the reply handler never sees it null.
     */
    private List<Entrust> entrusts;

    @Override
    public void getEntrusts(String account_id, int page, final RefreshStatus status, final CallBack callBack) {
        if (entrusts == null) {
            entrusts = new ArrayList<>();
        }
        postSubscrube("yun.accounts.getEntrusts", SendParam.getEntrusts(account_id, page), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    EntrustList entrustList = GsonUtil.parseData(baseBean.getResult(), EntrustList.class);
                    // Example: a default load of 10 rows leaves 10, and a following load-more of
                    // 10 rows leaves 20; the reply is then rewritten to carry all 20, not just the
                    // new page. Any other status leaves the list unchanged.
                    switch (status) {
                        case LOAD_DEFAULT:
                            entrusts.clear();
                            entrusts.addAll(entrustList.getEntrusts());
                            break;
                        case LOAD_MORE:
                            entrusts.addAll(entrustList.getEntrusts());
                            break;
                    }
                    entrustList.setEntrusts(entrusts);
                    callBack.onSuccess(entrustList);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String result) {
                callBack.onFail(result);
            }
        });
    }

    @Override
    public void withDraw(String account_id, String entrust_id, final CallBack callBack) {
        postSubscrube("yun.accounts.withdraw", SendParam.withDraw(account_id, entrust_id), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    // Success reports only a fixed text, not the reply body.
                    callBack.onSuccess("撤单已发");
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String result) {
                callBack.onFail(result);
            }
        });
    }
}
