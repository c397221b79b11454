/*
 * Fetches one page of coupon logs and merges it into a list that this mode keeps across calls, so
 * repeated calls build one running list. Each response is parsed as a BaseBean. On a true status
 * its result is parsed as Logs, the page is merged by RefreshStatus, and that Logs object goes
 * back carrying the merged list. A false status or a failed call reaches the caller only through
 * onFail.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.Logs;
import com.soldetix.matchstock.mode.imode.ICouponMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponMode extends MatchStockMode implements ICouponMode {

    /**
     * Running list shared by every call on this instance; it stays null until the first response
     * arrives.
     */
    private List<Logs.Data> logs ;
    @Override
    public void getCouponLogs(int page, final RefreshStatus status, final CallBack callBack) {
        postSubscrube("zhuan.users.getCouponLogs", SendParam.getCouponLogs(page), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                // Created before the status check, so even a failed first response leaves an empty
                // list in place.
                if (logs==null){
                    logs = new ArrayList<>();
                }
                BaseBean baseBean = GsonUtil.parseData(s, BaseBean.class);
                if(baseBean.getStatus()) {
                    Logs couponLogs = GsonUtil.parseData(baseBean.getResult(), Logs.class);
                    // LOAD_DEFAULT restarts the list with this page and LOAD_MORE appends to it:
                    // pages of 10 then 10 leave 20. Any other status leaves the list unchanged,
                    // and the stored list is still returned.
                    switch (status){
                        case LOAD_DEFAULT:
                            logs.clear();
                            logs.addAll(couponLogs.getLogs());
                            break;
                        case LOAD_MORE:
                            logs.addAll(couponLogs.getLogs());
                            break;
                    }
                    couponLogs.setLogs(logs);
                    callBack.onSuccess(couponLogs);
                }
                else {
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
