/*
 * Pages through log entries requested as "zhuan.users.getCoinLogs" and keeps them in a list owned
 * by the instance, so each success delivers all entries loaded so far. Each reply is read first as
 * a BaseBean envelope, then its result as Logs, merged according to the refresh status.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.Logs;
import com.soldetix.matchstock.mode.imode.IJybMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CoinMode extends MatchStockMode implements IJybMode {
    /**
     * Accumulated entries shared by every call on this instance.
     */
    private List<Logs.Data> jybList;

    @Override
    public void getDouLogs(int page, final RefreshStatus status, final CallBack<Logs> callBack) {
        // Unlike the other paged modes here, the list is created before the request is sent, so it
        // exists even if the call fails.
        if (jybList == null) jybList = new ArrayList<>();

        postSubscrube("zhuan.users.getCoinLogs", SendParam.getDouLogs(page), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);
                if (baseBean.getStatus()) {
                    Logs jybBean = GsonUtil.parseData(baseBean.getResult(), Logs.class);
                    // LOAD_DEFAULT clears the list and then adds this page, while LOAD_MORE
                    // appends, so 20 held entries plus a page of 10 gives 30. Any other status
                    // leaves the list as it was.
                    switch (status) {
                        case LOAD_DEFAULT:
                            jybList.clear();
                            jybList.addAll(jybBean.getLogs());
                            break;
                        case LOAD_MORE:
                            jybList.addAll(jybBean.getLogs());
                            break;
                        default:
                            break;
                    }
                    // Swaps the page's own entries for the accumulated list before handing it
                    // back.
                    jybBean.setLogs(jybList);

                    callBack.onSuccess(jybBean);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(baseBean.getErr()));
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.onFail(msg);
            }
        });
    }
}
