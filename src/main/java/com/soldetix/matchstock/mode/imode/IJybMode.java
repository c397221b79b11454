/*
 * Contract for getDouLogs, which returns Logs for a given page number and refresh status.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.matchstock.bean.Logs;
import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface IJybMode {
    void getDouLogs(int page, RefreshStatus status, CallBack<Logs> callBack);
}
