/*
 * Contract implemented by RokeMode: paged entrust loading and the withdrawal of one entrust by
 * account id and entrust id.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface IRokeMode {
    void getEntrusts(String account_id, int page, RefreshStatus status, CallBack callBack);

    void withDraw(String account_id, String entrust_id, CallBack callBack);
}
