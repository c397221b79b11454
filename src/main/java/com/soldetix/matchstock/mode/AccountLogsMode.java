/*
 * Loads pages of account logs and keeps a running list across calls, so each success hands the
 * caller every row loaded so far, not only the newest page. Each reply is first parsed as a
 * BaseBean envelope whose status decides success. The envelope's result is then parsed as an
 * AccountList, and its rows are merged according to the refresh status.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.AccountList;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.mode.imode.IAccountLogs;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountLogsMode extends MatchStockMode implements IAccountLogs {
    /**
     * Accumulated rows shared by every call on this instance; null until the first reply reaches
     * onSuccess.
     */
    private List<Account> accounts;

    @Override
    public void getAccountLogs(int page, final RefreshStatus status, final CallBack<AccountList> callBack) {
        postSubscrube("yun.accounts.getAccountLogs", SendParam.getAccountLog(page), new CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (accounts == null) accounts = new ArrayList<>();

                BaseBean baseBean = GsonUtil.parseData(o, BaseBean.class);
                if (baseBean.getStatus()) {
                    AccountList accountList = GsonUtil.parseData(baseBean.getResult(), AccountList.class);

                    // LOAD_DEFAULT replaces the list with this page and LOAD_MORE appends it, so
                    // 10 held rows plus a page of 10 gives 20. Any other status leaves the list
                    // untouched.
                    switch (status) {
                        case LOAD_DEFAULT:
                            accounts.clear();
                            accounts.addAll(accountList.getAccounts());
                            break;
                        case LOAD_MORE:
                            accounts.addAll(accountList.getAccounts());
                            break;
                        default:
                            break;
                    }
                    // The parsed page's own rows are swapped for the accumulated list before it is
                    // passed on.
                    accountList.setAccounts(accounts);

                    callBack.onSuccess(accountList);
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
