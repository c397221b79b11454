/*
 * Contract for home data: a stat answered as a Double, plus yield, banner and notice through
 * untyped callbacks.
 */
package com.soldetix.matchstock.mode.imode;

import com.soldetix.worklibrary.model.CallBack;

public interface IHomeMode {
    void getStat(CallBack<Double> callBack);

    void getYield(CallBack callBack);

    void getBanner(CallBack callBack);

    void getNotice(CallBack callBack);
}
