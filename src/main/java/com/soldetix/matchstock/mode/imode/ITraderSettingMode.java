/*
 * Contract implemented by TraderSettingMode: paged holdings, an Account lookup, and profile,
 * defer, stop and extra-balance commands for one account id. Only getAccount has a typed callback.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.Account;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface ITraderSettingMode {
    void getStocks(String accountId, int page, RefreshStatus status, CallBack callBack);

    void getAccount(String accountId, CallBack<Account> callBack);

    void profileAccount(String accountId, String defer, String extra, CallBack callBack);

    void deferAccount(String accountId, CallBack callBack);

    void stopAccount(String accountId, CallBack callBack);

    void extraAccount(String accountId, String balance, CallBack callBack);
}
