/*
 * Contract for paged coupon logs; the callback is untyped, so the result type is left to
 * implementations.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.pullrefreshrecycle.RefreshStatus;

public interface ICouponMode {
    public void getCouponLogs( int page,RefreshStatus status, CallBack callBack);
}
