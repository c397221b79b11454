/*
 * Contract for loading one account's log, delivered to the callback as an Account.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.Account;
import com.soldetix.worklibrary.model.CallBack;

public interface IAccountLogMode {
    void getAccountLog(String accountId, CallBack<Account> callBack);
}
