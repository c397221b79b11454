/*
 * Contract for account logs: it takes a page number and a refresh status and delivers an
 * AccountList.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.AccountList;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface IAccountLogs {
    void getAccountLogs( int page, RefreshStatus status, CallBack<AccountList> callBack);
}
