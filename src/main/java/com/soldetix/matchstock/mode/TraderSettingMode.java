/*
 * Groups the requests for one trading account: paging its stock holdings, reading the account, and
 * sending profile, defer, stop and extra-balance commands. Each method sends a named request
 * through the inherited postSubscrube with parameters built by SendParam and adapts the reply for
 * the caller's callback. A true status gives onSuccess, a false one gives onFail with
 * ErrMessage.GetErrMessage text, and transport failures are forwarded as they come. Only holdList
 * carries state between calls; the command methods answer success with a fixed text instead of the
 * reply body.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.bean.StockHold;
import com.soldetix.matchstock.bean.StockHoldList;
import com.soldetix.matchstock.mode.imode.ITraderSettingMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class TraderSettingMode extends MatchStockMode implements ITraderSettingMode {

    /**
     * Holdings loaded so far across pages; it is shared by every getStocks call on this instance.
     */
    private List<StockHold> holdList;

    @Override
    public void getStocks(String accountId, int page, final RefreshStatus status, final CallBack callBack) {

        postSubscrube("yun.accounts.getStocks", SendParam.getStocks(accountId, page), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                // Unlike the other paging modes here, the list is created inside the reply
                // handler, so it stays null until the first reply arrives.
                if (holdList == null) {
                    holdList = new ArrayList<>();
                }
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    StockHoldList stockHoldList = GsonUtil.parseData(baseBean.getResult(), StockHoldList.class);
                    // A default load replaces the list with this page and a load-more appends to
                    // it; for example, pages of 10 and then 4 holdings give 14, and stockHoldList
                    // is then set to carry all 14.
                    switch (status) {
                        case LOAD_DEFAULT:
                            holdList.clear();
                            holdList.addAll(stockHoldList.getStocks());
                            break;
                        case LOAD_MORE:
                            holdList.addAll(stockHoldList.getStocks());
                            break;
                    }
                    stockHoldList.setStocks(holdList);
                    callBack.onSuccess(stockHoldList);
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
    public void getAccount(String accountId, final CallBack<Account> callBack) {

        postSubscrube("yun.accounts.getAccount", SendParam.getAccount(accountId), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                // The reply is parsed straight into Account, which carries its own status and err,
                // instead of a nested result being read through BaseBean; the callback therefore
                // gets the whole parsed reply.
                Account account = GsonUtil.parseData(result, Account.class);
                if (account.getStatus()) {
                    callBack.onSuccess(account);
                } else {
                    callBack.onFail(ErrMessage.GetErrMessage(account.getErr()));
                }
            }

            @Override
            public void onFail(String result) {
                callBack.onFail(result);
            }
        });
    }

    /**
     * Sends the defer and extra values unchanged for the account; on success only a fixed text
     * comes back, so the updated settings are not read back here.
     */
    @Override
    public void profileAccount(String accountId, String defer, String extra, final CallBack callBack) {

        postSubscrube("yun.accounts.profileAccount", SendParam.profileAccount(accountId, defer, extra), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    callBack.onSuccess("设置成功");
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

    /**
     * The defer, stop and extra commands share one shape: send, check the BaseBean status, then
     * answer with a fixed text or with the mapped error.
     */
    @Override
    public void deferAccount(String accountId, final CallBack callBack) {
        postSubscrube("yun.accounts.deferAccount", SendParam.deferAccount(accountId), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    callBack.onSuccess("延期成功");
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
    public void stopAccount(String accountId, final CallBack callBack) {
        postSubscrube("yun.accounts.stopAccount", SendParam.stopAccount(accountId), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    callBack.onSuccess("结算成功");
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

    /**
     * The balance is a string passed unchanged to SendParam.extraAccount; nothing here parses it
     * or checks its range.
     */
    @Override
    public void extraAccount(String accountId, String balance, final CallBack callBack) {
        postSubscrube("yun.accounts.extraAccount", SendParam.extraAccount(accountId, balance), new CallBack() {
            @Override
            public void onSuccess(Object result) {
                BaseBean baseBean = GsonUtil.parseData(result, BaseBean.class);
                if (baseBean.getStatus()) {
                    callBack.onSuccess("补充成功");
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
