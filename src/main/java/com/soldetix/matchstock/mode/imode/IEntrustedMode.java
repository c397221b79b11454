/*
 * Contract for paged entrusted records of one account, delivered as an EntrustList for the given
 * page and refresh status.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.EntrustList;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface IEntrustedMode {
    void getEntrusted(String accountId, int page, RefreshStatus status, CallBack<EntrustList> callBack);
}
