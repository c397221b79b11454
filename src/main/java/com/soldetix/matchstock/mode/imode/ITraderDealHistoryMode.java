/*
 * Contract implemented by TraderDealHistoryMode for the paged dealt records of one account.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface ITraderDealHistoryMode {
    void getDealHistory(String accountId, int page, RefreshStatus status, CallBack callBack);
}
