/*
 * Pages through the user's accounts and keeps every loaded page in one list owned by this mode.
 * The list is ensured before the call is posted. A successful BaseBean result is parsed as an
 * AccountList and merged by RefreshStatus. The AccountList is returned with its accounts replaced
 * by the full list, so the caller sees every page loaded so far. Failures reach the caller as text
 * through onFail.
 */
package com.soldetix.matchstock.mode;

import com.soldetix.matchstock.api.ErrMessage;
import com.soldetix.matchstock.api.SendParam;
import com.soldetix.matchstock.bean.Account;
import com.soldetix.matchstock.bean.AccountList;
import com.soldetix.matchstock.bean.BaseBean;
import com.soldetix.matchstock.mode.imode.IGetAccountsMode;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;
import com.soldetix.worklibrary.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class GetAccountsMode extends MatchStockMode implements IGetAccountsMode {

    /**
     * Accounts from all pages loaded so far; lives as long as this mode instance.
     */
    private List<Account> accounts;

    @Override
    public void getAccounts(int page, final RefreshStatus status,final CallBack<AccountList> callBack) {
        // Created here, before posting, so the list exists before any response is handled.
        if (accounts==null){
            accounts=new ArrayList<>();
        }
        postSubscrube("yun.accounts.getAccounts", SendParam.getAccounts(page), new CallBack() {
            @Override
            public void onSuccess(Object s) {
                BaseBean baseBean = GsonUtil.parseData(s, BaseBean.class);
                if (baseBean.getStatus()) {
                    AccountList accountList = GsonUtil.parseData(baseBean.getResult(), AccountList.class);
                    // LOAD_DEFAULT replaces the contents with this page; LOAD_MORE adds to the
                    // end. Any other status keeps the previous contents.
                    switch (status){
                        case LOAD_DEFAULT:
                            accounts.clear();
                            accounts.addAll(accountList.getAccounts());
                            break;
                        case LOAD_MORE:
                            accounts.addAll(accountList.getAccounts());
                            break;
                    }
                    accountList.setAccounts(accounts);
                    callBack.onSuccess(accountList);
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
