/*
 * Contract for loading the accounts list by page and refresh status, answered with an AccountList.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.AccountList;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface IGetAccountsMode {
    void getAccounts(int page, RefreshStatus status, CallBack<AccountList> callBack);
}
